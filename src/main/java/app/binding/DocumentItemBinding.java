/*
 * Base holder for one document row: keeps the row's two text views and the Document shown in them,
 * while the two image-view arguments of the constructor are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.Document;

public abstract class DocumentItemBinding extends ViewDataBinding {

    /**
     * Set by the implementation's setVariable; may be null.
     */
    public Document mDocument;
    @NonNull
    public final AppTextView fileName;
    @NonNull
    public final AppTextView type;

    public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView deleteDoc, AppTextView fileName, AppTextView type,
                               ImageView viewDoc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.type = type;
    }
}
