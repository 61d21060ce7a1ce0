package app.leads.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.SearchEmployerRequest;

import app.base.BaseActivity;
import app.base.Navigator;

/**
 * In dealer-name mode, a submitted query of at least 3 characters searches employers remotely. In
 * other cases submitting filters the loaded list.
 */
public class EmployerSearchListener implements SearchView.l {
    public final EmployerSelectionFragment host;

    /**
     * Typing always filters locally, even in dealer-name mode.
     */
    @Override public boolean b(String newText) {
        new EmployerFilter((host.adapter)).filter(newText);
        return false;
    }

    @Override public boolean f(String query) {
        if (host.dealerNameMode) {
            // Shorter queries, such as "ab", only clear focus and show an error toast.
            if (!TextUtils.isEmpty(query) && query.length() >= 3) {
                Navigator navigator = new LeadActivityNavigator();
                // A new presenter on each submit, with this fragment set as its model.
                LeadPresenter leadPresenter = new LeadPresenter();
                leadPresenter.navigator = navigator;
                navigator.activity = (BaseActivity) host.m();
                host.presenter = leadPresenter;
                leadPresenter.model = host;
                SearchEmployerRequest employerRequest = new SearchEmployerRequest();
                employerRequest.setEmployerName(query);
                LeadActivityNavigator activityNavigator = (LeadActivityNavigator) leadPresenter.navigator;
                // The loading indicator is shown before the request starts.
                activityNavigator.showLoading("Loading...");
                leadPresenter.leadService.searchEmployer(employerRequest,
                        new EmployerSearchCallback(leadPresenter, activityNavigator));
            } else {
                host.searchView.clearFocus();
                Toast.makeText(host.activity, host.y(R.string.error_atleast_threechar), Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            new EmployerFilter((host.adapter)).filter(query);
        }
        return false;
    }

    public EmployerSearchListener(EmployerSelectionFragment host) {
        this.host = host;
    }
}
