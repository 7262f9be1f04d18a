/*
 * Opens each document screen under Robolectric, checks that its PDF page list holds the expected
 * number of pages with the first page rendered, and checks that Back finishes the screen. A second
 * test sets the saved probe kind to 2, the kind that LaunchActivityTest routes to the WiFi search.
 * It then checks which user manual file the manual screen writes into the cache directory.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.AboutInterface.AboutQuickGuideActivity;
import com.allalio.erchangfish.AboutInterface.AboutUserManualActivity;
import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.ConnectDocumentActivity;
import com.allalio.erchangfish.UserLicenses.LicenseDocumentActivity;
import com.allalio.erchangfish.UserLicenses.UserAgreementActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * Opens the screen, checks that its first page is drawn at twice its 612 x 792 point size,
     * then leaves it with Back as a user does; returns its page count.
     */
    private int pages(Class<? extends Activity> screen, int list) {
        // setup() runs create, start and resume. Idling the main looper afterwards lets any work
        // posted to the main thread run before the list and its first row are read.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = controller.get().findViewById(list);
        int count = pages.getAdapter().getItemCount();
        // Some screens put the page ImageView straight into the list, and others wrap it in a row
        // holding pdf_page_iv, so both shapes are accepted.
        ImageView page = pages.getChildAt(0) instanceof ImageView
                ? (ImageView) pages.getChildAt(0) : pages.getChildAt(0).findViewById(R.id.pdf_page_iv);
        assertEquals(1224, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Back only marks the activity as finishing, so the rest of the lifecycle is driven here
        // to end it before the next screen is built.
        controller.pause().stop().destroy();
        return count;
    }

    @Test
    public void eachDocumentShowsThePagesOfItsPdfAndClosesWithBack() {
        assertEquals(1, pages(ConnectDocumentActivity.class, R.id.ds_pdf_view_page));
        assertEquals(1, pages(LicenseDocumentActivity.class, R.id.ld_pdf_view_page2));
        assertEquals(1, pages(UserAgreementActivity.class, R.id.ld_agreement_pdf_view_page2));
        assertEquals(2, pages(AboutUserManualActivity.class, R.id.au_pdf_view_page));
        assertEquals(2, pages(AboutQuickGuideActivity.class, R.id.pdf_content_rv));
    }

    @Test
    public void userManualFollowsTheProbeKind() {
        MainApplication.getInstance().PrefDeviceType = 2;
        Activity activity = Robolectric.buildActivity(AboutUserManualActivity.class).setup().get();
        // Both file names come from string resources, so the check follows whatever names those
        // resources hold; kind 2 must produce the _w manual and not the other one.
        assertTrue(new File(activity.getCacheDir(), activity.getString(R.string.user_manual_url_w)).exists());
        assertFalse(new File(activity.getCacheDir(), activity.getString(R.string.user_manual_url)).exists());
    }
}
