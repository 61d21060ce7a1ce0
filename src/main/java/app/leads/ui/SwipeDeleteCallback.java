package app.leads.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.R;

/**
 * Draws a red background and a white delete icon behind a row as it is swiped, and moves the row
 * by the swipe offset.
 */
public class SwipeDeleteCallback extends a.t.c.n.g {

    public final SavedLeadsFragment fragment;
    public Drawable deleteIcon;
    public Drawable background;
    public int deleteIconMargin;
    public boolean initialized;

    public SwipeDeleteCallback(SavedLeadsFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public void f(Canvas c, RecyclerView recyclerView, RecyclerView.b0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.c;

        int position = viewHolder.e();
        // At -1 nothing is drawn, not even the row's translation.
        if (position == -1) return;

        // Drawables are built on the first draw, when the fragment's context is needed, and the
        // tinted icon is reused after that.
        if (!initialized) {
            background = new ColorDrawable(Color.RED);
            deleteIcon = fragment.getContext().getDrawable(R.drawable.ic_delete_black_24dp);
            deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            // A raw pixel margin, not scaled by density.
            deleteIconMargin = 16;
            initialized = true;
        }
        // dX is negative for a left swipe, so the background runs from the swiped edge to the
        // row's right: right 1080 and dX -300 give 780 to 1080.
        background.setBounds( itemView.getRight() + (int)dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);
        // Centres the icon vertically: top 200, bottom 344 and a 48 icon give 200 + (144 - 48) / 2
        // = 248.
        int deleteIconTop = itemView.getTop() + (itemView.getBottom() - itemView.getTop() - deleteIcon.getIntrinsicWidth()) / 2;
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - deleteIcon.getIntrinsicWidth();
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + deleteIcon.getIntrinsicWidth();
        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(c);

        // Check if Current View is Being Swiped.
        View view = viewHolder.c;
        if (isCurrentlyActive) {
            // The saved tag marks that this swipe already raised the view, so repeated draws don't
            // raise it again.
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevation == null) {
                originalElevation = view.getElevation();
                // Raise the swiped view above all its siblings.
                float maxElevation = 0f;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != view) {
                        float elevation = child.getElevation();
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                // One above the highest sibling: siblings at 0 and 4 give 5.
                float newElevation = 1f + maxElevation;
                view.setElevation(newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

}
