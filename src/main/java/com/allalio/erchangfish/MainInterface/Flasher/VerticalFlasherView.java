package com.allalio.erchangfish.MainInterface.Flasher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.allalio.erchangfish.MainInterface.BottomData;
import com.allalio.erchangfish.MainInterface.BottomView;

/**
 * A vertical bar beside the picture with the newest column of BottomView (flashingBarDataBuff)
 * through the colour table, top to bottom.
 */
public class VerticalFlasherView extends View {
    private final Paint paint = new Paint();

    public VerticalFlasherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View root = getRootView();
        // BottomView fills 720 rows in portrait and 360 in landscape.
        int rows = root.getWidth() < root.getHeight() ? BottomView.BottomSizeHeight : BottomView.BottomSizeWidth;
        int height = getHeight();
        for (int y = 0; y < height; y++) {
            // Maps each pixel row to a BottomView row: with height 360 and 720 rows every second
            // row is shown. Buffer values index a 256-entry table, so they must be 0 to 255.
            paint.setColor(BottomData.DisplayColorPatternBGRA[BottomView.flashingBarDataBuff[y * rows / height]]);
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
