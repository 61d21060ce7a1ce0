/*
 * Base for lead list item bindings. It extends ViewDataBinding, keeps four of the text views that
 * its subclass pulls from the inflated layout, and holds the Lead that the subclass's
 * executeBindings reads and its inverse listeners write back into.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;

public abstract class AbstractLeadItemBinding extends ViewDataBinding {



    /**
     * Assigned by the subclass's setVariable and may be null, in which case executeBindings hands
     * null text to every bound view.
     */
    public Lead lead;

    public AbstractLeadItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppTextView daysCreatedBeforeView, ImageView imageView3, AppTextView leadRefView, RelativeLayout leadItemLayout,
                                      AppTextView mobileNumberView, AppTextView fullNameView, ImageView statusImageView) {
        super(bindingComponent, root, localFieldCount);

        this.daysCreatedBeforeView = daysCreatedBeforeView;
        this.leadRefView = leadRefView;
        this.mobileNumberView = mobileNumberView;
        this.fullNameView = fullNameView;
    }

    public final AppTextView daysCreatedBeforeView;
    public final AppTextView leadRefView;
    public final AppTextView mobileNumberView;
    public final AppTextView fullNameView;
}
