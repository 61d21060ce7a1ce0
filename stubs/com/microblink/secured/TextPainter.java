package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for the document-scanning SDK's logo-text painter. Placeholder art: a plain filled
 * rectangle.
 */
public class TextPainter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextPainter() {
        paint.setColor(0x80FFFFFF);
    }

    public void draw(Canvas canvas, int left, int top, int width, int height) {
        canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
