/*
 * Hosts the main dashboard: a drawer menu built from the session's menu items, a tab bar that
 * swaps chart and list fragments in one container, and a read-only period field whose value sets
 * the date range of lead fetches. onCreate links a NavigationPresenter to a NavigationController
 * that points back at this activity, builds the drawer and then fills the five period labels. It
 * then calls loadLeads, which shows a placeholder while the presenter's repository fetches leads
 * with the filter from buildSearchFilter. The periods array must be filled before that filter is
 * built, because buildSearchFilter walks it directly.
 */
package com.veltavia.digisales.dashboard;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.dashboard.leads.ChoiceClickListener;
import app.dashboard.leads.DismissClickListener;
import app.dashboard.leads.FetchLeadListener;
import app.dashboard.leads.LeadBarChartFragment;
import app.dashboard.leads.LeadListFragment;
import app.dashboard.leads.LeadPieChartFragment;
import app.dashboard.leads.MenuActionRunnable;
import app.dashboard.leads.NavigationController;
import app.dashboard.leads.NavigationPresenter;
import app.binding.HomeDrawerBinding;
import app.leads.ui.PlaceholderFragment;
import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.common.core.widget.CustomTypefaceSpan;
import app.ui.widget.TypefaceCache;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppEditText;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.lead.CreateLeadActivity;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.MenuItem;
import com.veltavia.digisales.models.SearchFilter;
import com.veltavia.digisales.models.SessionContext;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class NavigationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, TabLayout.OnTabSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    public static final String TAG2 = NavigationActivity.class.getCanonicalName();
    /**
     * Keys are upper-case session menu names. A name missing from this map still gets a drawer
     * item, just without an icon.
     */
    public static HashMap<String, Integer> MENU_ICONS;

    static {
        MENU_ICONS = new HashMap<>();
        MENU_ICONS.put("CREATE_LEAD", R.drawable.ic_createlead_black_24dp);
        MENU_ICONS.put("DASHBOARD", R.drawable.ic_home_white_24dp);
        MENU_ICONS.put("MY_LEADS", R.drawable.ic_view_list_black_24dp);
        MENU_ICONS.put("UPLOAD_DOCUMENTS", R.drawable.ic_view_doc_24dp);
        MENU_ICONS.put("LOGOUT", R.drawable.ic_logout_24dp);
    }

    public ActionBarDrawerToggle drawerToggle;
    public Handler handler;
    public HomeDrawerBinding binding;
    /**
     * Holds five picker labels, and buildSearchFilter relies on their order: indexes 0 and 1 are
     * rolling spans of days, and 2 to 4 are the current month and the two before it.
     */
    public String[] periods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);

        PresenterBinding presenterBinding = new NavigationPresenter();
        NavigationController navigationController = new NavigationController();
        presenterBinding.helper = navigationController;
        navigationController.activity = this;
        // The presenter holds the controller as helper and the controller holds this activity.
        // loadLeads later hands both to FetchLeadListener.
        this.presenter = presenterBinding;
        Objects.requireNonNull(this.presenter);
        // A no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so posted drawer actions run there once the current event has been handled.
        handler = new Handler();

        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        binding.navigationView.setNavigationItemSelectedListener(this);

        binding.tabLayout.addOnTabSelectedListener(this);

        binding.periodEditText.setOnFocusChangeListener(this);
        // TYPE_NULL input keeps the keyboard from editing the field, so its text changes only
        // through the picker that onTouch opens.
        binding.periodEditText.setRawInputType(InputType.TYPE_NULL);
        binding.periodEditText.setOnTouchListener(this);
        // This text equals periods[0], so the first filter uses the 7-day range.
        binding.periodEditText.setText("7 days");

        Menu menu = binding.navigationView.getMenu();

        List<MenuItem> menuItemList = SessionContext.INSTANCE.getMenuItems();
        // With no session menu items, the drawer keeps only its layout menu. The About and Logout
        // entries, the font step and the header name and email are all skipped.
        if (menuItemList != null && !menuItemList.isEmpty()) {
            // Item IDs start at 1 and follow list order, and About and Logout take the next two.
            // For example, three session items get IDs 1 to 3, About gets 4 and Logout gets 5.
            int count = 1;
            for (MenuItem menuItem : menuItemList) {
                android.view.MenuItem added = menu.add(Menu.NONE, count++, Menu.NONE, menuItem.getDescription());
                // ROOT locale upper-casing keeps the key stable on devices whose locale changes
                // letter cases, such as Turkish dotted and dotless i.
                Integer icon = MENU_ICONS.get(menuItem.getName().toUpperCase(Locale.ROOT));
                if (icon != null) {
                    added.setIcon(icon);
                }
            }

            menu.add(Menu.NONE, count++, Menu.NONE, "About").setIcon(R.drawable.ic_aboutblack_24dp);

            menu.add(Menu.NONE, count, Menu.NONE, "Logout").setIcon(R.drawable.ic_logout_24dp);

            // Every drawer title, including About and Logout, is wrapped in a span that covers its
            // whole length and applies the app font.
            for (int i = 0, count2 = binding.navigationView.getMenu().size(); i < count2; i++) {
                android.view.MenuItem mi = binding.navigationView.getMenu().getItem(i);
                SpannableString spannableString = new SpannableString(mi.getTitle());
                Typeface typeface = TypefaceCache.getTypeface(getString(R.string.app_font), this);
                spannableString.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mi.setTitle(spannableString);
            }

            View headerView = binding.navigationView.getHeaderView(0);
            AppTextView userNameTextView = headerView.findViewById(R.id.userNameTextView);
            userNameTextView.setText(SessionContext.INSTANCE.getUserName());
            AppTextView userEmailTextView = headerView.findViewById(R.id.userEmailTextView);
            userEmailTextView.setText(SessionContext.INSTANCE.getUserEmail());
        }

        // Month labels use the English "MMM yy" pattern. Each Calendar.add steps back one month
        // and rolls the year when needed, so in January the last two labels fall in the previous
        // year.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yy", Locale.ENGLISH);
        periods = new String[5];
        periods[0] = "7 days";
        periods[1] = "30 days";
        periods[2] = String.valueOf(sdf.format(cal.getTime()));
        cal.add(Calendar.MONTH, -1);
        periods[3] = String.valueOf(sdf.format(cal.getTime()));
        cal.add(Calendar.MONTH, -1);
        periods[4] = String.valueOf(sdf.format(cal.getTime()));

        // This must run after periods is filled, because buildSearchFilter reads that array.
        loadLeads();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    /**
     * Shows the placeholder with the fade animation first, then starts the fetch.
     * FetchLeadListener receives the presenter and controller to deal with the result.
     */
    public final void loadLeads() {
        NavigationPresenter navigationPresenter = (NavigationPresenter) getPresenter();
        FetchLeadRequest request = new FetchLeadRequest();
        request.setSearchFilter(buildSearchFilter());
        NavigationController controller = (NavigationController) navigationPresenter.helper;
        showFragment(new PlaceholderFragment(), true);
        navigationPresenter.leadRepository.fetchLead(request, new FetchLeadListener(navigationPresenter, controller));
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            FragmentManager fManager = getSupportFragmentManager();
            fManager.findFragmentById(R.id.fragment_container);
            // Back first closes an open drawer. Otherwise it pops a back-stack entry if one exists
            // and hides the up arrow, and only leaves the activity when the stack is empty.
            if (fManager.getBackStackEntryCount() > 0) {
                fManager.popBackStack();
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                super.onBackPressed();
            }
            // The keyboard is hidden on both the pop and exit paths, but not when back only closed
            // the drawer.
            super.hideKeyboard();
        }
    }

    /**
     * Drawer items run their action through MenuActionRunnable, matched by title.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // String.valueOf turns the spanned title into plain text, so the runnable sees the raw
        // description, "About" or "Logout". Posting lets the drawer start closing before the
        // action runs.
        handler.post(new MenuActionRunnable(this, String.valueOf(item.getTitle()), (NavigationPresenter) getPresenter()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever fragment is in the container and does not add to the back stack here.
     * commit is asynchronous, and committing after state has been saved throws
     * IllegalStateException.
     */
    public void showFragment(Fragment selectedFragment, boolean animate) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (animate) {
            // Set the fragment transition animation
            ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout);
        }
        ft.replace(R.id.fragment_container, selectedFragment);
        ft.commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting runs the same path, so tapping the current tab builds a new fragment
        // instance, and tapping position 3 again launches the create screen again.
        selectTab(tab);
    }

    /**
     * Positions 0 to 2 map to the pie chart, bar chart and list fragments. Position 3 opens
     * CreateLeadActivity and leaves the container unchanged, and any other position does nothing.
     */
    public final void selectTab(TabLayout.Tab tab) {
        Fragment selectedFragment = null;
        switch (tab.getPosition()) {
            case 0:
                selectedFragment = new LeadPieChartFragment();
                break;
            case 1:
                selectedFragment = new LeadBarChartFragment();
                break;
            case 2:
                selectedFragment = new LeadListFragment();
                break;
            case 3:
                startActivity(new Intent(this, CreateLeadActivity.class));
                break;
            default:
                break;
        }
        if (selectedFragment != null) {
            showFragment(selectedFragment, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int pos = binding.tabLayout.getSelectedTabPosition();
        // After returning from CreateLeadActivity, tab 3 is still selected. Selecting tab 0 fires
        // onTabSelected, which puts the pie chart back in the container.
        if ((pos != -1) && (pos == 3)) {
            binding.tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped here, so code that touches binding or handler must not run after
        // this point.
        drawerToggle = null;
        handler = null;
        binding = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP opens the picker, so one tap gesture opens one dialog. Returning false
        // lets the field still handle the event itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (v.getId() == R.id.periodEditText) {

                AppEditText mEditText = binding.periodEditText;
                String[] eligibleMonths = periods;
                String title = "Select period";
                // matchingMonth is the item to pre-check, where -1 checks none. With the text "30
                // days" the loop stops at 1. With text not in the list the loop reaches 5, which
                // is reset to -1.
                int matchingMonth = -1;
                String currentText = String.valueOf(mEditText.getText());
                if (eligibleMonths != null && eligibleMonths.length > 0) {
                    matchingMonth = 0;
                    for (String line : eligibleMonths) {
                        if (line.equalsIgnoreCase(currentText)) {
                            break;
                        }
                        ++matchingMonth;
                    }
                    // no period matched the current text
                    if (matchingMonth == eligibleMonths.length) {
                        matchingMonth = -1;
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                // ChoiceClickListener gets the field and the same labels so it can write back the
                // chosen label. Cancel goes through DismissClickListener, and the dialog can also
                // be cancelled by back or an outside touch.
                DialogInterface.OnClickListener choiceClickHandler = new ChoiceClickListener(this, mEditText, eligibleMonths);
                builder.setSingleChoiceItems(eligibleMonths, matchingMonth, choiceClickHandler);
                DialogInterface.OnClickListener dismissClickHandler = new DismissClickListener(this);
                builder
                        .setNegativeButton("Cancel", dismissClickHandler)
                        .setCancelable(true);
                AlertDialog aDialog = builder.create();
                aDialog.show();
            }

        }

        return false;
    }

    /**
     * Always asks for page 1, with the page size taken from the session. It matches the field text
     * against periods as onTouch does, but an unmatched text leaves the index at 5, which falls to
     * default and sends empty start and end strings.
     */
    public SearchFilter buildSearchFilter() {
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setPageNumber(1);
        searchFilter.setNumberOfLeadsPerPage(SessionContext.INSTANCE.getLeadsPerPage());

        String mEditText = String.valueOf(binding.periodEditText.getText());
        String[] eligibleMonths = periods;

        int matchingMonth = 0;
        for (String line : eligibleMonths) {
            if (line.equalsIgnoreCase(mEditText)) {
                break;
            }
            ++matchingMonth;
        }

        String startingDateStr = "";
        String endDateStr = "";
        //Date formatter
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        // Both rolling cases end today and start N days earlier in dd/MM/yyyy form. For example,
        // on the 10th the 7-day start is the 3rd of the same month.
        Calendar calendar = Calendar.getInstance();
        switch (matchingMonth) {
            case 0: {
                //7 days
                endDateStr = String.valueOf(sdf.format(calendar.getTime()));
                calendar.add(Calendar.DATE, -7);
                startingDateStr = String.valueOf(sdf.format(calendar.getTime()));
                break;
            }
            case 1: {
                //30 days
                endDateStr = String.valueOf(sdf.format(calendar.getTime()));
                calendar.add(Calendar.DATE, -30);
                startingDateStr = String.valueOf(sdf.format(calendar.getTime()));
                break;
            }
            case 2: {
                //Current month
                Date startDate, endDate;
                // Adding zero months leaves the date unchanged. The range runs from day 1 of this
                // month up to today.
                calendar.add(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                startDate = calendar.getTime();
                startingDateStr = String.valueOf(sdf.format(startDate));
                endDate = new Date();
                endDateStr = String.valueOf(sdf.format(endDate));
                break;
            }
            case 3: {
                //Previous month
                Date startDate, endDate;
                // Calendar.add clamps the day of month, so stepping back from the 31st into a
                // 30-day month lands on the 30th of that month. Setting the day to its minimum and
                // then its maximum then spans that whole month.
                calendar.add(Calendar.MONTH, -1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                startDate = calendar.getTime();
                startingDateStr = String.valueOf(sdf.format(startDate));
                // Only the day part is formatted, so the current time of day carried in the
                // calendar does not affect the end string.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = calendar.getTime();
                endDateStr = String.valueOf(sdf.format(endDate));
                break;
            }
            case 4: {
                //Previous month - 1
                Date startDate, endDate;
                // This follows the same steps as the previous case, but moves two months back to
                // cover the month before last.
                calendar.add(Calendar.MONTH, -2);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                startDate = calendar.getTime();
                startingDateStr = String.valueOf(sdf.format(startDate));
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = calendar.getTime();
                endDateStr = String.valueOf(sdf.format(endDate));
                break;
            }
            default:
                break;
        }

        // These stay empty strings when no period matched.
        searchFilter.setStartDate(startingDateStr);
        searchFilter.setEndDate(endDateStr);
        return searchFilter;
    }

    /**
     * The text goes to the layout's title view, not the action bar title, which onCreate cleared.
     */
    public void setSearchText(String searchText) {
        binding.titleText.setText(searchText);
    }

}
