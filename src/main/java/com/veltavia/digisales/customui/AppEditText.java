/*
 * Each instance looks the font up by its resource name when it is constructed; a null from
 * TypefaceCache leaves AppCompatEditText's default. Only the inflation constructor exists, so code
 * that creates one must pass an AttributeSet.
 */
package com.veltavia.digisales.customui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.widget.TypefaceCache;

import com.veltavia.digisales.R;

/**
 * An edit text in the app font (R.string.app_font, loaded through TypefaceCache). When the font cannot
 * be loaded it keeps the default one.
 */
public class AppEditText extends AppCompatEditText {

    public AppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = TypefaceCache.getTypeface(context.getString(R.string.app_font), context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
