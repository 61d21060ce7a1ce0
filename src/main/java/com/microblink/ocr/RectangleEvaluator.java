/*
 * Produces animated Rectangle values by passing x, y, width and height separately through
 * interpolate with the same fraction and building a new Rectangle from the four results.
 */
package com.microblink.ocr;

import android.animation.TypeEvaluator;

import app.util.Strings;

import com.microblink.geometry.Rectangle;

public class RectangleEvaluator
        implements TypeEvaluator<Rectangle>
{
    /**
     * Delegates to Strings.mapRange with the end value, start value, fraction and start value, in
     * that order.
     */
    private float interpolate(float fraction, float start, float end) {
        return Strings.mapRange(end, start, fraction, start);
    }

    @Override
    public Rectangle evaluate(float fraction, Rectangle startValue, Rectangle endValue) {
        float x = interpolate(fraction, startValue.getX(), endValue.getX());
        float y = interpolate(fraction, startValue.getY(), endValue.getY());
        float width = interpolate(fraction, startValue.getWidth(), endValue.getWidth());
        float height = interpolate(fraction, startValue.getHeight(), endValue.getHeight());
        return new Rectangle(x, y, width, height);
    }
}
