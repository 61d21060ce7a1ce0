/*
 * Drives the My Leads screen end to end under Robolectric. Each test logs in, opens the screen
 * from the drawer, and works its three tabs (submitted, assigned, saved) through their fragments'
 * adapters, search views, swipe gestures and pull-to-refresh. The helpers select a tab and wait
 * until its fragment has a view. They turn adapter contents into name rows, with null for the
 * loading row, and wait for a row's holder to be bound before touching it. Leads are deleted or
 * changed on the server through the app's client, and later steps see those changes.
 */
package com.veltavia.digisales.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltavia.digisales.AppDriver;
import com.veltavia.digisales.R;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.models.CreateLeadResponse;
import com.veltavia.digisales.models.DeleteLeadRequest;
import com.veltavia.digisales.models.Lead;
import com.veltavia.digisales.models.ResponseListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.leads.ui.AssignedLeadsFragment;
import app.leads.ui.LeadListAdapter;
import app.leads.ui.SavedLeadsFragment;
import app.leads.ui.SubmittedLeadsFragment;
import app.util.AppServices;

@RunWith(RobolectricTestRunner.class)
public class MyLeadsFlowTest {

    /**
     * The rule supplies the login used by openMyLeads and the server that the direct API calls
     * below reach.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /** Dashboard → drawer → My Leads, until the three tabs are set up from the fetched leads. */
    MyLeadsActivity openMyLeads() {
        NavigationActivity dashboard = app.login();
        AppDriver.drawer(dashboard, "My Leads");
        MyLeadsActivity activity = AppDriver.next(dashboard, MyLeadsActivity.class);
        // pagerAdapter is set only once the fetched leads arrive, so after this wait the tabs
        // exist and a tab can be selected.
        AppDriver.await(() -> activity.pagerAdapter != null);
        return activity;
    }

    /** Selects a tab and returns its fragment once its view exists. */
    static <T extends Fragment> T tab(MyLeadsActivity activity, int position, Class<T> type) {
        // Selecting the tab makes the pager create the fragment's view. The fragment is then taken
        // from the adapter's list at the same position, so tab order must match that list.
        activity.tabLayout.getTabAt(position).select();
        Fragment fragment = activity.pagerAdapter.fragments.get(position);
        AppDriver.await(() -> fragment.getView() != null);
        return type.cast(fragment);
    }

