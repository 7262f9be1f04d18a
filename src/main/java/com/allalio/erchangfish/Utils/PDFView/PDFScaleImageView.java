/*
 * An image view that stretches its drawable to fill the view and measures itself to the width it
 * is offered, with a height that keeps the drawable's aspect ratio.
 */
package com.allalio.erchangfish.Utils.PDFView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a page at the view's full width, with the height that keeps the page's proportions.
 */
public class PDFScaleImageView extends AppCompatImageView {

    public PDFScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable page = getDrawable();
        // With no drawable, or no intrinsic width, the ratio can't be formed and would divide by
        // zero, so normal measuring applies.
        if (page == null || page.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 1080 and a 595×842 drawable give 1080*842/595 = 1528 px; integer
        // division rounds down.
        setMeasuredDimension(width, width * page.getIntrinsicHeight() / page.getIntrinsicWidth());
    }
}
