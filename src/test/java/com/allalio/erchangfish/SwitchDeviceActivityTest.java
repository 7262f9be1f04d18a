/*
 * Checks that each device button on the device picker records the chosen kind both in
 * MainApplication's PrefDeviceType and in the ErchangFish shared preferences, then starts that
 * kind's search screen and finishes the picker.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.DevicesSearch.DevicesSearchActivity;
import com.allalio.erchangfish.DevicesSearch.WiFiDevicesSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchDeviceActivityTest {

    /**
     * Builds a fresh picker on each call, so the second check never sees the screen or started
     * intents left by the first.
     */
    private void choose(int button, int kind, Class<?> search) {
        SwitchDeviceActivity activity = Robolectric.buildActivity(SwitchDeviceActivity.class).setup().get();
        activity.findViewById(button).performClick();
        assertEquals(kind, MainApplication.getInstance().PrefDeviceType);
        // The default of 0 makes a missing key fail here instead of passing by chance, because
        // both kinds tested are non-zero.
        assertEquals(kind, activity.getSharedPreferences("ErchangFishPreferences", Context.MODE_PRIVATE)
                .getInt("PrefDeviceType", 0));
        assertEquals(search.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing is true only once finish() has been called, so this proves the picker closes
        // itself after starting the search.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachButtonSavesItsKindAndOpensItsSearch() {
        choose(R.id.sd_btn_device1, 1, DevicesSearchActivity.class);
        choose(R.id.sd_btn_device2, 2, WiFiDevicesSearchActivity.class);
    }
}
