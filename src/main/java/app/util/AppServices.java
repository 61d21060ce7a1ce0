/*
 * A single-instance enum whose two static getters both return INSTANCE. The back-end choice is not
 * cached: every API request re-reads AppConfig's properties, so the answer follows their current
 * state. The static helpers do not depend on that state; they only build dialogs, option lists and
 * status icons, or query connectivity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.veltavia.digisales.R;
import com.veltavia.digisales.models.StaticData;

import app.config.AppConfig;
import app.lead.AuthApi;
import app.lead.LeadApi;
import app.lead.LiveServiceConfig;
import app.lead.ServiceConfig;
import app.lead.TestServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Hands out the back-end APIs of the selected service configuration, and the small UI helpers the
 * screens share.
 */
public enum AppServices {

    INSTANCE;

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public static AppServices getServiceProvider() {
        return INSTANCE;
    }

    /**
     * The mock back end when config.properties has mock.enabled=y, the live one otherwise (also
     * while the properties are not loaded).
     */
    private ServiceConfig serviceConfig() {
        Properties properties = AppConfig.INSTANCE.properties;
        String mockEnabled = properties == null ? null : properties.getProperty("mock.enabled");
        // Only "y", in any case, selects the mock: "Y" does, while "yes" or a missing key fall
        // back to live.
        return "y".equalsIgnoreCase(mockEnabled) ? TestServiceConfig.INSTANCE : LiveServiceConfig.INSTANCE;
    }

    public AuthApi getAuthApi() {
        // Auth calls come from getEndpoints() and lead calls from getSecurity(); getOtpApi and
        // getApiService return this same result.
        return serviceConfig().getEndpoints();
    }

    public LeadApi getLeadApi() {
        return serviceConfig().getSecurity();
    }

    /**
     * OTPs are sent through the auth API.
     */
    public AuthApi getOtpApi() {
        return getAuthApi();
    }

    public AuthApi getApiService() {
        return getAuthApi();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both report false rather
        // than throwing.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * -1 as icon or negative button leaves that part out.
     */
    public static void showAlert(Activity activity, int title, String message, int icon,
            int positiveButton, int negativeButton, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so Back or a tap outside does not close it; the user must press a
        // button, and the positive button is always added.
        builder.setCancelable(false);
        if (icon != -1) {
            builder.setIcon(icon);
        }
        // A null listener is allowed; AlertDialog closes the dialog on the click anyway.
        builder.setPositiveButton(positiveButton, positiveListener);
        if (negativeButton != -1) {
            builder.setNegativeButton(negativeButton, negativeListener);
        }
        builder.create().show();
    }

    public static void showAlertDialog(Activity activity, int title, String message, int icon) {
        // A single OK button with no listener, so pressing it only closes the dialog.
        showAlert(activity, title, message, icon, R.string.msg_ok, -1, null, null);
    }

    public static void showConfirmDialog(Activity activity, int title, String message, int icon,
            int positiveButton, int negativeButton, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        showAlert(activity, title, message, icon, positiveButton, negativeButton, positiveListener,
                negativeListener);
    }

    public static List<StaticData> getYesNoOptions() {
        // A new list on every call, so callers may change it without affecting others; the order
        // is always Yes, then No.
        List<StaticData> options = new ArrayList<>();
        options.add(new StaticData("Yes", "Y"));
        options.add(new StaticData("No", "N"));
        return options;
    }

    public static List<StaticData> getConfirmationOptions() {
        return getYesNoOptions();
    }

    /**
     * Approved leads show green, rejected red, any other status yellow; no status clears the icon.
     */
    public static void setStatusIcon(ImageView imageView, String status) {
        // The checks are case-insensitive prefixes: "Approved by manager" gives green, "REJECTED"
        // red and "Pending" yellow; resource 0 clears the image.
        if (status == null) {
            imageView.setImageResource(0);
        } else if (status.toLowerCase().startsWith("approved")) {
            imageView.setImageResource(R.drawable.circle_green);
        } else if (status.toLowerCase().startsWith("rejected")) {
            imageView.setImageResource(R.drawable.circle_red);
        } else {
            imageView.setImageResource(R.drawable.circle_yellow);
        }
    }

    public static void setStatusImage(ImageView imageView, String status) {
        setStatusIcon(imageView, status);
    }
}
