/*
 * Application entry point that sets up crash reporting, the scanning SDK's license key and process
 * lifecycle tracking. onCreate registers this object as an observer of the whole process's
 * lifecycle, so appInPauseState and appInResumeState keep inBackground current. A login redirect
 * requested while the app is paused is held in loginPending and loginErrorMessage and carried out
 * on the next resume instead.
 */
package com.veltavia.digisales;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import app.config.AppConfig;

import c.a.a.a.f_2;

import com.crashlytics.android.Crashlytics;
import com.veltavia.digisales.login.LoginActivity;
import com.veltavia.digisales.models.FetchLeadResponse;
import com.microblink.MicroblinkSDK;

import java.util.Properties;

public class AppApplication extends Application implements LifecycleObserver {
    public FetchLeadResponse dashboardLeadResponse;
    public FetchLeadResponse leadResponse;
    public String loginErrorMessage;
    public boolean inBackground = false;
    public boolean loginPending = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPauseState() {
        this.inBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {
        this.inBackground = false;
        if (this.loginPending) {
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK is needed to start an activity from an Application context, and CLEAR_TASK
            // removes the existing task's activities so the login screen becomes the only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("err_msg", this.loginErrorMessage);
            startActivity(intent);
            // Cleared after launching so later resumes do not open the login screen again.
            this.loginPending = false;
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Install the secondary dex files unless the VM already supports multidex
        MultiDex.install(this);
        // Set up Fabric with Crashlytics once
        f_2.a_2 builder = new f_2.a_2(this);
        builder.b(new Crashlytics());
        builder.f = true;
        f_2 fabric = builder.a();
        // The null check is repeated inside the lock so that f_2.f runs only while f_2.a is still
        // null, even if two threads get past the first check.
        if (f_2.a == null) {
            synchronized (f_2.class) {
                if (f_2.a == null) {
                    f_2.f(fabric);
                }
            }
        }
        f_2.g(this, new Crashlytics());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppConfig appConfigInstance = AppConfig.INSTANCE;
        // Properties are loaded on first use; if they are still null afterwards, a null license
        // key is passed on.
        if (appConfigInstance.properties == null) {
            appConfigInstance.load(this);
        }
        Properties properties = appConfigInstance.properties;
        MicroblinkSDK.setLicenseKey(properties != null ? properties.getProperty("blink.key") : null, this);
    }
}
