/*
 * Keeps a movable QuadView sized for the current device orientation. The constructor builds the
 * view with the portrait sizes and an IdQuadTransformer set from the host screen orientation. It
 * attaches a QuadSizeListener and registers itself with the RecognizerRunnerView for orientation
 * changes. Each change sets the transformer's orientation and then resizes the quad from the
 * portrait or landscape pair, swapping width and height on non-tablets. Static accessors expose
 * the scale, ratio, size arrays and context, and refreshQuadSize reapplies the sizing.
 */
package com.microblink.view.viewfinder.quadview;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.microblink.geometry.quadTransform.IdQuadTransformer;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.hardware.orientation.OrientationChangeListener;
import com.microblink.secured.DeviceUtils;
import com.microblink.secured.QuadDrawer;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Quad view manager that listens to orientation changes and resizes the quad accordingly.
 * It has two different sizes - one for landscape orientation and the other for portrait.
 */
public class OrientationAwareQuadView extends QuadViewManager implements OrientationChangeListener {

    /**
     * Stored through setCurrentScale and starts at 1.0; updateQuadSize does not read it.
     */
    private double currentScale = 1.0;
    private double initialRatio;
    private Context mContext;

    /**
     * Two-element arrays whose entries are equal at construction. The static getters return these
     * same arrays, so writes through them change the next sizing.
     */
    private double[] landscapeSizes;
    private double[] portraitSizes;

    /**
     * Construct the OrientationAwareQuadView.
     * @param initialRatio initial ratio
     * @param landscapeSize initial size of quadview in landscape
     * @param portraitSize initial size of quadview in portrait
     * @param instance recognizer runner view responsible for reporting orientation changes
     */
    public OrientationAwareQuadView(final double initialRatio, final double landscapeSize, final double portraitSize, final RecognizerRunnerView instance) {
        this.initialRatio = initialRatio;
        this.landscapeSizes = new double[] {landscapeSize, landscapeSize};
        this.portraitSizes = new double[] {portraitSize, portraitSize};
        this.mContext = instance.getContext();
        final int screenOrientation = instance.getHostScreenOrientation();
        // Both portrait entries are equal here, so the initial size does not depend on the
        // width/height order.
        mQuadView = new QuadView(mContext, new QuadDrawer(new IdQuadTransformer(0f, getOrientationForRotation(screenOrientation)), this.mContext), portraitSizes[0], portraitSizes[1], screenOrientation);
        mQuadView.setMovable(true);
        this.mQuadView.setOnSizeChangedListener(new QuadSizeListener(this));
        instance.addOrientationChangeListener(this);
    }

    public static double getCurrentScale(OrientationAwareQuadView quadView) {
        return quadView.currentScale;
    }

    /**
     * Only the four fixed ActivityInfo orientations are mapped; any other value, for example
     * SCREEN_ORIENTATION_SENSOR, yields ORIENTATION_UNKNOWN.
     */
    private Orientation getOrientationForRotation(final int screenOrientation) {
        switch(screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return Orientation.ORIENTATION_LANDSCAPE_RIGHT;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return Orientation.ORIENTATION_PORTRAIT_UPSIDE;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return Orientation.ORIENTATION_LANDSCAPE_LEFT;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                return Orientation.ORIENTATION_PORTRAIT;
            default:
                return Orientation.ORIENTATION_UNKNOWN;
        }
    }

    public static double[] getLandscapeSizes(OrientationAwareQuadView quadView) {
        return quadView.landscapeSizes;
    }

    public static double[] getPortraitSizes(OrientationAwareQuadView quadView) {
        return quadView.portraitSizes;
    }

    /**
     * Refresh the Quad Size.
     */
    public static void refreshQuadSize(OrientationAwareQuadView quadView) {
        quadView.updateQuadSize();
    }

    public static double getInitialRatio(OrientationAwareQuadView quadView) {
        return quadView.initialRatio;
    }

    /**
     * Returns the scale it was given, so a caller can assign and use it in one expression.
     */
    public static double setCurrentScale(OrientationAwareQuadView quadView, double scale) {
        quadView.currentScale = scale;
        return scale;
    }

    public static Context getContext(OrientationAwareQuadView quadView) {
        return quadView.mContext;
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        ((IdQuadTransformer) ((QuadDrawer)mQuadView.getQuadDrawer()).getQuadTransformer()).
                setOrientation(orientation);
        // The orientation must be set on the transformer first, because updateQuadSize reads it
        // back to choose the size pair.
        updateQuadSize();
    }

    @Override
    public void setInitialHostActivityOrientation(int orientation) {
        // Unlike onOrientationChange, this only updates the view and transformer and does not
        // resize the quad; refreshQuadSize does that.
        mQuadView.setHostActivityOrientation(orientation);
        Orientation screenOrientation = getOrientationForRotation(orientation);
        ((IdQuadTransformer) ((QuadDrawer)mQuadView.getQuadDrawer()).getQuadTransformer()).
                setOrientation(screenOrientation);
    }

    /**
     * Updates the quad size according to orientation
     */
    private void updateQuadSize() {
        // Reads back the orientation last set on the transformer by onOrientationChange,
        // setInitialHostActivityOrientation or the constructor.
        Orientation currentTransformation = ((IdQuadTransformer) ((QuadDrawer)mQuadView.getQuadDrawer()).getQuadTransformer()).
                getCurrentOrientation();
        // Example: with portraitSizes {a, b} in a vertical orientation, a phone calls setSize(b,
        // a) while a tablet calls setSize(a, b). With the equal entries set by the constructor,
        // the swap changes nothing until the arrays are edited.
        if (!DeviceUtils.isTablet(mContext)) {
            // sizes are passed in swapped order
            if (currentTransformation.isVertical()) {
                mQuadView.setSize(portraitSizes[1], portraitSizes[0]);
            } else {
                mQuadView.setSize(landscapeSizes[1], landscapeSizes[0]);
            }
        } else {
            if (currentTransformation.isVertical()) {
                mQuadView.setSize(portraitSizes[0], portraitSizes[1]);
            } else {
                mQuadView.setSize(landscapeSizes[0], landscapeSizes[1]);
            }
        }
    }
}
