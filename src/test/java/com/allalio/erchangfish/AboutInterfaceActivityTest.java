/*
 * Robolectric tests for the about screen. One test clicks each entry row and the terms link and
 * checks which activity each click started. The other saves device data in the application and
 * checks what the my-devices screen then shows.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.allalio.erchangfish.AboutInterface.AboutInterfaceActivity;
import com.allalio.erchangfish.AboutInterface.AboutMyDevicesActivity;
import com.allalio.erchangfish.AboutInterface.AboutUserManualActivity;
import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.UserLicenses.LicenseDocumentActivity;
import com.allalio.erchangfish.UserLicenses.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutInterfaceActivityTest {

    @Test
    public void entriesAndTermsLinkOpenTheirScreens() {
        AboutInterfaceActivity about = Robolectric.buildActivity(AboutInterfaceActivity.class).setup().get();
        // entries and screens are parallel arrays: clicking the row at index i must start the
        // activity at the same index.
        int[] entries = {R.id.ab_my_devices_ll, R.id.ab_user_manual_ll, R.id.ab_user_agreement_ll, R.id.ab_user_privacy_ll};
        Class<?>[] screens = {AboutMyDevicesActivity.class, AboutUserManualActivity.class,
                UserAgreementActivity.class, LicenseDocumentActivity.class};
        for (int i = 0; i < entries.length; i++) {
            about.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the start it caused.
            assertEquals(screens[i].getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        }
        // The link click is handed to the helper in UserLicensesActivityTest.
        UserLicensesActivityTest.clickTermsLink(about.findViewById(R.id.ab_tv_btn_view_license));
        assertEquals(UserAgreementActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new activity is built on each call, so it shows whatever device data is saved at that
     * moment. Returns the name text, then the MAC text.
     */
    private String[] myDevice() {
        AboutMyDevicesActivity activity = Robolectric.buildActivity(AboutMyDevicesActivity.class).setup().get();
        return new String[]{((TextView) activity.findViewById(R.id.ab_tv_current_device_name)).getText().toString(),
                ((TextView) activity.findViewById(R.id.ab_tv_current_device_mac)).getText().toString()};
    }

    @Test
    public void myDevicesShowsTheSavedDeviceOrNothing() {
        // An empty name and an empty MAC must both show as the text Nothing.
        MainApplication.getInstance().SaveDevicePrefData("", "");
        assertEquals("Nothing", myDevice()[0]);
        assertEquals("Nothing", myDevice()[1]);
        MainApplication.getInstance().SaveDevicePrefData("Erchang-07", "AA:BB:CC:DD:EE:FF");
        assertEquals("Erchang-07", myDevice()[0]);
        assertEquals("AA:BB:CC:DD:EE:FF", myDevice()[1]);
    }
}
