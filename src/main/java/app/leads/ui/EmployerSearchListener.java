/*
 * Drives the employer search box: each text change filters the local list, and submit either
 * filters locally or, in dealer-name mode, starts a server employer search. For that search it
 * builds a fresh LeadPresenter with a LeadActivityNavigator and links both ways to the host
 * fragment. It then shows a progress indicator and hands the result to SearchEmployerCallback.
 */
package app.leads.ui;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.SearchEmployerRequest;

import app.base.BaseActivity;
import app.base.ProgressHelper;

public class EmployerSearchListener implements SearchView.OnQueryTextListener {
    public final EmployerSelectionFragment host;

    @Override public boolean onQueryTextChange(String newText) {
        new EmployerFilter((host.adapter)).filter(newText);
        return false;
    }

    @Override public boolean onQueryTextSubmit(String query) {
        if (host.dealerNameMode) {
            // Queries shorter than three characters, such as "ab", are refused with a toast and
            // the search box loses focus.
            if (!TextUtils.isEmpty(query) && query.length() >= 3) {
                ProgressHelper navigator = new LeadActivityNavigator();
                LeadPresenter leadPresenter = new LeadPresenter();
                leadPresenter.helper = navigator;
                navigator.activity = (BaseActivity) host.getContext();
                // Replaces any presenter from an earlier submit, so each search runs on its own
                // presenter.
                host.presenter = leadPresenter;
                leadPresenter.model = host;
                SearchEmployerRequest employerRequest = new SearchEmployerRequest();
                employerRequest.setEmployerName(query);
                LeadActivityNavigator activityNavigator = (LeadActivityNavigator) leadPresenter.helper;
                activityNavigator.showProgress("Loading...");
                leadPresenter.leadRepository.searchEmployer(employerRequest,
                        new SearchEmployerCallback(leadPresenter, activityNavigator));
            } else {
                host.searchView.clearFocus();
                Toast.makeText(host.activity, host.getString(R.string.error_atleast_threechar), Toast.LENGTH_LONG)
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
