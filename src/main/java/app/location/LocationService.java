/*
 * Takes a one-time reading of the device position when constructed. It checks which of the GPS and
 * network providers are enabled, registers itself for updates, and stores the last known location,
 * trying the network provider first and GPS only when the network gave nothing. The getters then
 * return coordinates from that stored location. Any exception during setup is printed and
 * swallowed, leaving the fields as far as they were set; latitude and longitude stay 0.0 when no
 * location was found.
 */
package app.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * Reads the last known location from the network provider, falling back to GPS.
 */
public class LocationService extends Service implements LocationListener {

    public final Context context;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public boolean locationAvailable = false;

    public Location lastLocation;
    public LocationManager locationManager;
    public double latitude;
    public double longitude;

    public LocationService(Context context) {
        this.context = context;
        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // locationAvailable only means a provider is enabled; it is set to true even if
            // neither provider returns a last known location.
            if (gpsEnabled || networkEnabled) {
                this.locationAvailable = true;

                if (networkEnabled) {
                    // Asks for updates at most every 60000 ms or every 10 metres of movement; the
                    // registration stays active until stopUpdates is called.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            60000,
                            10, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // GPS is only used when the network provider gave no location
                if (gpsEnabled) {
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                60000,
                                10, this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the value from lastLocation when one is present; otherwise it returns the stored
     * field, which is 0.0 if no location was found.
     */
    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }

        return latitude;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }

        return longitude;
    }

    /**
     * removeUpdates drops every registration of this listener, covering both providers; the null
     * check covers a constructor that failed before locationManager was set.
     */
    public void stopUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(LocationService.this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
