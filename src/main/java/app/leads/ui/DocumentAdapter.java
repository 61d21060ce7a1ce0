/*
 * Lists documents in a RecyclerView, binding each Document into an uploaddoc_item row whose view
 * and delete buttons open either a full-image preview dialog or a delete confirmation. The
 * document list and the action host are static, so building a new adapter replaces them for every
 * holder and for DeleteDocConfirmListener, which removes from the same list. The host must be an
 * UploadDocActivity, since clicks cast it to one.
 */
package app.leads.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.lead.UploadDocActivity;
import com.veltavia.digisales.models.Document;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter {

    /**
     * Shared by all instances; binding, getItemCount() and deletion all read this one list.
     */
    public static List<Document> documents;
    public static DocumentActionListener host;

    public DocumentAdapter(List<Document> documents, DocumentActionListener host) {
        DocumentAdapter.documents = documents;
        DocumentAdapter.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.uploaddoc_item, parent, false);
        return new DocumentViewHolder(view);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
        Document document = documents.get(position);
        // Binds the document into the row's layout variable and applies it at once, so a recycled
        // row does not keep showing the previous document.
        documentViewHolder.binding.setVariable(2, document);
        documentViewHolder.binding.executePendingBindings();
    }

    @Override public int getItemCount() {
        return documents.size();
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public ViewDataBinding binding;

        public DocumentViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            // Both buttons share this holder as listener; onClick tells them apart by view id.
            this.binding.getRoot().findViewById(R.id.deleteDoc).setOnClickListener(this);
            this.binding.getRoot().findViewById(R.id.viewDoc).setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            int id = view.getId();
            // 0 previews the document, 1 asks to delete it
            int actionSelection = id != R.id.deleteDoc && id == R.id.viewDoc ? 0 : 1;
            int position = getAdapterPosition();
            // A holder whose item was just removed or is not yet laid out has no position, so the
            // click is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UploadDocActivity activity = (UploadDocActivity) host;
            if (actionSelection == 0) {
                // Preview reads activity.documents, while delete and the item count use the
                // static documents list. Both must hold the same order.
                Document document = activity.documents.get(position);
                Bitmap bitmap = BitmapFactory.decodeByteArray(document.getData(), 0, document.getData().length);
                RelativeLayout layout = (RelativeLayout) activity.getLayoutInflater()
                        .inflate(R.layout.imageview_layout, null);
                ((ImageView) layout.findViewById(R.id.imagePreview)).setImageBitmap(bitmap);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(layout);
                Dialog dialog = builder.create();
                dialog.show();
                // Colour 0 is fully transparent, so only the inflated preview layout shows,
                // without the dialog's default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((ImageView) layout.findViewById(R.id.cancelButton))
                        .setOnClickListener(new PreviewCloseListener(activity, dialog));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setIcon(R.drawable.ic_delete_black_24dp);
                builder.setTitle(activity.getString(R.string.title_delete));
                builder.setMessage(activity.getString(R.string.msg_delete));
                // The position captured now is the one removed if the user confirms.
                builder.setPositiveButton(activity.getString(R.string.msg_ok), new DeleteDocConfirmListener(activity, position));
                builder.setNegativeButton(activity.getString(R.string.msg_cancel), new DialogDismissListener(activity));
                builder.create().show();
            }
        }
    }

    public interface DocumentActionListener {

    }
}
