/*
 * Returns the MockDigiSalesApi and MockApi singletons, so callers swap implementations just by
 * choosing this config.
 */
package app.lead;

import app.mock.digisales.MockApi;
import app.mock.digisales.MockDigiSalesApi;

public enum TestServiceConfig implements ServiceConfig {
    INSTANCE;

    @Override
    public AuthApi getEndpoints() {
        return MockDigiSalesApi.INSTANCE;
    }

    @Override
    public LeadApi getSecurity() {
        return MockApi.INSTANCE;
    }
}