    /** The rows the adapter shows: "First Last", or null for the loading row. */
    static List<String> rows(LeadListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (Lead lead : adapter.leads) {
            // The adapter holds null for the loading row after a full page, so that row is
            // reported as null rather than a name built from a null lead.
            names.add(lead == null ? null : lead.getFirstName() + " " + lead.getLastName());
        }
        return names;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A holder exists only once layout has bound that position, so this waits instead of
        // returning null for a row not yet laid out.
        AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachTabListsItsCategoryAndOpensDetailsEditablePerTab() {
        MyLeadsActivity activity = openMyLeads();
        assertEquals(3, activity.tabLayout.getTabCount());

        SubmittedLeadsFragment submitted = tab(activity, 0, SubmittedLeadsFragment.class);
        List<String> shown = rows(submitted.leadAdapter);
        // a full first page (the session's 10) of submitted leads, then the loading row
        assertEquals(11, shown.size());
        assertEquals("Priya Nair", shown.get(0));
        assertEquals("John Mathew", shown.get(1));
        // Index 10 is the loading row that follows the ten leads of a full page.
        assertNull(shown.get(10));
        RecyclerView.ViewHolder priya = row(submitted.recyclerView, 0);
        // Checks the resource id the drawable was created from, read through its shadow, because
        // drawables cannot be compared directly.
        assertEquals(R.drawable.circle_red,
                shadowOf(((ImageView) priya.itemView.findViewById(R.id.statusImageView)).getDrawable()).getCreatedFromResId());
        assertEquals("PL", ((TextView) priya.itemView.findViewById(R.id.productTypeTextView)).getText().toString());
        assertEquals("HL", ((TextView) row(submitted.recyclerView, 1).itemView.findViewById(R.id.productTypeTextView)).getText().toString());

        AssignedLeadsFragment assigned = tab(activity, 1, AssignedLeadsFragment.class);
        assertEquals(List.of("Sara Khan", "Omar Haddad"), rows(assigned.adapter));
        RecyclerView.ViewHolder sara = row(assigned.recyclerView, 0);
        assertEquals("CC", ((TextView) sara.itemView.findViewById(R.id.productTypeTextView)).getText().toString());
        // A row on the assigned tab shows no status icon at all.
        assertNull(((ImageView) sara.itemView.findViewById(R.id.statusImageView)).getDrawable());

        // the server finds the full name (typing alone matches no field); closing the search
        // leaves the short list as it was, with no page loaded again
        AppDriver.await(() -> assigned.searchView != null);
        assigned.searchMenuItem.expandActionView();
        assigned.searchView.setQuery("Sara Khan", true);
        AppDriver.await(() -> rows(assigned.adapter).equals(List.of("Sara Khan")));
        assigned.searchMenuItem.collapseActionView();
        // Waits one second of wall time, so a page load that closing the search might start has
        // time to change the list before it is checked.
        long settled = System.currentTimeMillis() + 1000;
        AppDriver.await(() -> System.currentTimeMillis() > settled);
        assertEquals(List.of("Sara Khan", "Omar Haddad"), rows(assigned.adapter));

        SavedLeadsFragment saved = tab(activity, 2, SavedLeadsFragment.class);
        assertEquals(List.of("Ahmed Salem", "Fatima Rahman"), rows(saved.adapter));

        // typing filters the tab's own rows
        AppDriver.await(() -> saved.searchView != null);
        saved.searchMenuItem.expandActionView();
        // Submit is false here, so only the typed text is applied and the tab filters its own
        // rows.
        saved.searchView.setQuery("rahman", false);
        AppDriver.await(() -> saved.adapter.leads.size() == 1);
        assertEquals(List.of("Fatima Rahman"), rows(saved.adapter));

        // a tap opens the details, editable as each tab passes it
        row(saved.recyclerView, 0).itemView.findViewById(R.id.leadItemLayout).performClick();
        LeadDetailsActivity details = AppDriver.next(activity, LeadDetailsActivity.class);
        // The saved tab opens the details editable and marks the co-applicant editable too; the
        // submitted tab below opens them read-only.
        assertTrue(details.editable);
        assertTrue(details.getIntent().getBooleanExtra("Co_applicant editable", false));
        assertEquals("Fatima", ((Lead) details.getIntent().getParcelableExtra("lead_details")).getFirstName());

        // Returning to tab 0 reuses its existing fragment; row 1 is the second submitted lead.
        row(tab(activity, 0, SubmittedLeadsFragment.class).recyclerView, 1)
                .itemView.findViewById(R.id.leadItemLayout).performClick();
        details = AppDriver.next(activity, LeadDetailsActivity.class);
        assertFalse(details.editable);
        // binding.lead is what the layout shows, so this proves the passed lead reached the
        // screen.
        assertEquals("John", details.binding.lead.getFirstName());
    }

    @Test
    public void serverSearchAndNextPageReachTheTab() {
        MyLeadsActivity activity = openMyLeads();
        SubmittedLeadsFragment submitted = tab(activity, 0, SubmittedLeadsFragment.class);
        AppDriver.await(() -> submitted.searchView != null);

        // the server finds this tab's lead of that name on a page not loaded yet, not the saved one
        submitted.searchMenuItem.expandActionView();
        // Submit is true, so the query goes to the server instead of filtering the loaded rows.
        submitted.searchView.setQuery("Rahman", true);
        AppDriver.await(() -> rows(submitted.leadAdapter).equals(List.of("Yusuf Rahman")));

        // back to the full list: scrolling to its end brings the next pages in, each full page
        // followed by the loading row
        submitted.searchMenuItem.collapseActionView();
        // Collapsing the search restores the first page: ten leads and the loading row make 11.
        AppDriver.await(() -> submitted.leadAdapter.leads.size() == 11);
        // A scroll far past the end brings the loading row into view, and that asks for the next
        // page.
        submitted.recyclerView.scrollBy(0, 100000);
        // 21 is 20 leads plus a new loading row, so the second page was also full.
        AppDriver.await(() -> submitted.leadAdapter.leads.size() == 21);
        assertEquals("Aisha Siddiqui", rows(submitted.leadAdapter).get(10));
        assertNull(submitted.leadAdapter.leads.get(20));
        submitted.recyclerView.scrollBy(0, 100000);
        // The third page replaces the loading row at index 20 and the size stays 21, so that page
        // held one lead and added no loading row.
        AppDriver.await(() -> submitted.leadAdapter.leads.get(20) != null);
        assertEquals("Yusuf Rahman", rows(submitted.leadAdapter).get(20));
        assertEquals(21, submitted.leadAdapter.leads.size());
    }

    /** Drags a row to the left over most of the list's width, as a finger does, and lets it settle. */
    static void swipeLeft(RecyclerView list, View row) {
        // The events go to the list, so y is the row's middle in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // The drag starts at 90% of the width and moves 8% per step. Ten steps end at 10%, and the
        // up event repeats that x (0.9 − 0.8 = 0.1), so there is no jump.
        float x = list.getWidth() * 0.9f;
        long start = SystemClock.uptimeMillis();
        long time = start;
        list.dispatchTouchEvent(MotionEvent.obtain(start, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Advancing the clock 16 ms per move gives the drag a real velocity, which swipe
            // detection needs.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            time = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(start, time, MotionEvent.ACTION_MOVE,
                    x - step * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, time, MotionEvent.ACTION_UP,
                x - list.getWidth() * 0.8f, y, 0));
        // One second of looper time lets the swipe animation and the delete it starts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void swipingSavedLeadDeletesItOnServerOrShowsServerMessage() {
        MyLeadsActivity activity = openMyLeads();
        SavedLeadsFragment saved = tab(activity, 2, SavedLeadsFragment.class);
        assertEquals(List.of("Ahmed Salem", "Fatima Rahman"), rows(saved.adapter));
        // The first saved lead is kept so it can be deleted on the server directly later.
        Lead ahmed = saved.adapter.leads.get(0);

        swipeLeft(saved.recyclerView, row(saved.recyclerView, 1).itemView);
        AppDriver.await(() -> saved.adapter.leads.size() == 1);
        assertEquals(List.of("Ahmed Salem"), rows(saved.adapter));

        // meanwhile the other saved lead goes from the server by another way
        boolean[] gone = new boolean[1];
        // A delete through the API leaves the app's list as it is, so the row stays on screen
        // while the server no longer holds the lead.
        AppServices.getInstance().getLeadApi().deleteLead(new DeleteLeadRequest(ahmed.getLeadRef()),
                new ResponseListener<CreateLeadResponse>() {
                    @Override
                    public void onSuccess(CreateLeadResponse response) {
                        gone[0] = true;
                    }

                    @Override
                    public void onFailure(CreateLeadResponse response) {
                    }
                });
        AppDriver.await(() -> gone[0]);
        swipeLeft(saved.recyclerView, row(saved.recyclerView, 0).itemView);
        // Swiping that row now reaches the server, which refuses it, and the screen shows the
        // refusal as a warning.
        AppDriver.await(() -> LeadSteps.warning(activity) != null);
        assertEquals("Only a saved lead can be deleted", LeadSteps.warning(activity));
        assertEquals(List.of("Ahmed Salem"), rows(saved.adapter));
        // A translation back to 0 shows the row was restored after the refusal instead of staying
        // swiped away.
        assertEquals(0f, row(saved.recyclerView, 0).itemView.getTranslationX(), 0f);
        activity.dialog.dismiss();

        // pull-to-refresh lists what the server still holds: nothing saved
        saved.swipeRefreshLayout.setRefreshing(true);
        saved.onRefresh();
        AppDriver.await(() -> !saved.swipeRefreshLayout.isRefreshing());
        assertEquals(List.of(), rows(saved.adapter));
        // An empty list shows the no-data text.
        assertEquals(View.VISIBLE, saved.noDataTextView.getVisibility());
    }

    /** The view the details layout holds for binding slot n (slot 11 holds the mortgage block). */
    static View slot(LeadDetailsActivity details, int n) {
        // Slots are the children of card_view's first child in layout order, counted from 1, so
        // slot 1 is child 0. Any change to the layout shifts every slot number.
        ViewGroup content = (ViewGroup) ((ViewGroup) details.findViewById(R.id.card_view)).getChildAt(0);
        return content.getChildAt(n - 1);
    }

    static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void detailsShowTheLeadAndEditOpensTheUpdateScreen() {
        MyLeadsActivity activity = openMyLeads();
        SavedLeadsFragment saved = tab(activity, 2, SavedLeadsFragment.class);
        // Index 1 is the second saved lead; its reference is kept to check the details and update
        // screens.
        String leadRef = saved.adapter.leads.get(1).getLeadRef();
        row(saved.recyclerView, 1).itemView.findViewById(R.id.leadItemLayout).performClick();
        LeadDetailsActivity details = AppDriver.next(activity, LeadDetailsActivity.class);

        assertEquals(leadRef, text(slot(details, 1)));
        assertEquals("Saved", text(slot(details, 2)));
        assertEquals("Fatima", text(slot(details, 3)));
        assertEquals("Rahman", text(slot(details, 4)));
        assertEquals("0501234999", text(slot(details, 5)));
        assertEquals("55000", text(slot(details, 6)));
        assertEquals("05/05/1982", text(slot(details, 7)));
        assertEquals("fatima.rahman@mail.example", text(slot(details, 8)));
        assertEquals("EGYPT", text(slot(details, 9)));
        assertEquals("Female", text(slot(details, 10)));
        assertEquals("Home", text(slot(details, 12)));
        assertEquals("Residential Mortgages", text(slot(details, 13)));
        assertEquals("1800000", text(slot(details, 17)));
        assertEquals("300", text(slot(details, 18)));
        assertEquals("784198212345671", text(slot(details, 26)));
        assertEquals("Skyline Airlines", text(slot(details, 27)));
        assertEquals("B", text(slot(details, 28)));
        assertEquals("A1234567", text(slot(details, 30)));
        assertEquals("Prefers a call after 5 pm", text(slot(details, 32)));
        assertEquals("Yes", text(details.findViewById(R.id.isEmployed)));
        assertEquals("No", text(details.findViewById(R.id.pensionerTextView)));

        // mortgage block and co-borrower summary
        ViewGroup mortgage = (ViewGroup) ((ViewGroup) slot(details, 11)).getChildAt(0);
        assertEquals(View.VISIBLE, mortgage.getVisibility());
        assertEquals("Ready", text(mortgage.getChildAt(0)));
        assertEquals("Palm Developments", text(mortgage.getChildAt(1)));
        assertEquals("2500000", text(mortgage.getChildAt(5)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.joint_borrower_cardview).getVisibility());
        assertEquals("Yes", text(details.findViewById(R.id.joint_borrower)));
        assertEquals("2", text(details.findViewById(R.id.no_of_borrowers)));
        assertEquals("Karim Rahman", text(details.findViewById(R.id.joint_borrower_one_name)));
        assertEquals("Nadia Rahman", text(details.findViewById(R.id.joint_borrower_two_name)));

        // e-mail and phone
        slot(details, 8).performClick();
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so each check
        // sees the intent started by the click just before it.
        Intent mail = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:fatima.rahman@mail.example", mail.getDataString());
        slot(details, 5).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent puts a plus sign before the stored mobile number.
        assertEquals("tel:+0501234999", dial.getDataString());

        // edit opens the update screen with this lead
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        // The toolbar menu is inflated after the screen starts, so this waits for the edit item to
        // exist.
        AppDriver.await(() -> toolbar.getMenu().findItem(R.id.action_edit) != null);
        // Runs the edit action the way a tap on the menu item would.
        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        UpdateLeadActivity update = AppDriver.next(details, UpdateLeadActivity.class);
        assertEquals(leadRef, ((Lead) update.getIntent().getParcelableExtra("lead_details")).getLeadRef());
    }
}
