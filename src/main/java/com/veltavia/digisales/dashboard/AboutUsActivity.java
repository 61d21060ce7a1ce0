/*
 * Shows an about screen with an up-enabled toolbar, a fixed version label and a button that opens
 * a licence dialog. The dialog renders a bundled HTML asset inside a WebView. Back navigation goes
 * up to the parent activity instead of just finishing this one.
 */
package com.veltavia.digisales.dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.veltavia.digisales.R;
import com.veltavia.digisales.customui.AppTextView;

import app.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = findViewById(R.id.toolbar);
        super.setSupportActionBar(toolbar);
        // The title is cleared so the toolbar shows only the up arrow and no text.
        super.setTitle(null);
        ActionBar actionBar = super.getSupportActionBar();
        // The action bar is present here because the toolbar was installed as the support action
        // bar just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        AppTextView versionTextView = findViewById(R.id.versionTextView);
        versionTextView.setText("1.0.26");

        Button licenseButton = findViewById(R.id.licenseButton);
        licenseButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Builds a fresh WebView and dialog on each call, so each click loads the licence page again.
     */
    public void displayLicenseDialog(View v) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        WebView view = new WebView(this);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        view.loadUrl("file:///android_asset/licenses.html");
        alertBuilder.setView(view);
        // With cancelling turned off, the back key and outside touches leave the dialog open, so
        // the OK button is the only way to close it.
        alertBuilder.setCancelable(false);
        String title = super.getString(R.string.notices);
        alertBuilder.setTitle(title);
        alertBuilder.setPositiveButton(getString(R.string.msg_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // navigateUpFromSameTask needs a parent activity declared for this one, and back goes
        // there rather than to whatever screen came before.
        NavUtils.navigateUpFromSameTask(this);
    }


}
