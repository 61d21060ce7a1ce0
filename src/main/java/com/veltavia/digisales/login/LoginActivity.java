/*
 * Runs the sign-in screen. onCreate loads app configuration, binds the layout to a fresh
 * VerifyUserRequest and wires a LoginInteractor and LoginPresenter that point at each other and at
 * this activity. It then records the device ID in the shared session, requests settings, and
 * either asks for location permission or reads the location straight away. The submit handler
 * validates the bound user name and password and hands the request to the interactor; the
 * diagnosis button opens DiagnosisActivity. Permission grants lead into fetchLocation, which
 * stores coordinates in SessionContext, and every onResume compares the configured latest version
 * to decide on an update prompt.
 */
package com.veltavia.digisales.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.binding.LoginBindingBase;
import app.config.AppConfig;
import app.config.AppConstants;
import app.location.CancelDialogListener;
import app.location.LocationService;
import app.location.OpenSettingsListener;
import app.login.LoginFocusHandler;
import app.login.LoginInteractor;
import app.login.LoginPresenter;
import app.login.SettingsListener;
import app.util.AppServices;

import com.veltavia.digisales.AppApplication;
import com.veltavia.digisales.R;
import com.veltavia.digisales.models.SessionContext;
import com.veltavia.digisales.models.SettingsConfig;
import com.veltavia.digisales.models.VerifyUserRequest;

public class LoginActivity extends BaseActivity {
    /**
     * Data-binding object for activity_login; it is set in onCreate and set to null in onDestroy.
     */
    public LoginBindingBase binding;
    /**
     * Created anew on each fetchLocation call; onDestroy stops its updates if one was made.
     */
    public LocationService locationHelper;


