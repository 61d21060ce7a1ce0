package app.lead;

/**
 * Selects which AuthApi and LeadApi implementations the app uses.
 */
public interface ServiceConfig {

    AuthApi getEndpoints();

    LeadApi getSecurity();
}
