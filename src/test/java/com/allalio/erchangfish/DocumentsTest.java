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

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private RecyclerView pages(Class<? extends Activity> screen, int list) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(list);
    }

    @Test
    public void eachDocumentShowsThePagesOfItsPdf() {
        assertEquals(1, pages(ConnectDocumentActivity.class, R.id.ds_pdf_view_page).getAdapter().getItemCount());
        assertEquals(1, pages(LicenseDocumentActivity.class, R.id.ld_pdf_view_page2).getAdapter().getItemCount());
        assertEquals(1, pages(UserAgreementActivity.class, R.id.ld_agreement_pdf_view_page2).getAdapter().getItemCount());
        RecyclerView manual = pages(AboutUserManualActivity.class, R.id.au_pdf_view_page);
        assertEquals(2, manual.getAdapter().getItemCount());
        ImageView page = (ImageView) manual.getChildAt(0);
        // the page is drawn at twice its 612 x 792 point size
        assertEquals(1224, ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        assertEquals(2, pages(AboutQuickGuideActivity.class, R.id.pdf_content_rv).getAdapter().getItemCount());
    }

    @Test
    public void userManualFollowsTheProbeKind() {
        MainApplication.getInstance().PrefDeviceType = 2;
        Activity activity = Robolectric.buildActivity(AboutUserManualActivity.class).setup().get();
        assertTrue(new File(activity.getCacheDir(), activity.getString(R.string.user_manual_url_w)).exists());
        assertFalse(new File(activity.getCacheDir(), activity.getString(R.string.user_manual_url)).exists());
    }
}
