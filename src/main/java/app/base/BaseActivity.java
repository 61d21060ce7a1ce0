/*
 * Base activity for the app's screens: it locks portrait orientation, offers keyboard and
 * progress-dialog helpers, and turns a double back press within three seconds into an app exit. It
 * also runs one inactivity countdown shared by every activity through the static idleTimer,
 * restarting it on each user interaction. When the countdown finishes, or when the user confirms
 * the warning shown after markSessionExpired, resetSession builds a fresh NavigationPresenter and
 * NavigationController pair bound to this activity and asks its auth repository to log out.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.config.AppConstants;
import app.dashboard.leads.LogoutListener;
import app.dashboard.leads.NavigationController;
import app.dashboard.leads.NavigationPresenter;

import com.veltavia.digisales.R;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity implements DialogInterface.OnClickListener {
    public static String TAG = BaseActivity.class.getCanonicalName();
    public AlertDialog dialog;
    public boolean backPressedOnce = false;
    public ProgressDialog progressDialog;
    /**
     * Replaced with a new NavigationPresenter binding each time resetSession runs.
     */
    public volatile PresenterBinding presenter;
    /**
     * Static, so one expiry flag covers all activities; while it is set, each interaction shows
     * the warning instead of restarting the timer.
     */
    public static volatile boolean sessionExpired = false;
    /**
     * Static and shared by all activities, but as an inner-class instance it belongs to one
     * activity, whose resetSession runs when it finishes.
     */
    public static volatile IdleTimer idleTimer;
    /**
     * Holds milliseconds once startIdleTimer has converted its minutes argument.
     */
    public long timeoutMillis = AppConstants.TimeoutConfig.SESSION_TIMEOUT_MILLIS;

    static {
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void dismissProgress() {
        // A destroyed or finishing activity is left alone and its dialog is not touched.
        if (isDestroyed())
            return;

        if (isFinishing())
            return;

        if (this.progressDialog != null && this.progressDialog.isShowing())
            this.progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set exits and stops the countdown; the timer
        // field itself is not cleared.
        if (backPressedOnce) {
            NavigationPresenter.exitApp();
            if (idleTimer != null) {
                idleTimer.cancel();
            }
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.msg_back_again), Toast.LENGTH_SHORT).show();

        // The no-argument Handler posts to the calling thread's looper, which clears the flag 3000
        // ms later and so closes the double-press window.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 3000);
    }

    public void hideKeyboarFromView(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getAttributes().windowAnimations = R.style.Fade;
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindIdleTimer();
    }

    /**
     * A timer created by another activity would reset the session through that activity, so the
     * resumed one swaps in a new timer of the same length that it owns. The new timer starts from
     * its full length, so time already counted is not carried over.
     */
    private void bindIdleTimer() {
        IdleTimer current = idleTimer;
        if (current != null && current.owner() != this) {
            current.cancel();
            idleTimer = new IdleTimer(current.length, 1000);
            idleTimer.start();
        }
    }

    public void showKeyboarForView(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The argument is in minutes, so 15 becomes 15 * 60 * 1000 = 900000 ms. If a timer already
     * exists, only timeoutMillis changes and the running timer keeps its old length.
     */
    public void startIdleTimer(long requestTimeoutDefault) {
        timeoutMillis = requestTimeoutDefault * 60 * 1000;
        if (idleTimer == null) {
            idleTimer = new IdleTimer(timeoutMillis, 1000);
            idleTimer.start();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (sessionExpired) {
            showWarningDialog("Your session is expired due to inactivity,Please login again");
        }else {
            if (idleTimer != null) {
                idleTimer.cancel();
                // Calling start after cancel restarts the countdown from its full length, so each
                // touch pushes the timeout back.
                idleTimer.start();
            }
        }
    }

    /**
     * Ticks every 1000 ms as created here; onTick does nothing, so only onFinish matters.
     */
    public class IdleTimer extends CountDownTimer {
        /**
         * Stored because bindIdleTimer needs the length to build an equal replacement timer.
         */
        private final long length;

        public IdleTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            length = millisInFuture;
        }

        private BaseActivity owner() {
            return BaseActivity.this;
        }

        @Override
        public void onFinish() {
            // Runs resetSession on the activity that owns this timer and passes the expiry message
            // on to the logout listener.
            resetSession("Your session is expired due to inactivity,Please login again");
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

    /**
     * Returns Object, so callers cast; resetSession casts it to NavigationPresenter.
     */
    public Object getPresenter() {
        return presenter;
    }

    public void showWarningDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getWindow().getDecorView().getContext());
        String title = getResources().getString(R.string.app_name);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so only the OK button closes it, and that button calls this activity's
        // onClick.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setPositiveButton(getString(R.string.msg_ok), this);
        dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Clearing the flag before resetSession means later interactions restart the timer instead
        // of showing the warning again.
        if (sessionExpired) {
            sessionExpired = false;
            resetSession(null);
        } else {
            if (idleTimer != null) {
                idleTimer.cancel();
                idleTimer.start();
            }
        }
    }

    public void resetSession(String body) {
        // Nulling the timer lets a later startIdleTimer create a new one instead of keeping the
        // cancelled instance.
        if (idleTimer != null) idleTimer.cancel();
        idleTimer = null;
        sessionExpired = false;
        ProgressHelper helper = new NavigationController();
        PresenterBinding binding = new NavigationPresenter();
        binding.helper = helper;
        // The helper needs this activity before it can show or dismiss progress dialogs.
        helper.activity = this;
        presenter = binding;
        Objects.requireNonNull(presenter);
        // This cast holds because the binding was created above as a NavigationPresenter.
        NavigationPresenter navigationPresenter = (NavigationPresenter) getPresenter();
        NavigationController controller = (NavigationController) navigationPresenter.helper;
        navigationPresenter.authRepository
                .logout(new LogoutListener(navigationPresenter, controller, body));
    }

    public void markSessionExpired() {
        // Only sets the flag; the countdown keeps running, and the warning appears on the next
        // user interaction.
        sessionExpired = true;
    }
}
