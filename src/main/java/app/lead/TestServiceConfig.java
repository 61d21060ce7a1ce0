package app.lead;

import app.mock.digisales.MockApi;
import app.lead.mock.MockAuthApi;

public enum TestServiceConfig implements ServiceConfig {
    INSTANCE;

    @Override
    public AuthApi getEndpoints() {
        return MockAuthApi.INSTANCE;
    }

    @Override
    public LeadApi getSecurity() {
        return MockApi.INSTANCE;
    }
}
