/*
 * Confirms a document deletion by closing the dialog and removing the item at the stored position
 * from the shared static document list. It then tells the adapter, and resets
 * UploadDocActivity.documentCount to 1 once the list is empty.
 */
package app.leads.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.lead.UploadDocActivity;

public class DeleteDocConfirmListener implements DialogInterface.OnClickListener {
    public final UploadDocActivity activity;
    public final int position;

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        RecyclerView.Adapter adapter = activity.adapter;
        DocumentAdapter.documents.remove(position);
        adapter.notifyItemRangeRemoved(position, 1);
        if (activity.adapter.getItemCount() == 0){
            UploadDocActivity.documentCount = 1;
        }
    }

    public DeleteDocConfirmListener(UploadDocActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
