/*
 * A RecyclerView adapter that opens a PDF file read-only in its constructor and shows one page per
 * row. Each bound row gets a new bitmap of that page in the row's ImageView, and the row count is
 * the renderer's page count. renderPage is static and public, so PDFViewPage's adapter uses it
 * too. close must be called once the adapter is no longer bound, because binding afterwards would
 * use a closed renderer.
 */
package com.allalio.erchangfish.Utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allalio.erchangfish.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows each page of a PDF file as one pdf_page_item row; close() releases the file.
 */
public class PdfPageAdapter extends RecyclerView.Adapter<PdfPageAdapter.PageViewHolder> {
    /**
     * Pages render at twice their size in points: a 595×842 page gives a 1190×1684 bitmap.
     */
    private static final int PAGE_SCALE = 2;
    private final ParcelFileDescriptor mFileDescriptor;
    private final PdfRenderer mPdfRenderer;

    static class PageViewHolder extends RecyclerView.ViewHolder {
        final ImageView pageView;

        PageViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            pageView = itemView;
        }
    }

    public PdfPageAdapter(File file) throws IOException {
        // An IOException from either step goes to the caller, so no adapter exists for a file that
        // can't be opened.
        mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        mPdfRenderer = new PdfRenderer(mFileDescriptor);
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of pdf_page_item must itself be an ImageView, or this cast fails.
        return new PageViewHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pdf_page_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        holder.pageView.setImageBitmap(renderPage(mPdfRenderer, position, PAGE_SCALE));
    }

    @Override
    public int getItemCount() {
        return mPdfRenderer.getPageCount();
    }

    /**
     * Renders one page on white at scale times its size in points.
     */
    public static Bitmap renderPage(PdfRenderer renderer, int index, int scale) {
        // try-with-resources closes the page even if rendering fails. PdfRenderer allows only one
        // open page at a time, so each page must be closed before the next openPage.
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * scale, page.getHeight() * scale, Bitmap.Config.ARGB_8888);
            // A new bitmap starts transparent. Filling it with white first gives pages that have
            // no background of their own a white sheet.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    public void close() throws IOException {
        // The renderer is closed before the descriptor it reads from.
        mPdfRenderer.close();
        mFileDescriptor.close();
    }
}
