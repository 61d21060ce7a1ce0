package app.dashboard.leads;

import app.base.PresenterBinding;
import app.util.AppServices;
import app.lead.AuthApi;
import app.lead.LeadApi;

public class NavigationPresenter extends PresenterBinding {

    /**
     * Both APIs are taken from AppServices once, when the presenter is created.
     */
    public LeadApi leadRepository = AppServices.getInstance().getLeadApi();
    public AuthApi authRepository = AppServices.getInstance().getAuthApi();

    /**
     * Ends the app's process; BaseActivity calls it on the second back press.
     */
    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
