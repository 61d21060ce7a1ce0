/*
 * Holds typed references to the home screen's drawer, title text, navigation view, one edit text,
 * tab strip and toolbar, as handed in by a data-binding subclass; it adds no binding logic of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HomeDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final AppTextView titleText;
    public final NavigationView navigationView;
    public final AppEditText periodEditText;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Each kept view is assigned exactly once here because the fields are final, so a subclass
     * must resolve every view before calling this constructor.
     */
    public HomeDrawerBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, FrameLayout containerLayout, AppTextView titleText, RelativeLayout mainLayout, TextInputLayout search, NavigationView navigationView, AppEditText searchEditText, TabLayout tabLayout, Toolbar toolbar, AppTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.navigationView = navigationView;
        // The field named periodEditText receives the view passed in as searchEditText.
        this.periodEditText = searchEditText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
