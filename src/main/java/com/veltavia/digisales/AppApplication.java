package com.veltavia.digisales;

import a.p.e_2;
import a.p.h;
import a.p.p;
import a.p.q;
import a.s.a_2;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.config.AppConfig;

import app.util.Strings;

import c.a.a.a.f_2;

import com.crashlytics.android.Crashlytics;
import com.veltavia.digisales.login.LoginActivity;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.microblink.MicroblinkSDK;

import java.io.File;
import java.util.Properties;
import java.util.Set;

public class AppApplication extends Application implements h {
    public FetchLeadResponse jointLeadResponse;
    public FetchLeadResponse leadResponse;
    public String loginErrorMessage;
    public boolean inBackground = false;
    public boolean loginPending = false;

    @p(e_2.a_2.ON_PAUSE)
    public void appInPauseState() {
        this.inBackground = true;
    }

    @p(e_2.a_2.ON_RESUME)
    public void appInResumeState() {
        this.inBackground = false;
        if (this.loginPending) {
            Intent intent = new Intent(this, LoginActivity.class);
            // An Application context needs FLAG_ACTIVITY_NEW_TASK to start an activity. CLEAR_TASK
            // also drops every activity already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("err_msg", this.loginErrorMessage);
            startActivity(intent);
            // Cleared after starting, so one pending login opens the screen only once.
            this.loginPending = false;
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Install the secondary dex files unless the VM already supports multidex
        Set<File> installedApks = a_2.a;
        Log.i("MultiDex", "Installing application");
        if (a_2.b_4) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
                    applicationInfo = null;
                }
                // A missing ApplicationInfo skips installation instead of failing startup.
                if (applicationInfo == null) {
                    Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                } else {
                    a_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "", true);
                    Log.i("MultiDex", "install done");
                }
            } catch (Exception e2) {
                Log.e("MultiDex", "MultiDex installation failure", e2);
                // Any other failure stops startup, and the message carries the cause's text.
                throw new RuntimeException(Strings.newBuilder("MultiDex installation failed (").append(e2.getMessage()).append(").").toString());
            }
        }
        // Set up Fabric with Crashlytics once
        f_2.a_2 builder = new f_2.a_2(this);
        builder.b(new Crashlytics());
        builder.f = true;
        f_2 fabric = builder.a();
        // Double-checked locking makes f_2.f run at most once, for whichever call still finds
        // f_2.a null.
        if (f_2.a == null) {
            synchronized (f_2.class) {
                if (f_2.a == null) {
                    f_2.f(fabric);
                }
            }
        }
        f_2.g(this, new Crashlytics());
        q.b.h.a(this);
        AppConfig appConfigInstance = AppConfig.INSTANCE;
        // The config is loaded only once. Later calls reuse the loaded properties.
        if (appConfigInstance.properties == null) {
            appConfigInstance.load(this);
        }
        Properties properties = appConfigInstance.properties;
        // If properties are still null after loading, a null key is passed to setLicenseKey.
        MicroblinkSDK.setLicenseKey(properties != null ? properties.getProperty("blink.key") : null, this);
    }
}
