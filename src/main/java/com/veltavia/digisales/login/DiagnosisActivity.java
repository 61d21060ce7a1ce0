/*
 * Shows a diagnostics screen: fixed version text, a device name built from manufacturer and model,
 * the OS release and whether a network is available. When a network is present it also pings the
 * API service and shows whether the service answered, plus a quality rating from how long the
 * round trip took. onCreate fills the static fields at once and captures a start time before the
 * ping. The ping's callbacks hide the progress bar, set the service label and pass that start time
 * to showNetworkQuality. Without a network no request is made, and quality is set to Poor
 * directly.
 */
package com.veltavia.digisales.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import app.base.BaseActivity;
import app.login.NetworkQualClickListener;
import app.util.AppServices;
import app.util.Strings;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;
import com.veltavia.digisales.models.AppError;
import com.veltavia.digisales.models.PingResponse;
import com.veltavia.digisales.models.ResponseListener;
import com.veltavia.digisales.models.SessionContext;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DiagnosisActivity extends BaseActivity {


    /**
     * Whole seconds between the ping's start and its callback, written by showNetworkQuality; it
     * stays 0 until a ping callback rates the network.
     */
    public long elapsedSeconds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((AppTextView) findViewById(R.id.versionTextView)).setText("1.0.26");

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        TextView deviceName = ((AppTextView) findViewById(R.id.deviceNameTextView));
        // The manufacturer is prefixed only when the model does not already start with it,
        // ignoring case: model "X1" from maker "Maker" gives "Maker X1", while model "Maker X1" is
        // shown as is.
        String deviceText = !model.toLowerCase().startsWith(manufacturer.toLowerCase())
                ? Strings.concatThree(manufacturer, " ", model) : model;
        deviceName.setText(deviceText);

        ((AppTextView) findViewById(R.id.androidVerTextView)).setText(Build.VERSION.RELEASE);

        String networkAvailable = AppServices.isNetworkAvailable(DiagnosisActivity.this)
                ? "Yes" : "No";
        ((AppTextView) findViewById(R.id.networkAvlTextView)).setText(networkAvailable);

        // Points the shared session context at this activity before the ping is sent.
        SessionContext.INSTANCE.setContext(DiagnosisActivity.this);


        // Taken before the request so the callbacks measure the full round trip, including service
        // latency.
        final long startTime = new Date().getTime();

        if(AppServices.isNetworkAvailable(DiagnosisActivity.this)) {
            AppServices.getServiceProvider().getApiService().ping(new ResponseListener<PingResponse>() {
                @Override
                public void onSuccess(PingResponse payload) {
                    findViewById(R.id.serviceProgressBar).setVisibility(View.GONE);
                    ((AppTextView) findViewById(R.id.serviceAvlTextView)).setVisibility(View.VISIBLE);
                    ((AppTextView) findViewById(R.id.serviceAvlTextView)).setText("Yes");
                    showNetworkQuality(DiagnosisActivity.this, startTime);
                }

                @Override
                public void onFailure(PingResponse response) {

                    AppError error = response.getError();
                    findViewById(R.id.serviceProgressBar).setVisibility(View.GONE);
                    // Only these two error codes mark the service as unavailable and rate the
                    // network. For any other code the progress bar is hidden, but the availability
                    // and quality labels are left untouched.
                    if ("SER001".equals(error.getCode()) || "NET001".equals(error.getCode())) {
                        ((AppTextView) findViewById(R.id.serviceAvlTextView)).setVisibility(View.VISIBLE);
                        ((AppTextView) findViewById(R.id.serviceAvlTextView)).setText("No");
                        showNetworkQuality(DiagnosisActivity.this, startTime);

                        AppError errorResponse = response.getError();
                        if(errorResponse != null) {
                            showWarningDialog(errorResponse.getDescription());
                        }
                    }

                }
            });
        }
        else {
            ((AppTextView) findViewById(R.id.networkQualTextView)).setText("Poor");
            findViewById(R.id.serviceProgressBar).setVisibility(View.GONE);
            ((AppTextView) findViewById(R.id.serviceAvlTextView)).setVisibility(View.VISIBLE);
            ((AppTextView) findViewById(R.id.serviceAvlTextView)).setText("No");
        }
    }

    /**
     * Converts the elapsed time to whole seconds, truncating, and buckets it: under 15 is Very
     * good, 15 to 30 inclusive is Good, above 30 is Poor. For example, 14,999 ms gives 14 s and
     * Very good, 30,999 ms gives 30 s and Good, and 31,000 ms gives Poor. The label is also made
     * clickable, with a listener that receives the chosen rating.
     */
    public static void showNetworkQuality(DiagnosisActivity activity, long startTime) {
        long endTime = new Date().getTime();
        activity.elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);

        String networkQ;
        if (activity.elapsedSeconds < 15) {
            networkQ = "Very good";
        } else if (activity.elapsedSeconds >= 15 && activity.elapsedSeconds <= 30) {
            networkQ = "Good";
        } else {
            networkQ = "Poor";
        }

        ((AppTextView) activity.findViewById(R.id.networkQualTextView)).setText(networkQ);
        //noinspection ConstantConditions
        ((AppTextView) activity.findViewById(R.id.networkQualTextView)).setOnClickListener(new NetworkQualClickListener(activity, networkQ));
    }

    @Override
    public void onBackPressed() {
        // Back navigates up to the declared parent activity in the same task rather than simply
        // finishing this one.
        NavUtils.navigateUpFromSameTask(this);
    }
}
