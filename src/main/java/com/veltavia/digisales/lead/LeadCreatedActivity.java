/*
 * Shows the reference and message of a lead that was just created, taken from the "lead_ref" and
 * "lead_msg" intent extras, and uses its tab bar as navigation. Selecting or reselecting a tab
 * calls navigateForTab, which starts the leads list for the first tab and the lead form for the
 * second.
 */
package com.veltavia.digisales.lead;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.google.android.material.tabs.TabLayout;

public class LeadCreatedActivity extends BaseActivity {

    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_created);
        setTitle(null);
        // getStringExtra returns null for a missing key, and the text views then show empty text.
        if(getIntent() != null){
            String leadRef=getIntent().getStringExtra("lead_ref");
            String leadMsg=getIntent().getStringExtra("lead_msg");
            ((AppTextView)findViewById(R.id.leadIdTextView)).setText(leadRef);
            ((AppTextView)findViewById(R.id.leadMsgTextView)).setText(leadMsg);
        }
       tabLayout=  findViewById(R.id.tabLayout);
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                navigateForTab(LeadCreatedActivity.this, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                navigateForTab(LeadCreatedActivity.this, tab);
            }
        };
        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(listener);
    }

    public static void navigateForTab(LeadCreatedActivity activity, TabLayout.Tab tab) {
        Intent intent = null;
        // Positions other than 0 and 1 match no case, so nothing starts. This activity is not
        // finished in either case.
        switch (tab.getPosition()) {
            case 0:
               intent =  new Intent(activity, MyLeadsActivity.class);
               activity.startActivity(intent);
                break;
            case 1:
                intent =  new Intent(activity, CreateLeadActivity.class);
                activity.startActivity(intent);
                break;
        }
    }


}
