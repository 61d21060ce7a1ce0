/*
 * Click handler that opens the system location-settings screen, using the context held by the
 * given LocationService.
 */
package app.location;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system location settings when the dialog button is pressed.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final LocationService locationService;

    public OpenSettingsListener(LocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The intent is started from the context the LocationService was built with; the dialog
        // itself is not dismissed here.
        locationService.context.startActivity(intent);
    }
}
