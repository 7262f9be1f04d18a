/*
 * Checks how MainInterfaceActivity behaves in demo mode (PrefModeSelect 1), and in live mode (0)
 * for the fish alarm. It covers the bottom picture moving and freezing, the views and ruler labels
 * for each display mode and depth range, sensitivity stepping and clamping, and the fish alarm
 * sound following its settings. Each test sets the shared MainApplication preferences before
 * building the activity, which reads them when it is created.
 */
package com.allalio.erchangfish.MainInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainInterfaceActivityTest {
    private final MainApplication app = MainApplication.getInstance();

    /**
     * visible() gives the views laid-out sizes, which draw() needs for its bitmap.
     */
    private MainInterfaceActivity open(int modeSelect) {
        app.PrefModeSelect = modeSelect;
        return Robolectric.buildActivity(MainInterfaceActivity.class).setup().visible().get();
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static String text(MainInterfaceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void demoMovesThePictureAndShowsDepth() {
        MainInterfaceActivity activity = open(1);
        BottomView bottom = activity.findViewById(R.id.main_bottom_one_view);
        // The first picture is kept and compared with the one drawn after 31 more draws, so the
        // demo must have moved in that time.
        Bitmap first = draw(bottom);
        for (int i = 0; i < 30; i++) {
            draw(bottom);
        }
        assertFalse(first.sameAs(draw(bottom)));
        assertTrue(text(activity, R.id.main_tv_depth).endsWith(" ft"));
    }

    @Test
    public void endDemoGoesBackToTheSearchOrToTheProbe() {
        // With PrefSearchIntoDemo 1, ending the demo finishes the activity. With 0 the activity
        // stays open, switches to live mode (PrefModeSelect 0) and hides the return button.
        app.PrefSearchIntoDemo = 1;
        MainInterfaceActivity fromSearch = open(1);
        fromSearch.findViewById(R.id.main_btn_return_demo).performClick();
        assertTrue(fromSearch.isFinishing());

        app.PrefSearchIntoDemo = 0;
        MainInterfaceActivity fromProbe = open(1);
        assertEquals(View.VISIBLE, fromProbe.findViewById(R.id.main_btn_return_demo).getVisibility());
        fromProbe.findViewById(R.id.main_btn_return_demo).performClick();
        assertFalse(fromProbe.isFinishing());
        assertEquals(0, app.PrefModeSelect);
        assertEquals(View.GONE, fromProbe.findViewById(R.id.main_btn_return_demo).getVisibility());
    }

    @Test
    public void stopFreezesThePicture() {
        MainInterfaceActivity activity = open(1);
        BottomView bottom = activity.findViewById(R.id.main_bottom_one_view);
        // One draw before stopping gives the view a picture to freeze.
        draw(bottom);
        activity.findViewById(R.id.main_btn_stop).performClick();
        assertEquals(1, app.PrefStopScreen);
        Bitmap stopped = draw(bottom);
        assertTrue(stopped.sameAs(draw(bottom)));
    }

    @Test
    public void eachDisplayModeShowsItsViews() {
        MainInterfaceActivity activity = open(1);
        // The buttons are listed in mode order, so the loop index is the expected PrefDisplayMode.
        // Modes 0 and 1 show the ruler, 2 shows the flasher disk and its depth, and 3 shows the
        // data depth.
        int[] buttons = {R.id.set_btn_mode_fish, R.id.set_btn_mode_sonar, R.id.set_btn_mode_flasher, R.id.set_btn_mode_data};
        for (int mode = 0; mode < buttons.length; mode++) {
            activity.findViewById(R.id.main_btn_display_mode).performClick();
            activity.findViewById(buttons[mode]).performClick();
            assertEquals(mode, app.PrefDisplayMode);
            assertEquals(mode <= 1, activity.findViewById(R.id.main_ruler_view).isShown());
            assertEquals(mode == 2, activity.findViewById(R.id.main_disk_flasher_view).isShown());
            assertEquals(mode == 2, activity.findViewById(R.id.main_tv_disk_flasher_depth).isShown());
            assertEquals(mode == 3, activity.findViewById(R.id.main_tv_data_depth).isShown());
        }
    }

    @Test
    public void rangeSetsTheRulerLabels() {
        MainInterfaceActivity activity = open(1);
        activity.findViewById(R.id.main_btn_range).performClick();
        ListView ranges = activity.findViewById(R.id.set_lv_range_list);
        // Row 4 selects range 60, which the six labels split into fifths: 0, 12, 24, 36, 48, 60.
        ranges.performItemClick(null, 4, 4);
        assertEquals(60, MainInterfaceActivity.currentDisplayDepthRange);
        assertEquals("0", text(activity, R.id.main_ruler_tv_0));
        assertEquals("36", text(activity, R.id.main_ruler_tv_3));
        assertEquals("60", text(activity, R.id.main_ruler_tv_5));
        int[] labels = {R.id.main_ruler_tv_0, R.id.main_ruler_tv_1, R.id.main_ruler_tv_2,
                R.id.main_ruler_tv_3, R.id.main_ruler_tv_4, R.id.main_ruler_tv_5};
        View first = activity.findViewById(labels[0]);
        int height = ((View) first.getParent()).getHeight();
        assertEquals(0, first.getTop());
        assertEquals(height, activity.findViewById(labels[5]).getBottom());
        // The inner labels must be centred at k fifths of the parent's height, within 1.5 px,
        // while the end labels touch the top and bottom edges.
        for (int k = 1; k <= 4; k++) {
            View label = activity.findViewById(labels[k]);
            assertEquals(k * height / 5f, (label.getTop() + label.getBottom()) / 2f, 1.5f);
        }
        // Picking a range must also close the range panel.
        assertFalse(activity.findViewById(R.id.main_set_range_select_view).isShown());
    }

    @Test
    public void sensitivityChangesThePicture() {
        app.PrefSensitivity = 50;
        MainInterfaceActivity activity = open(1);
        BottomView bottom = activity.findViewById(R.id.main_bottom_one_view);
        activity.findViewById(R.id.main_btn_stop).performClick();
        activity.findViewById(R.id.main_btn_stop).performClick();
        // Demo_Image_Point is saved before the first drawing and restored before the second, so
        // both start from the same demo position and any difference comes from sensitivity.
        int before = BottomView.Demo_Image_Point;
        Bitmap low = draw(bottom);
        // Each plus step adds 5: one click takes 50 to 55, and five more reach 80.
        activity.findViewById(R.id.main_btn_plus).performClick();
        assertEquals(55, app.PrefSensitivity);
        assertEquals("Sensitivity 55", text(activity, R.id.main_tv_sensitivity));
        BottomView.Demo_Image_Point = before;
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.main_btn_plus).performClick();
        }
        assertFalse(low.sameAs(draw(bottom)));
        // Thirty minus clicks would reach 80 - 150 = -70, so the value must stop at 0.
        for (int i = 0; i < 30; i++) {
            activity.findViewById(R.id.main_btn_minus).performClick();
        }
        assertEquals(0, app.PrefSensitivity);
    }

    private boolean fishAlarmPlays(int fishSize) {
        MainInterfaceActivity activity = open(0);
        BottomView bottom = activity.findViewById(R.id.main_bottom_one_view);
        // The sound pool is a static field of BottomView. Reporting fish_alarm as loaded puts it
        // in the state the app sees once SoundPool has finished loading.
        SoundPool pool = ReflectionHelpers.getStaticField(BottomView.class, "FishFoundSoundPool");
        shadowOf(pool).notifyResourceLoaded(R.raw.fish_alarm, true);
        // One fish of the given size at depth 100 is placed over a bottom at 200 with range 30;
        // drawing the view is what may start the alarm.
        ProbeDataInfo fish = new ProbeDataInfo();
        fish.setProbeWaterDepth(200);
        fish.setProbeDepthRange(30);
        fish.setProbeFishSize(fishSize);
        fish.setProbeFishDepth(100);
        bottom.setBottomViewReceiveProbeData(fish);
        draw(bottom);
        return shadowOf(pool).wasResourcePlayed(R.raw.fish_alarm);
    }

    @Test
    public void fishAlarmFollowsAlarmSoundAndSizes() {
        app.PrefDisplayMode = 0;
        // PrefMute 1 is the state in which the sound plays, and setting it to 0 silences the
        // alarm.
        app.PrefFishAlarm = 1;
        app.PrefMute = 1;
        assertTrue(fishAlarmPlays(2));
        // Clearing PrefFishIconM stops size 2 from sounding, while size 4 still does.
        app.PrefFishIconM = 0;
        assertFalse(fishAlarmPlays(2));
        assertTrue(fishAlarmPlays(4));
        app.PrefMute = 0;
        assertFalse(fishAlarmPlays(4));
        app.PrefMute = 1;
        app.PrefFishAlarm = 0;
        assertFalse(fishAlarmPlays(4));
    }
}
