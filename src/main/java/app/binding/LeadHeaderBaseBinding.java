package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Lead;

/**
 * Base for a lead header binding that keeps only four text views. Unlike the other bases it
 * declares no setLead, and nothing here assigns lead.
 */
public abstract class LeadHeaderBaseBinding extends ViewDataBinding {
  public final AppTextView titleText;
  public final AppTextView subtitleText;
  public final AppTextView amountText;
  public final AppTextView statusText;

  public Lead lead;

  // The image views, main layout and status label are passed in but not kept as fields.
  public LeadHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView leadName, ImageView leadTypeIcon, AppTextView leadProductAndRefNumber,
      RelativeLayout mainLayout, AppTextView statusAmount, AppTextView status,
      AppTextView statusLabel, ImageView statusSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = leadName;
    this.subtitleText = leadProductAndRefNumber;
    this.amountText = statusAmount;
    this.statusText = status;
  }
}
