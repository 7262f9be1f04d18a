/*
 * Checks which screen the launcher activity opens, based on two saved preferences: the
 * licence-agreed flag and the probe kind. If the licence is not agreed, it opens the licence
 * screen. If it is agreed, it opens DevicesSearchActivity for kind 1, the WiFi search for kind 2
 * and the probe switch screen for kind 0.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.DevicesSearchActivity;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;
import com.allalio.erchangfish.UserLicenses.UserLicensesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private String nextScreen(int agreed, int deviceType) {
        MainApplication app = MainApplication.getInstance();
        app.PrefAgreeLicense = agreed;
        app.PrefDeviceType = deviceType;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The next screen is read only after two seconds of main-looper time have run, so a start
        // that is posted with a delay up to that long is still seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(launch).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void licenceNotAgreedOpensTheLicenceScreen() {
        assertEquals(UserLicensesActivity.class.getName(), nextScreen(0, 1));
    }

    @Test
    public void agreedLicenceOpensTheSearchOfTheSavedProbeKind() {
        assertEquals(DevicesSearchActivity.class.getName(), nextScreen(1, 1));
        assertEquals(WiFiDevicesSearchActivity.class.getName(), nextScreen(1, 2));
        assertEquals(SwitchDeviceActivity.class.getName(), nextScreen(1, 0));
    }
}