    /**
     * Positive action of the update alert. It opens the store link from the app's string resources
     * with ACTION_VIEW; if parsing or launching throws, it shows a failure toast instead of
     * crashing.
     */
    public DialogInterface.OnClickListener updateClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.app_play_store_link)));
                startActivity(intent);
            }
            catch (Exception ex) {
                Toast.makeText(getApplicationContext(), getString(R.string.app_update_failure_message), Toast.LENGTH_LONG).show();
                ex.printStackTrace();
            }
        }
    };

    /**
     * Prompts only when the configured latest version parses to a number greater than 26. If the
     * forced-update flag is "Y" in any case, the alert shows every time this runs, which is each
     * onResume. Otherwise the alert also gets a negative button label and shows once per session,
     * because the ignored flag is set before the alert is shown.
     */
    public void checkAppUpdate() {

        SettingsConfig config = SettingsConfig.INSTANCE;
        if (config.getValue(AppConstants.ConfigKey.LATEST_VERSION_ANDROID) != null &&
                Integer.parseInt(config.getValue(AppConstants.ConfigKey.LATEST_VERSION_ANDROID)) > 26) {

            if ("Y".equalsIgnoreCase(config.getValue(AppConstants.ConfigKey.FORCE_UPDATE_ANDROID))) {
                AppServices.showAlert(LoginActivity.this, R.string.app_update_title,
                        getString(R.string.app_update_message), -1, R.string.app_update_positive_button, -1,
                        updateClickListener, null);
            }
            else {
                SessionContext sessionContext = SessionContext.INSTANCE;
                if (!sessionContext.isAppUpdateIgnored()) {
                    sessionContext.setAppUpdateIgnored(true);
                    AppServices.showAlert(LoginActivity.this, R.string.app_update_title,
                            getString(R.string.app_update_message),
                            -1, R.string.app_update_positive_button,
                            R.string.app_update_negative_button, updateClickListener, null);
                }
            }
        }
    }

    /**
     * Code sent with the permission request and checked in onRequestPermissionsResult to recognise
     * its answer.
     */
    public int permissionRequestCode = 1;
    /**
     * Only fine location is requested when the screen starts.
     */
    public String[] requiredPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

       // a. Loading config
        AppConfig.INSTANCE.load(this.getApplicationContext());

       // 1. MVP setup
        {
            // DataBindingUtil inflates the layout and returns the binding that every later handler
            // reads through the binding field.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

            VerifyUserRequest request = new VerifyUserRequest();
            binding.setVerifyRequest(request);

            LoginFocusHandler loginState = new LoginFocusHandler(binding);
            binding.setLoginState(loginState);

            // The presenter and interactor reference each other through helper and activity. Later
            // handlers cast getPresenter() back to LoginInteractor and read helper, so this wiring
            // has to happen before any of them runs.
            LoginPresenter helper = new LoginPresenter();
            LoginInteractor interactor = new LoginInteractor();
            interactor.helper = helper;
            helper.activity = this;

            // setting presenter
            presenter = interactor;

           // setting context and device id
           SessionContext sc = SessionContext.INSTANCE;
           sc.setContext(this);
           // ANDROID_ID from secure settings is the device ID kept in the session.
           sc.setDeviceID(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                   Settings.Secure.ANDROID_ID));
       }

       // 2. Settings
       {
           // The settings request goes through the interactor's service, and SettingsListener
           // receives both interactor and presenter to act on the answer.
           LoginInteractor interactor = (LoginInteractor) getPresenter();
           LoginPresenter helper = (LoginPresenter) interactor.helper;
           interactor.service.getSettings(new SettingsListener(interactor, helper));
       }

       // 3. Location
        boolean permissionsGranted = true;
        // On M and later, each required permission is checked and the loop stops at the first one
        // missing. Below M the check is skipped, so permissionsGranted stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requiredPermissions != null) {
            for (String permission : requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }
        }

        // If any permission is missing, all required permissions are requested together and
        // location is fetched later from the grant callback; otherwise location is read now.
        if (!permissionsGranted) {
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode);
        }
        else {
            fetchLocation();
        }

       // 4. Lead data clean up
       AppApplication leadManager =  (AppApplication) LoginActivity.this.getApplication();
       // Clears lead data held on the Application object so none of it carries into this login.
       leadManager.leadResponse = null;
       leadManager.dashboardLeadResponse = null;

        // 5. error message handling
        if (getIntent() != null) {
            // A caller may pass error text under err_msg; it is shown as a warning dialog once the
            // screen is set up.
            String warningMessage = getIntent().getStringExtra("err_msg");
            if(warningMessage != null)
            {
                showWarningDialog(warningMessage);
            }
        }
    }


    /**
     * Clears old field errors, then checks both fields independently so both errors can show at
     * once. When both are empty, focus ends on the password field because its requestFocus runs
     * last. Only when both are present is the user name trimmed, while the password is not, and
     * the request passed to the interactor's signIn.
     */
    public void processSubmit(View v) {
        hideKeyboard();

        LoginFocusHandler loginState = binding.loginState;

        if(loginState != null) {

            // This local binding, taken from the focus handler, shadows the field; the sign-in
            // lines below use this.binding explicitly.
            LoginBindingBase binding = loginState.binding;

            VerifyUserRequest data = binding.verifyRequest;
            boolean dataValid = true;

            // Reset errors.
            binding.emailLayout.setError(null);
            binding.passwordLayout.setError(null);

            // User name and password are both required.
            if (TextUtils.isEmpty(data.getUserName())) {
                binding.userNameEditText.requestFocus();
                binding.emailLayout.setError("User name is required.");
                dataValid = false;
            }

            if (TextUtils.isEmpty(data.getPwd())) {
                binding.passwordEditText.requestFocus();
                binding.passwordLayout.setError("Password is required.");
                dataValid = false;
            }

            if(dataValid) {

                LoginInteractor interactor = (LoginInteractor) getPresenter();
                this.binding.verifyRequest.setUserName(this.binding.verifyRequest.getUserName().trim());
                interactor.signIn(this.binding.verifyRequest);
            }
        }
    }

    public void redirectDiagnosisScreen(View v)
    {
        // Starts DiagnosisActivity from the activity the presenter holds, which onCreate set to
        // this screen.
        LoginPresenter loginPresenter = (LoginPresenter) ((LoginInteractor) getPresenter()).helper;
        Intent intent = new Intent(loginPresenter.activity, DiagnosisActivity.class);
        loginPresenter.activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if(locationHelper != null) {
            // Stops the location updates started by fetchLocation.
            locationHelper.stopUpdates();
        }

        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Ignores results with another request code and empty results, which a cancelled request
        // delivers. Each returned permission is matched by name and routed to
        // handlePermissionResult with its rationale text.
        if (requestCode == permissionRequestCode && grantResults.length > 0)
        {
            for (int i = 0; i < permissions.length; i++)
            {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    handlePermissionResult(grantResults[i],
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            getString(R.string.permission_storage_rationale));
                }
                else if (permissions[i].equals(Manifest.permission.CAMERA))
                {
                    handlePermissionResult(grantResults[i],
                            Manifest.permission.CAMERA,
                            getString(R.string.permission_camera_rationale));
                }
                else if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    handlePermissionResult(grantResults[i],
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            getString(R.string.permission_location_rationale));
                }
            }
        }
    }


    /**
     * A grant returns at once, first calling fetchLocation if the permission is fine location. A
     * denial shows the rationale dialog only when the system says a rationale is due, and its OK
     * button re-requests just that permission with the same code, so the answer comes back through
     * onRequestPermissionsResult. A denial with no rationale due, for example after the user chose
     * not to be asked again, does nothing.
     */
    public final void handlePermissionResult(int grantResult, final String permission,
                                        String rationale) {

        if (grantResult == PackageManager.PERMISSION_GRANTED)
        {
            if(permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                fetchLocation();
            }

            return;
        }

        if (shouldShowRequestPermissionRationale(permission))
        {
            DialogInterface.OnClickListener buttonLsnr = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // user allows to retry to ask for permission
                    requestPermissions(new String[]{permission}, permissionRequestCode);
                }
            };

            androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(LoginActivity.this);
            builder.setMessage(rationale)
                    .setPositiveButton(getString(R.string.msg_ok), buttonLsnr)
                    .setNegativeButton(getString(R.string.msg_cancel), null);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
    }


    /**
     * Builds a fresh LocationService on each call. When it reports a location, latitude and
     * longitude go into the shared SessionContext. Otherwise a dialog asks to enable location, and
     * its buttons hand the service to listeners that open settings or cancel.
     */
    public final void fetchLocation() {
        locationHelper = new LocationService(LoginActivity.this);
        if(locationHelper.locationAvailable) {
            double lat = locationHelper.getLatitude();
            double lng = locationHelper.getLongitude();

            SessionContext sc = SessionContext.INSTANCE;
            sc.setLatitude(lat);
            sc.setLongitude(lng);
        }
        else {
            // ask the user to enable location services
            AlertDialog.Builder builder = new AlertDialog.Builder(locationHelper.context);
            builder.setTitle("Use location ?");
            builder.setMessage("This app want to change your device settings. Use GPS,WI-FI and cell network for location ");
            builder.setPositiveButton("Yes", new OpenSettingsListener(locationHelper));
            builder.setNegativeButton("No", new CancelDialogListener(locationHelper));
            builder.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so returning from the store
        // re-checks the update requirement.
        checkAppUpdate();
    }
}
