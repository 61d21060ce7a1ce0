/*
 * Draws a red strip with a white delete icon behind a row while it is swiped, and on release sends
 * a delete request for that row's lead. Only lead rows can be swiped and no row can be dragged.
 * The fragment supplies the context, the adapter list that swipe positions index into, and the
 * presenter whose repository and navigator carry out the request and the progress display.
 */
package app.leads.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.DeleteLeadRequest;
import com.veltavia.digisales.models.Lead;

public class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Gives the context for loading the icon, the adapter list indexed by swipe position, and the
     * presenter used for deletion.
     */
    public final SavedLeadsFragment fragment;
    /**
     * Drawing resources are built once on the first draw, while initialized is still false; the
     * margin is in pixels.
     */
    public Drawable deleteIcon;
    public Drawable background;
    public int deleteIconMargin;
    public boolean initialized;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags passed on unchanged; the
     * saved-leads screen passes 0 drag directions and left-only swiping.
     */
    public SwipeDeleteCallback(SavedLeadsFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        int position = viewHolder.getAdapterPosition();
        // A row no longer bound to an adapter position reports -1; nothing is drawn for it, not
        // even the row itself.
        if (position == -1) return;

        // Resources are created lazily here because loading the icon needs the fragment's context.
        if (!initialized) {
            background = new ColorDrawable(Color.RED);
            deleteIcon = fragment.getContext().getDrawable(R.drawable.ic_delete_black_24dp);
            deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            deleteIconMargin = 16;
            initialized = true;
        }
        // dX is negative on a left swipe, so the strip spans from the right edge plus dX to the
        // right edge; at dX = -120 on a row ending at 1080 it covers 960 to 1080.
        background.setBounds( itemView.getRight() + (int)dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);
        // The icon is treated as square, its intrinsic width used for both sides, and centred
        // vertically: a 100-pixel row with a 24-pixel icon gives a top offset of 38.
        int deleteIconTop = itemView.getTop() + (itemView.getBottom() - itemView.getTop() - deleteIcon.getIntrinsicWidth()) / 2;
        // The icon sits a fixed margin in from the row's right edge, so it stays still while the
        // strip grows under it.
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - deleteIcon.getIntrinsicWidth();
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + deleteIcon.getIntrinsicWidth();
        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(c);

        // Raises the swiped row and moves it by the swipe offset.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Rows are not dragged; drag directions are 0.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * The loading row is not swiped.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return viewHolder instanceof LeadListAdapter.LeadViewHolder ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    /**
     * Deletes the swiped lead on the server; LeadRemoveListener takes it off the list.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position indexes adapter.leads, which the fragment can replace with search results,
        // so the lead is the one the row shows.
        Lead lead = fragment.adapter.leads.get(viewHolder.getAdapterPosition());
        LeadPresenter presenter = (LeadPresenter) fragment.presenter;
        LeadActivityNavigator navigator = (LeadActivityNavigator) presenter.helper;
        // Progress is shown before the delete request is sent.
        navigator.showProgress("Deleting...");
        presenter.leadRepository.deleteLead(new DeleteLeadRequest(lead.getLeadRef()),
                new LeadRemoveListener(presenter, navigator, lead));
    }
}
