/*
 * Supplies the network-backed implementations: DefaultEndpoints for auth and LeadApiImpl for
 * getSecurity.
 */
package app.lead;

public enum LiveServiceConfig implements ServiceConfig {
    INSTANCE;

    @Override
    public AuthApi getEndpoints() {
        return DefaultEndpoints.INSTANCE;
    }

    @Override
    public LeadApi getSecurity() {
        return app.lead.LeadApiImpl.INSTANCE;
    }
}
