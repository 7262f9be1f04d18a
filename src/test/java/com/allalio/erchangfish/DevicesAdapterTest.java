/*
 * Two Robolectric tests. The first puts a DevicesAdapter and a DevAdapterDecoration into a
 * RecyclerView inside a launched activity and forces layout at a fixed size. It then checks the
 * item count, the first row's name and the space the decoration adds. The second calls each static
 * helper of ComponentDialogApiModelOutline0 on the test platform and checks that each result
 * carries the input it was given.
 */
package com.allalio.erchangfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentDialog;
import androidx.activity.ComponentDialogApiModelOutline0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.DevicesSearch.DevAdapterDecoration;
import com.allalio.erchangfish.DevicesSearch.DevicesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevicesAdapterTest {

    @Test
    public void adapterAndDecorationFillARecyclerView() {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new DevicesAdapter(activity));
        list.addItemDecoration(new DevAdapterDecoration(activity, null, 3));
        // Measuring and laying out by hand creates the rows at once, without waiting for a frame.
        // A 2000 px height leaves room for at least the first row.
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 2000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // The adapter is built from the activity alone, yet it must report ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("ErchageFish", ((TextView) first.findViewById(R.id.tv_ds_devices_name)).getText().toString());
        Rect offsets = new Rect();
        list.getDecoratedBoundsWithMargins(first, offsets);
        // Decorated bounds add the decoration's offsets to the row height. This checks that the
        // third constructor argument, 3, adds 3 px in total vertically: a 120 px row gives 123.
        assertEquals(first.getHeight() + 3, offsets.height());
    }

    @Test
    public void kotlinHelperCallsWorkOnThisPlatform() {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent intent = new Intent("work");
        // The helper must build a work item around the given intent, keeping its action.
        JobWorkItem item = ComponentDialogApiModelOutline0.createJobWorkItem(intent);
        assertEquals("work", item.getIntent().getAction());
        ShortcutInfo shortcut = ComponentDialogApiModelOutline0.createShortcutInfoBuilder(activity, "id")
                .setShortLabel("label").build();
        assertEquals("id", shortcut.getId());
        Configuration configuration = new Configuration();
        ComponentDialogApiModelOutline0.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode);
        // Casting null must give null, not an exception.
        assertNull(ComponentDialogApiModelOutline0.castToBackInvokedCallback(null));
        assertNotNull(ComponentDialogApiModelOutline0.dispatcherOf(new ComponentDialog(activity)));
        assertNotNull(ComponentDialogApiModelOutline0.createUninitializedPropertyMapException());
        // This call is only checked not to throw.
        ComponentDialogApiModelOutline0.doNothing();
    }
}
