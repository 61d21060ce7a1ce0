/*
 * Base for the product selection form binding. It extends ViewDataBinding, keeps the card, the
 * action button and three edit texts that ProductSelectionBinding finds in the layout, and holds
 * the ProductSelection whose four strings those views show and edit.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.customui.AppButton;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.models.ProductSelection;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractProductSelectionBinding extends ViewDataBinding {

    /**
     * ProductSelectionBinding passes bindings[0], [4], [7], [6], [5], [3], [2] and [1] in this
     * order, so reordering the parameters here would silently put the wrong view in each field.
     */
    public AbstractProductSelectionBinding(Object bindingComponent, View root,
                                               int localFieldCount, CardView cardView, AppButton actionButton,
                                               TextInputLayout layoutPhilosophyA, TextInputLayout layoutProductinterestA,
                                               TextInputLayout layoutProducttypeA, AppEditText philosophyEditText, AppEditText productInterestEditText,
                                               AppEditText productTypeEditText) {

        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.actionButton = actionButton;
        this.philosophyEditText = philosophyEditText;
        this.productInterestEditText = productInterestEditText;
        this.productTypeEditText = productTypeEditText;
    }

    // Data fields.
    public final CardView cardView;
    /**
     * The button is bound to the selection's action text like the edit texts, and its text changes
     * also flow back through the subclass's inverse listener.
     */
    public final AppButton actionButton;
    public final AppEditText philosophyEditText;
    public final AppEditText productInterestEditText;
    public final AppEditText productTypeEditText;

    /** data */
    public ProductSelection productSelection;
}
