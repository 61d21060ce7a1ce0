/*
 * Holds fixed lists used across the app: server endpoint paths, mortgage product names, purchase
 * types, configuration key names and a session timeout.
 */
package app.config;

public final class AppConstants {

    /**
     * These arrays are static and not final, so a change made anywhere in the app is seen
     * everywhere.
     */
    public static String[] endpointPaths = {
            "/settings",
            "/device/register",
            "/device/register/update",
            "/ping",
    };

    public static String[] mortgageProducts = {
            "Investment Mortgages",
            "Residential Mortgages",
            "Cross NHL-ADHA Residential",
            "Cross NHL-ADHA Investment",
            "Cross NHL ADHA - Resi Islamic",
            "Cross NHL ADHA - Inv Islamic",
            "Investment Mortgages Finance",
            "Residential Mortgages Finance",
    };

    public static String[] purchaseTypes = {
            "Buyout",
            "Buyout+equity release",
            "Top-up"
    };

    public enum ConfigKey {
        SERVICE_URL,
        INACTIVITY_TIMEOUT_MINS,
        NUMBER_OF_LEADS_PER_PAGE,
        CONSENT_TEXT,
        FORCE_UPDATE_ANDROID,
        LATEST_VERSION_ANDROID
    }

    public interface TimeoutConfig {
        /**
         * 900000 ms is 15 minutes (900000 / 60000).
         */
        Integer SESSION_TIMEOUT_MILLIS = 900000;
    }

}
