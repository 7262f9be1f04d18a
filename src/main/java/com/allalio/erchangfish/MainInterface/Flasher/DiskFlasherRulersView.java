/*
 * Draws six tick marks and depth labels just outside the disk flasher's ring, spaced evenly and
 * clockwise from the top. Each redraw reads the current depth range from MainInterfaceActivity and
 * the units from the preferences.
 */
package com.allalio.erchangfish.MainInterface.Flasher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.MainInterface.BottomData;
import com.allalio.erchangfish.MainInterface.BottomView;
import com.allalio.erchangfish.MainInterface.MainInterfaceActivity;

/**
 * Depth marks and labels around the disk flasher's ring: the range is spread over the ring's 720
 * points, a mark at each sixth.
 */
public class DiskFlasherRulersView extends View {
    private static final int Marks = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiskFlasherRulersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Static field set by MainInterfaceActivity.applyDepthRange; updateRulers invalidates this
        // view after a change.
        int range = MainInterfaceActivity.currentDisplayDepthRange;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float base = Math.min(getWidth(), getHeight());
        // The ring radius is a fraction of the shorter side; ticks reach 3 % of that side further
        // out, and labels sit at 4.5 %.
        float inner = base * BottomView.flasherBigCircleScale;
        float outer = inner + base * 0.03f;
        float label = inner + base * 0.045f;
        boolean metres = MainApplication.getInstance().PrefUnits != 0;
        for (int m = 0; m < Marks; m++) {
            // Index m * 120 of the ring, whose angle is 90 - 60 m degrees: mark 0 is at the top
            // and mark 1 at 30°.
            double angle = Math.toRadians(BottomData.flasherAngle720[m * BottomView.FlasherShowDataLength / Marks]);
            // The sine is negated because screen y grows downward, which makes the marks run
            // clockwise.
            float cos = (float) Math.cos(angle), sin = (float) -Math.sin(angle);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, paint);
            // Labels run from 0 to five sixths of the range: with 60 ft they read 0, 10, 20, 30,
            // 40, 50.
            double depth = range * m / (double) Marks;
            // In metres, 50 ft shows as 15.
            String text = String.valueOf(Math.round(metres ? depth / 3.28 : depth));
            // A third of the text size below the point lowers the baseline, so the label sits
            // roughly centred on it.
            canvas.drawText(text, cx + label * cos, cy + label * sin + paint.getTextSize() / 3, paint);
        }
    }
}
