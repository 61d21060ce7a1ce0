/*
 * Holds the helper, fragment and bottom sheet that a presenter works with.
 */
package app.base;

import app.leads.ui.BaseBottomSheetFragment;

public abstract class PresenterBinding {
    public ProgressHelper helper;
    public LeadsFragment fragment;
    public BaseBottomSheetFragment model;
}
