/*
 * A RecyclerView that, when inflated from XML, sets a LinearLayoutManager in its constructor, so
 * its rows stack as one vertical scrolling list.
 */
package com.allalio.erchangfish.Utils.PDFView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list of PDF pages.
 */
public class PDFRecyclerView extends RecyclerView {

    public PDFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
