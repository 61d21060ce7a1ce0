/*
 * Runs the action for a navigation menu title, matched in upper case. The dashboard title reloads
 * leads and four other titles open their screens. Any title not matched ends the session through a
 * server logout.
 */
package app.dashboard.leads;

import android.content.Intent;

import com.veltavia.digisales.dashboard.AboutUsActivity;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.lead.CreateLeadActivity;
import com.veltavia.digisales.lead.MyLeadsActivity;
import com.veltavia.digisales.lead.UploadDocActivity;

public class MenuActionRunnable implements Runnable {

	public final NavigationActivity activity;
	public final String title;
	public final NavigationPresenter presenter;

	public MenuActionRunnable(NavigationActivity activity, String title,
			NavigationPresenter presenter) {
		this.activity = activity;
		this.title = title;
		this.presenter = presenter;
	}

	@Override
	public void run(){
		// Titles are compared upper-cased, so "My Leads" and "MY LEADS" take the same branch.
		switch (title.toUpperCase()) {
			case "DASHBOARD":
				activity.loadLeads();
				break;
			case "ABOUT":
				Intent about = new Intent(activity, AboutUsActivity.class);
				activity.startActivity(about);
				break;
			case "MY LEADS": {
				// These two branches start their screen from the controller held in
				// presenter.helper rather than from the activity field.
				NavigationController myLeadsController = (NavigationController) presenter.helper;
				Intent intent = new Intent(myLeadsController.activity, MyLeadsActivity.class);
				myLeadsController.activity.startActivity(intent);
				break;
			}
			case "CREATE LEAD": {
				NavigationController createLeadController = (NavigationController) presenter.helper;
				Intent intent = new Intent(createLeadController.activity, CreateLeadActivity.class);
				createLeadController.activity.startActivity(intent);
				break;
			}
			case "UPLOAD DOCUMENTS":
				activity.startActivity(new Intent(activity, UploadDocActivity.class));
				break;
			// Any unmatched title, even a misspelt one, logs out; the listener then clears the
			// session with no message for the login screen.
			default:
				NavigationController controller = (NavigationController) presenter.helper;
				presenter.authRepository.logout(new LogoutListener(presenter, controller, null));
				break;
		}
	}

}
