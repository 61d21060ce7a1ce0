package com.microblink.ocr;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * {@link TextView} which is automatically resized to fit
 * with container. It's always fit with parent container's width.
 */
public class FontFitTextView extends AppCompatTextView {

    private Paint measurePaint;

    /**
     * @param context The context this view is created in
     */
    public FontFitTextView(Context context) {
        super(context);
        this.measurePaint = new Paint();
        this.measurePaint.set(this.getPaint());
    }

    /**
     * @param context The context this view is created in
     * @param attrs The attributes of the xml
     */
    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.measurePaint = new Paint();
        this.measurePaint.set(this.getPaint());
    }

    /**
     * Resize the font so the specified text fits in the text box
     * assuming the text box is the specified width.
     */
    private void autoSizeText(String text, int textWidth) {
        // Zero width happens before the first layout (for example from onTextChanged), so sizing
        // waits until a real width arrives.
        if (textWidth <= 0)
            return;
        int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
        float density = this.getResources().getDisplayMetrics().density;
        // The search runs from 6dp to 32dp in pixels. At density 2 that is 12 to 64, and halving
        // the 52px gap takes 7 passes to get under 0.5.
        float hi = 32 * density;
        float lo = 6 * density;
        final float threshold = 0.5f; // How close we have to be

        // Measuring uses a copy of the view's paint, so the search never changes the shown text
        // size.
        this.measurePaint.set(this.getPaint());

        while((hi - lo) > threshold) {
            float size = (hi+lo)/2;
            this.measurePaint.setTextSize(size);

            // Find out if the text will fit within the bounds
            String[] lines = text.split("\n");
            float width;
            // Text made only of newlines splits into an empty array, so the whole string is
            // measured instead.
            if (lines == null || lines.length == 0)
                width = this.measurePaint.measureText(text);
            else {
                width = this.measurePaint.measureText(lines[0]);
                for (int i = 1; i < lines.length; i++) {
                    float lineWidth = this.measurePaint.measureText(lines[i]);
                    if (lineWidth > width) // The width has to fit the maximal line width
                        width = lineWidth;
                }
            }

            // An exact fit counts as too big, so lo ends as a size whose widest line was narrower
            // than the target, or else the 6dp floor.
            if (width >= targetWidth) {
                hi = size; // too big
            } else {
                lo = size; // too small
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();
        this.autoSizeText(getText().toString(), parentWidth);
        // The width is forced to the full spec size, while the height measured by super is kept.
        this.setMeasuredDimension(parentWidth, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw)
            this.autoSizeText(getText().toString(), w);
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        this.autoSizeText(text.toString(), getWidth());
    }
}
