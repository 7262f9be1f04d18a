/*
 * Drives the license screen through its three exits. Continue only shows a toast and stays open
 * while the read box is unchecked; once it is checked, continue sets PrefAgreeLicense on the
 * shared MainApplication to 1, finishes and starts the Wi-Fi search. Disagree finishes with the
 * flag still 0. The terms link, reached through its ClickableSpan by clickTermsLink, opens the
 * agreement screen without agreeing.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;
import com.allalio.erchangfish.UserLicenses.UserAgreementActivity;
import com.allalio.erchangfish.UserLicenses.UserLicensesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserLicensesActivityTest {
    private final MainApplication app = MainApplication.getInstance();

    private UserLicensesActivity open() {
        return Robolectric.buildActivity(UserLicensesActivity.class).setup().get();
    }

    @Test
    public void continueNeedsTheBoxChecked() {
        // Kind 2 is set before the screen opens, so continue leads to the Wi-Fi search checked
        // below.
        app.PrefDeviceType = 2;
        UserLicensesActivity activity = open();
        // The first click has the box unchecked and must only warn: the flag stays 0 and the
        // screen stays open.
        activity.findViewById(R.id.ul_btn_continue).performClick();
        assertEquals(activity.getString(R.string.please_check_read_agreed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, app.PrefAgreeLicense);

        ((CheckBox) activity.findViewById(R.id.ul_cb_read)).setChecked(true);
        activity.findViewById(R.id.ul_btn_continue).performClick();
        assertEquals(1, app.PrefAgreeLicense);
        assertTrue(activity.isFinishing());
        assertEquals(WiFiDevicesSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesWithoutAgreeing() {
        UserLicensesActivity activity = open();
        activity.findViewById(R.id.ul_btn_disagree).performClick();
        assertTrue(activity.isFinishing());
        // The checks for 0 here and in the other tests assume PrefAgreeLicense starts at 0 in each
        // test, since no test resets it.
        assertEquals(0, app.PrefAgreeLicense);
    }

    @Test
    public void termsLinkOpensTheAgreement() {
        UserLicensesActivity activity = open();
        clickTermsLink(activity.findViewById(R.id.ul_tv_btn_view_license));
        assertEquals(UserAgreementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, app.PrefAgreeLicense);
    }

    /**
     * Package-private and static so other tests in this package can reuse it. It fails unless the
     * text is a Spanned holding exactly one clickable span, and it calls that span's handler
     * directly instead of touching the screen at the link's position.
     */
    static void clickTermsLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(view);
    }
}
