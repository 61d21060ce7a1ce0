/*
 * Has no layout of its own: it starts the login screen at once and posts SplashFinishTask to the
 * main thread, so that task runs after onCreate has returned.
 */
package com.veltavia.digisales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.base.BaseActivity;
import app.splash.SplashFinishTask;

import com.veltavia.digisales.login.LoginActivity;

/**
 * Launcher: opens the login screen, then finishes itself.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginActivity.class));
        new Handler().post(new SplashFinishTask(this));
    }
}
