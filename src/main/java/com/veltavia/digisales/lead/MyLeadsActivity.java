/*
 * Shows leads in a tabbed view pager and starts the first fetch as soon as the activity is
 * created. onCreate links a LeadActivityNavigator and a LeadPresenter to this activity, then asks
 * the presenter for page 1 with a SearchFilter that sets nothing else.
 */
package com.veltavia.digisales.lead;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import app.dashboard.leads.TabPagerAdapter;
import app.base.BaseActivity;
import app.base.PresenterBinding;
import app.base.ProgressHelper;
import app.leads.ui.LeadActivityNavigator;
import app.leads.ui.LeadPresenter;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppViewPager;
import com.veltavia.digisales.models.FetchLeadRequest;
import com.veltavia.digisales.models.SearchFilter;
import com.google.android.material.tabs.TabLayout;

public class MyLeadsActivity extends BaseActivity{

	public TabLayout tabLayout;
	public TabPagerAdapter pagerAdapter;
	public AppViewPager viewPager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_leads);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle(null);
		// The navigator and presenter must be linked before getPresenter is cast to LeadPresenter
		// below.
		ProgressHelper navigator = new LeadActivityNavigator();
		PresenterBinding basePresenter = new LeadPresenter();
		basePresenter.helper = navigator;
		navigator.activity = this;
		presenter = basePresenter;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		viewPager = findViewById(R.id.viewpager);
		tabLayout = findViewById(R.id.tabLayout);
		// The tabs are built from the pager's pages. Paging on the pager itself is then switched
		// off.
		tabLayout.setupWithViewPager(viewPager);
		viewPager.setPagingEnabled(false);

		LeadPresenter leadPresenter = (LeadPresenter) getPresenter();
		SearchFilter filter = new SearchFilter();
		// Page numbering starts at 1 for this request.
		filter.setPageNumber(1);
		FetchLeadRequest searchFilterRequest = new FetchLeadRequest();
		searchFilterRequest.setSearchFilter(filter);
		leadPresenter.fetchLeads(searchFilterRequest, false, false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The search menu is always inflated, and returning true keeps it shown.
		getMenuInflater().inflate(R.menu.search_menu, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back behaves like Up and goes to the declared parent activity.
		NavUtils.navigateUpFromSameTask(this);
	}

}
