package app.dashboard.leads;

import app.base.PresenterBinding;
import app.common.AppServices;
import app.lead.AuthApi;
import app.lead.LeadApi;

public class NavigationPresenter extends PresenterBinding {

    /**
     * Both APIs are taken from AppServices once, when the presenter is created.
     */
    public LeadApi leadRepository = AppServices.getInstance().getLeadApi();
    public AuthApi authRepository = AppServices.getInstance().getAuthApi();

}
