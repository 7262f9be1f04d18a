/*
 * Opens the settings panel on a demo-mode MainInterfaceActivity and checks that each switch, radio
 * button and seek bar writes its preference and updates what it drives on screen. It also checks
 * that restoring defaults happens through a confirmed dialog. Finally it checks that
 * checkDepthAlarms plays a sound when the depth crosses the shallow or the deep limit.
 */
package com.allalio.erchangfish.MainInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.allalio.erchangfish.AboutInterface.AboutInterfaceActivity;
import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingPanelTest {
    private final MainApplication app = MainApplication.getInstance();
    private MainInterfaceActivity activity;

    private MainInterfaceActivity open() {
        app.PrefModeSelect = 1;
        activity = Robolectric.buildActivity(MainInterfaceActivity.class).setup().visible().get();
        activity.findViewById(R.id.main_btn_setting).performClick();
        assertTrue(activity.findViewById(R.id.main_set_setting_view).isShown());
        return activity;
    }

    /**
     * setChecked and setProgress fire the controls' change listeners, so the panel's handlers run
     * as they would after a tap.
     */
    private void check(int id, boolean checked) {
        ((CompoundButton) activity.findViewById(id)).setChecked(checked);
    }

    private void seek(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachControlReachesWhatItDrives() {
        open();
        check(R.id.set_sw_fish_alarm_sw, false);
        assertEquals(0, app.PrefFishAlarm);
        assertEquals("OFF", text(R.id.set_tv_fish_alarm_val));
        check(R.id.set_cb_fish_icon_l, false);
        assertEquals(0, app.PrefFishIconL);
        check(R.id.set_sw_mute_sw, false);
        assertEquals(0, app.PrefMute);
        check(R.id.set_rb_units_sel_1, true);
        assertEquals(1, app.PrefUnits);
        // Switching units redraws the ruler, whose last label then reads 9 for the range in use.
        assertEquals("9", text(R.id.main_ruler_tv_5));
        seek(R.id.set_tv_sensitivity_seekbar, 42);
        assertEquals("Sensitivity 42", text(R.id.main_tv_sensitivity));
        seek(R.id.set_tv_depth_range_seekbar, 6);
        assertEquals(120, MainInterfaceActivity.currentDisplayDepthRange);
        seek(R.id.set_tv_noise_filter_seekbar, 30);
        // A noise filter of 30 zeroes entry 30 of the table, while entry 31 keeps its value.
        assertEquals(0, BottomData.dataDiffusing[30]);
        assertEquals(31, BottomData.dataDiffusing[31]);
        seek(R.id.set_tv_refresh_speed_seekbar, 4);
        assertEquals(4, app.PrefRefreshSpeed);
        seek(R.id.set_tv_transparency_seekbar, 25);
        // Transparency 25 keeps 75% of full alpha: 255 × 75 / 100 = 191.25, stored as 191.
        assertEquals(191, activity.findViewById(R.id.set_fl_background_view).getBackground().getAlpha());
        check(R.id.set_rb_screen_bk_2, true);
        assertEquals(2, app.PrefScreenBackground);
        check(R.id.set_rb_ruler_position_0, true);
        // Ruler position 0 moves the ruler to the start edge of its frame.
        assertEquals(Gravity.START, ((FrameLayout.LayoutParams) activity.findViewById(R.id.main_ruler_view).getLayoutParams()).gravity);
        check(R.id.set_rb_frequency_2, true);
        assertEquals(2, app.PrefFrequency);
        check(R.id.set_sw_lamp_fish_sw, true);
        assertEquals(1, app.PrefFishLamp);
        check(R.id.set_sw_flasher_sw, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_Vertical_view).getVisibility());
        check(R.id.set_sw_demo_sw, false);
        // Turning the demo switch off puts the screen into live mode and hides the return-to-demo
        // button.
        assertEquals(0, app.PrefModeSelect);
        assertEquals(View.GONE, activity.findViewById(R.id.main_btn_return_demo).getVisibility());

        activity.findViewById(R.id.set_btn_more_about).performClick();
        // Robolectric records the started intent instead of opening the About screen.
        assertEquals(AboutInterfaceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.set_btn_setting_return).performClick();
        assertFalse(activity.findViewById(R.id.main_set_setting_view).isShown());
    }

    @Test
    public void restoreDefaultsAfterConfirming() {
        open();
        seek(R.id.set_tv_sensitivity_seekbar, 10);
        check(R.id.set_rb_units_sel_1, true);
        activity.findViewById(R.id.set_btn_recovery_setting).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Defaults come back only after the dialog's positive button is clicked. Idling runs any
        // work queued on the main thread before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The defaults are sensitivity 80 and units 0, with its radio button checked again.
        assertEquals(80, app.PrefSensitivity);
        assertEquals(0, app.PrefUnits);
        assertTrue(((CompoundButton) activity.findViewById(R.id.set_rb_units_sel_0)).isChecked());
        assertEquals("Sensitivity 80", text(R.id.main_tv_sensitivity));
    }

    @Test
    public void depthAlarmPlaysWhenTheDepthCrossesALimit() {
        // The limits are in whole units, while checkDepthAlarms takes tenths: 100 is 10.0, which
        // lies between 5 and 20 and stays silent.
        app.PrefShallowAlarm = 1;
        app.PrefShallowAlarmDepth = 5;
        app.PrefDeepAlarm = 1;
        app.PrefDeepAlarmDepth = 20;
        open();
        // This is set after opening, so the checks run in live mode even though the screen was
        // built as a demo.
        app.PrefModeSelect = 0;
        SoundPool pool = ReflectionHelpers.getField(activity, "alarmSoundPool");
        activity.checkDepthAlarms(100);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.depth_alarm));
        // 40 is 4.0, under the shallow limit of 5, so the alarm plays. 30 stays under the limit
        // and plays nothing more, so the alarm sounds on crossing rather than on every reading.
        activity.checkDepthAlarms(40);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.depth_alarm));
        shadowOf(pool).clearPlayed();
        activity.checkDepthAlarms(30);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.depth_alarm));
        // 210 is 21.0, over the deep limit of 20.
        activity.checkDepthAlarms(210);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.depth_alarm));
        shadowOf(pool).clearPlayed();
        // With PrefMute 0, the same shallow crossing stays silent.
        app.PrefMute = 0;
        activity.checkDepthAlarms(100);
        activity.checkDepthAlarms(40);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.depth_alarm));
    }
}
