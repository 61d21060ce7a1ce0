package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for the document-scanning SDK's logo painter. Placeholder art: a plain filled
 * rectangle.
 */
public class LogoPainter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LogoPainter() {
        paint.setColor(0x8048B2E8);
    }

    public void draw(Canvas canvas, int left, int top, int width, int height) {
        canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
