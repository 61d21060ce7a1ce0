/*
 * Performs screen-level actions for the lead screens, using the activity held by ProgressHelper.
 * Each method casts that activity to the one screen it expects, so it must only be called while
 * that screen is the helper's activity; otherwise a ClassCastException follows. Results reach the
 * next screen through Intent extras or go into a screen's data binding.
 */
package app.leads.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.ProgressHelper;
import app.dashboard.leads.TabPagerAdapter;
import app.ui.widget.TypefaceCache;

import com.veltavia.digisales.R;
import com.veltavia.digisales.lead.CreateLeadActivity;
import com.veltavia.digisales.lead.LeadCreatedActivity;
import com.veltavia.digisales.lead.LeadOtpActivity;
import com.veltavia.digisales.lead.MyLeadsActivity;
import com.veltavia.digisales.lead.UpdateLeadActivity;
import com.veltavia.digisales.models.CreateLeadResponse;

public class LeadActivityNavigator extends ProgressHelper {

    public void showLeadCreated(String firstName,
                                CreateLeadResponse response,
                                String msg) {

        Intent intent = new Intent(activity, LeadCreatedActivity.class);
        intent.putExtra("first_name", firstName);
        intent.putExtra("lead_ref", response.getLeadRef());
        intent.putExtra("lead_msg", msg);
        activity.startActivity(intent);
        // Finishing the current screen removes it from the back stack, so Back from the
        // confirmation does not return to the form.
        activity.finish();
    }

    public void setupTabs() {
        MyLeadsActivity myLeadsActivity = ((MyLeadsActivity) activity);
        myLeadsActivity.pagerAdapter = new TabPagerAdapter(myLeadsActivity.getSupportFragmentManager());
        TabPagerAdapter adapter = myLeadsActivity.pagerAdapter;
        // Tabs are added as Submitted, Assigned, Saved; fragments and titles are parallel lists
        // and must stay in the same order.
        SubmittedLeadsFragment smtdFrag = new SubmittedLeadsFragment();
        adapter.fragments.add(smtdFrag);
        adapter.titles.add("Submitted");
        adapter.fragments.add(new AssignedLeadsFragment());
        adapter.titles.add("Assigned");
        adapter.fragments.add(new SavedLeadsFragment());
        adapter.titles.add("Saved");
        myLeadsActivity.viewPager.setAdapter(adapter);
        // The tab layout's first child is taken to be the strip holding one view per tab, and each
        // TextView inside a tab gets the app font.
        ViewGroup vg = (ViewGroup) myLeadsActivity.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j=0; j<tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i=0; i<tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    int fontStyle = Typeface.NORMAL;
                    String appFont = myLeadsActivity.getString(R.string.app_font);
                    ((TextView) tabViewChild).setTypeface(TypefaceCache.getTypeface(appFont, myLeadsActivity), fontStyle);
                }
            }
        }
    }

    public void showOtpExpired() {
        LeadOtpActivity otpActivity = (LeadOtpActivity) activity;
        // Stops the countdown and turns the submit button into a resend action.
        otpActivity.timer.cancel();
        otpActivity.binding.submitButton.setText("Resend OTP");
    }

    public void finishOtpAfterDelay() {
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread; the screen closes 2000 ms (2 s) later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LeadOtpActivity leadOtpActivity = ((LeadOtpActivity) activity);
                leadOtpActivity.finish();
            }
        }, 2000);
    }

    public void postLeadResponse(CreateLeadResponse response) {
        if (activity instanceof UpdateLeadActivity) {
            UpdateLeadActivity updateLeadActivity = ((UpdateLeadActivity) activity);
            updateLeadActivity.binding.leadResponseData.set(response);
        } else {
            CreateLeadActivity createLeadActivity = ((CreateLeadActivity) activity);
            createLeadActivity.binding.leadResponseData.set(response);
        }
    }

}
