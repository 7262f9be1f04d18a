/*
 * Draws a divider drawable below each visible RecyclerView item. getItemOffsets reserves a gap of
 * the given height under every item, and onDrawOver paints the divider into that gap after the
 * items themselves are drawn.
 */
package com.allalio.erchangfish.DevicesSearch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.R;

public class DevAdapterDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mDividerHeight;

    public DevAdapterDecoration(Context context, int dividerHeight) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.device_divider_line);
        mDividerHeight = dividerHeight;
    }

    public DevAdapterDecoration(Context context, Drawable divider, int dividerHeight) {
        // A null divider falls back to the same default drawable the two-argument constructor
        // uses.
        if(divider == null)
            mDivider = ContextCompat.getDrawable(context, R.drawable.device_divider_line);
        else
            mDivider = divider;
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom gets an offset, so the first item has no line above it and the last item
        // has one below it.
        outRect.set( 0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getPaddingLeft();
        // The divider spans the list's width between its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for(int i = 0 ; i < childCount ; i++ ) {

            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child whose bottom is 200, with a bottom margin of 8 and a divider height
            // of 2, gets a divider from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
