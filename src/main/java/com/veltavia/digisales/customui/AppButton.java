/*
 * Each instance looks the font up by its resource name when it is constructed; a null from
 * TypefaceCache leaves AppCompatButton's default. Only the inflation constructor exists, so code
 * that creates one must pass an AttributeSet.
 */
package com.veltavia.digisales.customui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.widget.TypefaceCache;

import com.veltavia.digisales.R;

/**
 * A button in the app font (R.string.app_font, loaded through TypefaceCache). When the font cannot
 * be loaded it keeps the default one.
 */
public class AppButton extends AppCompatButton {

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = TypefaceCache.getTypeface(context.getString(R.string.app_font), context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
