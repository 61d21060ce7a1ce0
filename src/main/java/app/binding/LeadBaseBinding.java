/*
 * Abstract data-binding base for a lead view. It holds the root LinearLayout passed in by a
 * subclass and the current Lead, which subclasses assign through setLead.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.models.Lead;

public abstract class LeadBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public Lead mLead;

  public LeadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setLead(Lead lead);
}
