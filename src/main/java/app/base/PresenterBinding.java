package app.base;

import app.leads.ui.BottomSheetDialogFragment;

/**
 * Links a presenter to its views. Fields are assigned after construction, as resetSession does
 * with helper.
 */
public abstract class PresenterBinding {
    public ProgressHelper helper;
    public LeadsFragment fragment;
    public BottomSheetDialogFragment model;
}
