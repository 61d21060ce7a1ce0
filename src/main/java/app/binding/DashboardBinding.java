/*
 * Binds a dashboard layout with a drawer, toolbar, date filter, tabs and navigation view, and
 * hands each view it finds to the HomeDrawerBinding constructor. It declares no bindable
 * variables, so a rebind only clears the dirty flag, and setVariable and onFieldChange do no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public class DashboardBinding extends HomeDrawerBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and is not listed here, so
     * the nine ids fill slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.layout_date_filter, 3);
        sViewsWithIds.put(R.id.layout_duration_selector, 4);
        sViewsWithIds.put(R.id.periodEditText, 5);
        sViewsWithIds.put(R.id.headerTextView, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine mapped ids, and mapBindings fills them
        // by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot number in sViewsWithIds, so slot 7 is the fragment
        // container FrameLayout and slot 9 the NavigationView. A slot holding a different view
        // type would fail its cast here.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0], (FrameLayout) bindings[7], (AppTextView) bindings[6], (RelativeLayout) bindings[3], (TextInputLayout) bindings[4], (NavigationView) bindings[9], (AppEditText) bindings[5], (TabLayout) bindings[8], (Toolbar) bindings[1], (AppTextView) bindings[2]);

        // Clears the tag that mapBindings used to find the drawer layout at slot 0.
        drawerLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
