/*
 * Shows a PDF as a scrolling list of rendered pages inside a view inflated from pdf_view_layout.
 * openPdf closes any open document first. It then copies an asset URL into the cache directory, or
 * takes the string as a file path, opens the file with PdfRenderer, and gives that renderer to an
 * adapter that renders one page per row. The descriptor and renderer are kept in fields so that
 * release can close them. No rows should be bound after release, because the adapter still holds
 * the closed renderer.
 */
package com.allalio.erchangfish.Utils.PDFView;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.R;
import com.allalio.erchangfish.Utils.PdfPageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A view that shows the pages of a PDF given as "file:///android_asset/NAME" or a file path, one
 * pdf_page_item_layout row a page.
 */
public class PDFViewPage extends FrameLayout {
    private static final String TAG = "TAG PDFViewPage";
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final PDFRecyclerView mRecyclerView;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mPdfRenderer;

    public PDFViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pdf_view_layout, this, true);
        mRecyclerView = findViewById(R.id.pdf_content_rv);
    }

    public void openPdf(String url) {
        // Closing the earlier document first means calling openPdf again does not leave the
        // previous renderer open.
        release();
        try {
            File file;
            if (url.startsWith(ASSET_PREFIX)) {
                String name = url.substring(ASSET_PREFIX.length());
                // The asset is copied because PdfRenderer needs a seekable file descriptor, which
                // an asset stream does not give. Any cached file with the same name is
                // overwritten.
                file = new File(getContext().getCacheDir(), name);
                try (InputStream in = getContext().getAssets().open(name);
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    // The loop ends when read returns -1 at the end of the stream.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                file = new File(url);
            }
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
            // The new adapter replaces any earlier one, whose renderer release has already closed.
            mRecyclerView.setAdapter(new PageAdapter(mPdfRenderer));
        } catch (IOException e) {
            // Failures such as a missing asset or an unreadable file are only logged, and the view
            // gets no new adapter.
            Log.e(TAG, "openPdf: " + e.getMessage());
        }
    }

    public void release() {
        try {
            if (mPdfRenderer != null) {
                // The renderer is closed before its descriptor. The fields below are cleared even
                // if closing throws, so a second call does nothing.
                mPdfRenderer.close();
                mFileDescriptor.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "release: " + e.getMessage());
        }
        mPdfRenderer = null;
        mFileDescriptor = null;
    }

    /**
     * Makes one row per page and renders a fresh bitmap at twice the page's point size each time a
     * row is bound. Bitmaps are not cached.
     */
    private static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PdfRenderer renderer;

        PageAdapter(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_page_item_layout, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row layout must hold a PDFScaleImageView with this id, which then sizes the row
            // to the page's proportions.
            PDFScaleImageView page = holder.itemView.findViewById(R.id.pdf_page_iv);
            page.setImageBitmap(PdfPageAdapter.renderPage(renderer, position, 2));
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
