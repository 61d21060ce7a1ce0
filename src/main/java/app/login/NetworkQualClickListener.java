/*
 * On click, shows a long toast that combines the rating label fixed at construction with the
 * activity's elapsedSeconds as read at that moment; for example "Good" and 20 give "Good: the
 * service answered in 20 s (...)".
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import com.veltavia.digisales.login.DiagnosisActivity;

/**
 * Explains the network-quality rating with the ping time it came from.
 */
public class NetworkQualClickListener implements View.OnClickListener {
    public final DiagnosisActivity activity;
    public final String quality;

    public NetworkQualClickListener(DiagnosisActivity activity, String quality) {
        this.activity = activity;
        this.quality = quality;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, quality + ": the service answered in " + activity.elapsedSeconds
                + " s (under 15 s Very good, up to 30 s Good, else Poor)", Toast.LENGTH_LONG).show();
    }
}
