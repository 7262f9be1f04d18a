/*
 * Text view that shows its text in the AGENCYR asset font.
 */
package com.allalio.erchangfish.FontCustom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in the font assets/fonts/AGENCYR.TTF.
 */
public class TextViewAGENCYR extends AppCompatTextView {
    /**
     * Loaded by the first instance and shared by all later ones, so the asset is read once.
     */
    private static Typeface typeface;

    public TextViewAGENCYR(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AGENCYR.TTF");
        }
        setTypeface(typeface);
    }
}
