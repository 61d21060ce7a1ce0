package com.microblink.geometry;

import android.graphics.RectF;

/**
 * Stand-in for the document-scanning SDK's rectangle (position and size).
 */
public class Rectangle {

    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public RectF toRectF() {
        return new RectF(x, y, x + width, y + height);
    }
}
