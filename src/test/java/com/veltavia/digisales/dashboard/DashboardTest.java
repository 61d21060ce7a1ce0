/*
 * Robolectric tests of the dashboard, reached through AppDriver's login against a StandInServer.
 * Helpers read the fragment in fragment_container and the FetchLeadResponse held on
 * AppApplication; choosePeriod and openList drive the period dialog and the list tab and wait for
 * the new fetch or fragment. The tests cover the charts and list for each period, local and server
 * search, paging and refresh, the drawer items and the double back press, logout, the idle timeout
 * and a session the server has expired. After each test the inactivity setting goes back to 15
 * minutes.
 */
package com.veltavia.digisales.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.dashboard.leads.LeadBarChartFragment;
import app.dashboard.leads.LeadListFragment;
import app.dashboard.leads.LeadPieChartFragment;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.lead.CreateLeadActivity;
import com.veltavia.digisales.lead.MyLeadsActivity;
import com.veltavia.digisales.login.LoginActivity;
import com.veltavia.digisales.login.OtpActivity;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.Setting;
import com.veltavia.digisales.models.SettingsConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The dashboard after login, its drawer, About, and the idle and server session ends (jobs 5-8). */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Runs before each test, giving it a fresh server and reset static state, and stops the server
     * afterwards.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // the setting outlives the test: back to what the server's data file publishes
        SettingsConfig.INSTANCE.populate(Collections.singletonList(new Setting("INACTIVITY_TIMEOUT_MINS", "15")));
    }

    static Fragment shown(NavigationActivity dashboard) {
        // The fragment currently in the dashboard's container, or null when none has been added.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static FetchLeadResponse held(NavigationActivity dashboard) {
        // The application keeps the dashboard's last fetch; the tests detect that a new fetch has
        // finished when this reference changes.
        return ((AppApplication) dashboard.getApplication()).dashboardLeadResponse;
    }

    /** Logs in and waits for the dashboard's first fetch to be drawn. */
    NavigationActivity dashboard() {
        NavigationActivity dashboard = app.login();
        AppDriver.await(() -> shown(dashboard) instanceof LeadPieChartFragment);
        return dashboard;
    }

    /** Taps the period field and picks the period at index `which` in the dialog. */
    static void choosePeriod(NavigationActivity dashboard, int which) {
        // Kept for a reference comparison: the wait ends only once a new response object replaces
        // this one.
        FetchLeadResponse before = held(dashboard);
        // An ACTION_UP event at 0,0 is dispatched instead of a click, because the picker is
        // expected to open on a touch.
        dashboard.binding.periodEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Assumes the latest dialog is the period picker that the touch just opened.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both set to the index.
        picker.getListView().performItemClick(null, which, which);
        AppDriver.await(() -> held(dashboard) != before);
    }

    static LeadListFragment openList(NavigationActivity dashboard) {
        // Index 2, the third tab, is the lead list.
        dashboard.binding.tabLayout.getTabAt(2).select();
        // Also waits for searchView, which may still be null right after the fragment appears.
        AppDriver.await(() -> shown(dashboard) instanceof LeadListFragment
                && ((LeadListFragment) shown(dashboard)).searchView != null);
        return (LeadListFragment) shown(dashboard);
    }

    static List<String> names(LeadListFragment list) {
        List<String> names = new ArrayList<>();
        for (Lead lead : list.adapter.leads) {
            // A null entry is the adapter's loading row, listed as null so the tests can assert
            // where it sits.
            names.add(lead == null ? null : lead.getFirstName());
        }
        return names;
    }

    @Test
    public void dashboardShowsTheServersLeadsOfTheChosenPeriodInChartsAndList() {
        NavigationActivity dashboard = dashboard();
        // The drawer header shows the server's user record for the test account.
        TextView name = dashboard.binding.navigationView.getHeaderView(0).findViewById(R.id.userNameTextView);
        TextView email = dashboard.binding.navigationView.getHeaderView(0).findViewById(R.id.userEmailTextView);
        assertEquals("Test User", name.getText().toString());
        assertEquals("test@mail.example", email.getText().toString());

        // last 7 days: Omar (Credit review, Personal), Sara (Approved, Credit cards), John, Ahmed
        LeadPieChartFragment pie = (LeadPieChartFragment) shown(dashboard);
        // A TreeMap sorts the slices by label, so the string form does not depend on the order the
        // chart uses.
        TreeMap<String, Float> slices = new TreeMap<>();
        PieDataSet slice = pie.pieChart.getData().getDataSetByIndex(0);
        for (int i = 0; i < slice.getEntryCount(); i++) {
            slices.put(slice.getEntryForIndex(i).getLabel(), slice.getEntryForIndex(i).getValue());
        }
        // The values are percentages: Approved and Credit review each hold 1 of the 4 leads, so
        // each shows 100 / 4 = 25.
        assertEquals("{Approved=25.0, Credit review=25.0}", slices.toString());
        // The list tab shows all four leads of the default 7-day period.
        assertEquals(4, openList(dashboard).adapter.getItemCount());

        // 30 days adds Priya (12 days ago, Personal); the list tab stays and is rebuilt
        choosePeriod(dashboard, 1);
        AppDriver.await(() -> shown(dashboard) instanceof LeadListFragment);
        // The list fragment is rebuilt from the 30-day fetch, so it now holds five leads.
        assertEquals("[Ahmed, Priya, John, Sara, Omar]", names((LeadListFragment) shown(dashboard)).toString());
        dashboard.binding.tabLayout.getTabAt(1).select();
        AppDriver.await(() -> shown(dashboard) instanceof LeadBarChartFragment);
        LeadBarChartFragment bar = (LeadBarChartFragment) shown(dashboard);
        TreeMap<String, Float> bars = new TreeMap<>();
        BarDataSet set = bar.barChart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.getEntryForIndex(i);
            // The x-axis formatter turns each bar's x value back into its product label, which
            // becomes the map key.
            bars.put(bar.barChart.getXAxis().getValueFormatter().getFormattedValue(entry.getX(), null), entry.getY());
        }
        // The bars hold counts, not percentages: Personal has Omar and Priya, so 2.
        assertEquals("{Accounts=1.0, Credit cards=1.0, Home=1.0, Personal=2.0}", bars.toString());
    }

    @Test
    public void searchNarrowsTheListLocallyAndOnTheServer() {
        LeadListFragment list = openList(dashboard());
        list.searchMenuItem.expandActionView();
        // With submit false the query narrows only the leads the list already holds.
        list.searchView.setQuery("sara", false);
        AppDriver.await(() -> list.adapter.getItemCount() == 1);
        assertEquals("[Sara]", names(list).toString());

        // Priya is older than the 7 days shown; the server's search finds her
        list.searchView.setQuery("Priya", false);
        // Priya is not among the loaded leads, so the local filter leaves the list empty.
        AppDriver.await(() -> list.adapter.getItemCount() == 0);
        // Submitting the query sends it to the server, whose search is not limited to the chosen
        // period.
        list.searchView.setQuery("Priya", true);
        AppDriver.await(() -> list.adapter.getItemCount() == 1);
        assertEquals("[Priya]", names(list).toString());

        list.searchMenuItem.collapseActionView();
        // closing the search shows the period's leads again, once
        AppDriver.await(() -> "[Ahmed, John, Sara, Omar]".equals(names(list).toString()) && !list.adapter.loading);
        // Another second of looper time shows that no second reload changes the list afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[Ahmed, John, Sara, Omar]", names(list).toString());
    }

    @Test
    public void listPagesThroughThePeriodAndRefreshesWithoutTouchingTheCharts() {
        NavigationActivity dashboard = dashboard();
        // Two leads per page, so the five 30-day leads come in pages of 2, 2 and 1.
        SessionContext.INSTANCE.setLeadsPerPage(2);
        LeadListFragment first = openList(dashboard);
        // Changing the period while the list tab is open replaces the list fragment with a new
        // one, which is why the wait below requires a fragment other than first.
        choosePeriod(dashboard, 1);
        // The charts' response is captured now; paging the list must not replace it.
        FetchLeadResponse charts = held(dashboard);
        AppDriver.await(() -> shown(dashboard) != first && shown(dashboard) instanceof LeadListFragment);
        LeadListFragment list = (LeadListFragment) shown(dashboard);
        // page 2 was full, so the loading row stays at the end until the user scrolls down to it
        AppDriver.await(() -> "[Ahmed, Priya, John, Sara, null]".equals(names(list).toString()));
        // Scrolling far down brings the loading row into view, which asks for page 3.
        list.recyclerView.scrollBy(0, 10000);
        // Page 3 holds one lead, fewer than the page size of 2, so no loading row follows it and
        // the count stays at 5.
        AppDriver.await(() -> list.adapter.getItemCount() == 5 && !list.adapter.loading);
        assertEquals("[Ahmed, Priya, John, Sara, Omar]", names(list).toString());
        assertSame(charts, held(dashboard));

        // pull-to-refresh starts again at page 1 of the period
        list.onRefresh();
        // Unlike paging, a refresh does replace the held response, and the list comes back as
        // pages 1 and 2 with the loading row at the end.
        AppDriver.await(() -> held(dashboard) != charts && !list.swipeRefreshLayout.isRefreshing()
                && "[Ahmed, Priya, John, Sara, null]".equals(names(list).toString()));
    }

    @Test
    public void drawerActionsOpenTheirScreensAndBackTwiceExits() {
        NavigationActivity dashboard = dashboard();
        // the session's menu, then About and Logout
        List<String> expected = new ArrayList<>();
        for (com.veltavia.digisales.models.MenuItem item : SessionContext.INSTANCE.getMenuItems()) {
            expected.add(item.getDescription());
        }
        expected.add("About");
        expected.add("Logout");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < dashboard.binding.navigationView.getMenu().size(); i++) {
            titles.add(String.valueOf(dashboard.binding.navigationView.getMenu().getItem(i).getTitle()));
        }
        assertEquals(expected, titles);
        // The entries tapped below must be among the menu items the session supplies.
        assertTrue(titles.containsAll(Arrays.asList("Dashboard", "My Leads", "Create Lead")));

        AppDriver.drawer(dashboard, "About");
        AboutUsActivity about = AppDriver.next(dashboard, AboutUsActivity.class);
        // The About screen shows the app's version name.
        assertEquals("1.0.26", ((TextView) about.findViewById(R.id.versionTextView)).getText().toString());
        about.findViewById(R.id.licenseButton).performClick();
        AlertDialog notices = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notices.isShowing());
        // R.id.custom is the AlertDialog's frame for a custom view, and its first child is the
        // WebView.
        WebView licences = (WebView) ((ViewGroup) notices.findViewById(R.id.custom)).getChildAt(0);
        assertEquals("file:///android_asset/licenses.html", shadowOf(licences).getLastLoadedUrl());

        AppDriver.drawer(dashboard, "My Leads");
        // These items only start activities; the queued intent is checked without creating the
        // screen.
        assertEquals(MyLeadsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        AppDriver.drawer(dashboard, "Create Lead");
        assertEquals(CreateLeadActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        FetchLeadResponse before = held(dashboard);
        // Dashboard reloads in place, so a new fetch and the pie chart are awaited instead of a
        // started activity.
        AppDriver.drawer(dashboard, "Dashboard");
        AppDriver.await(() -> held(dashboard) != before && shown(dashboard) instanceof LeadPieChartFragment);
        // the fourth tab opens Create Lead too
        dashboard.binding.tabLayout.getTabAt(3).select();
        assertEquals(CreateLeadActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // The first back press keeps the process alive, and the second kills it.
        dashboard.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        dashboard.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Lets the looper and the loopback server answer whatever is under way. */
    static void settle() {
        // 20 rounds of idling plus a 20 ms sleep, about 400 ms, in which answers from the server's
        // thread can be posted and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLoginForGood() {
        NavigationActivity dashboard = dashboard();
        AppDriver.drawer(dashboard, "Logout");
        LoginActivity login = AppDriver.next(dashboard, LoginActivity.class);
        // Logout finishes the dashboard and clears the session's user.
        assertTrue(dashboard.isFinishing());
        assertNull(SessionContext.INSTANCE.getUserName());
        // A plain logout passes no error message to the login screen.
        assertNull(login.getIntent().getStringExtra("err_msg"));

        // the idle timer ended with the session: the login screen is left alone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void idleForTheSettingsTimeoutLogsOutToLoginWithTheWarning() {
        OtpActivity otp = app.signIn(app.launch(), AppDriver.USER, AppDriver.PASSWORD);
        // Set between sign-in and OTP, so the idle timer started once verification succeeds runs
        // for 2 minutes.
        SettingsConfig.INSTANCE.populate(Collections.singletonList(new Setting("INACTIVITY_TIMEOUT_MINS", "2")));
        NavigationActivity dashboard = app.verify(otp);
        AppDriver.await(() -> shown(dashboard) instanceof LeadPieChartFragment);

        // a touch restarts the two minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        dashboard.onUserInteraction();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        settle();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // 30 s more makes 120 s since the touch, which reaches the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        LoginActivity login = AppDriver.next(dashboard, LoginActivity.class);
        assertNull(SessionContext.INSTANCE.getUserName());
        assertTrue(login.dialog.isShowing());
        assertEquals("Your session is expired due to inactivity,Please login again", AppDriver.message(login.dialog));
    }

    @Test
    public void sessionExpiredAnswerWarnsThenLogsOutToLogin() {
        NavigationActivity dashboard = dashboard();
        // Moves the server's clock past its 15-minute session, so the next request is answered as
        // an expired session.
        app.server.backend.advanceClock(Duration.ofMinutes(16).toMillis());
        // Changing the period sends the first request after the clock jump.
        choosePeriod(dashboard, 1);
        assertTrue(dashboard.dialog.isShowing());
        assertEquals("Your session is expired due to inactivity,Please login again", AppDriver.message(dashboard.dialog));

        // Login opens only after the user confirms the warning.
        dashboard.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.next(dashboard, LoginActivity.class);
        assertNull(SessionContext.INSTANCE.getUserName());
    }
}
