/*
 * Extends the shared progress helper with two actions on the navigation activity. One reselects
 * the current tab. The other logs out: it clears the session and stops the idle timer. It then
 * opens the login screen at once, or marks the login as pending while the app is in the
 * background.
 */
package app.dashboard.leads;

import android.content.Intent;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.dashboard.NavigationActivity;
import com.veltavia.digisales.login.LoginActivity;
import com.veltavia.digisales.models.SessionContext;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import app.base.ProgressHelper;

public class NavigationController extends ProgressHelper {
	
	public void reselectTab() {
        // activity must be a NavigationActivity for this cast to work.
        final NavigationActivity navigationActivity = (NavigationActivity)activity;
		final TabLayout tabLayout = navigationActivity.binding.tabLayout;

		if (tabLayout == null) {
			return;
		}
		int selectedId = tabLayout.getSelectedTabPosition();
		// -1 means no tab is selected; selecting the already selected tab makes TabLayout fire its
		// reselect callbacks.
		if (selectedId != -1) {
            navigationActivity.binding.tabLayout.getTabAt(selectedId).select();
        }
	}

	public void logout(String message) {
		// The session is cleared first, before any screen change.
		SessionContext.INSTANCE.clear();
		// The idle timer ends with the session, so it cannot log out again from the login screen.
		if (BaseActivity.idleTimer != null) {
			BaseActivity.idleTimer.cancel();
			BaseActivity.idleTimer = null;
		}

		// Mark for returning to login screen
		final AppApplication app = (AppApplication) activity.getApplication();
		app.loginErrorMessage = message;
		if (app.inBackground) {
			app.loginPending = true;
		} else {
			// NEW_TASK is needed to start from the application context, and CLEAR_TASK drops the
			// old back stack so back cannot return to the dashboard.
			Intent intent = new Intent(app, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("err_msg", app.loginErrorMessage);
			app.startActivity(intent);
		}
		// The navigation activity finishes in both the foreground and background cases.
		activity.finish();
	}

}
