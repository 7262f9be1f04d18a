/*
 * Draws its text twice: first as an outline in the stroke colour, then filled by TextView's normal
 * drawing on top. The outline pass borrows TextView's own paint. onDraw switches that paint to
 * stroke style, draws the layout where the text will land, and sets fill style back before
 * super.onDraw.
 */
package com.allalio.erchangfish.FontCustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.allalio.erchangfish.R;

/**
 * A text view whose text is outlined in the stroke_color attribute, so it stays readable over the
 * sonar picture.
 */
public class StrokeTextView extends AppCompatTextView {
    private static final float STROKE_WIDTH_DP = 2f;
    private final int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, Color.BLACK);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            // 2 dp in pixels: at density 3 the outline is 6 px wide, and the half inside the glyph
            // edge is covered by the fill.
            paint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
            paint.setColor(strokeColor);
            // the same vertical place as the text that super.onDraw fills in
            int room = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - layout.getHeight();
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = gravity == Gravity.BOTTOM ? room : gravity == Gravity.CENTER_VERTICAL ? room / 2 : 0;
            canvas.save();
            // Negative room, when the text is taller than the view, is clamped to 0 like top
            // gravity; save and restore keep this translation away from super.onDraw.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + Math.max(0, offset));
            layout.draw(canvas);
            canvas.restore();
            // Without this reset, super.onDraw would draw the text as a second outline instead of
            // filling it.
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
