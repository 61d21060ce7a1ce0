/*
 * Transparent view that paints a logo with a line of text beside it, placed inside the view's
 * bounds minus an 11% border. onLayout records the view size, and onDraw recomputes every position
 * from that size on each pass.
 */
package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.Strings;

import com.microblink.util.Log;

public class LogoOverlayView extends View {

    private Paint mTextPaint;
    public LogoPainter mLogo;
    public TextPainter mText;

    private float logoY = -1;

    public LogoOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mLogo = new LogoPainter();
        mText = new TextPainter();

        setBackgroundColor(0);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFF48B2E8);
    }

    private double logoRatio = 0.11;
    private double textRatio = 0.11;

    private int width = -1;
    private int mHeight = -1;

    private int logoTop = -1;
    private int mLeft = -1;

    @Override
    public void onDraw(Canvas canvas) {

        // -1 means no layout has happened yet, so the size is read directly on the first draw.
        if (width == -1) {
            width = this.getWidth();
        }

        if (mHeight == -1) {
            mHeight = this.getHeight();
        }


        // Worked example for a 1000x1000 view: the bounds are 890x890, and logoTop and mLeft both
        // become (1000 - 890) / 2 = 55.
        int bounds_width = (int) (width * (1.0 - logoRatio));
        int bounds_height = (int) (mHeight * (1.0 - textRatio));

        logoTop = (mHeight - bounds_height) / 2;
        mLeft = (width - bounds_width) / 2;

        // the logo image is twice as tall as the text, the gap is a tenth of the text width
        float textWidth = (float) bounds_width * 0.5f;
        float textH = 226.f * textWidth / 2168.f;
        float logoH = textH * 2.0f;
        float gap = textWidth / 10.0f;

        // Centres the row horizontally; continuing the example, textWidth is 445, textH is about
        // 46.4, logoH is about 92.8 and gap is 44.5, so margin is about 153.9 and the logo starts
        // at x = 208.
        float margin = ((float) bounds_width - (logoH + gap + textWidth)) / 2;
        // A fresh Math.random() value in [0, 1) is passed to Strings.mapRange together with the
        // bounds height, the logo height and logoTop, so the vertical position is recomputed from
        // a new random input on every draw.
        float topY = Strings.mapRange((float) bounds_height, logoH, (float) Math.random(), (float) logoTop);

        mLogo.draw(canvas, (int) (mLeft + margin), (int) topY, (int) logoH, (int) logoH);
        mText.draw(canvas, (int) (mLeft + margin + logoH + gap), (int) (topY + textH), (int) (textWidth), (int) (textH));
        logoY = topY;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        width = getWidth();
        mHeight = getHeight();

        Log.v(this, "LogoOverlayView layouting to size: {}x{}", width, mHeight);
    }
}
