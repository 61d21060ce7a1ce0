package com.microblink.fragment;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Stand-in for the document-scanning SDK's observer of the lifecycle of the scan fragment.
 */
public interface LifecycleObserver {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onConfigurationChanged(Configuration newConfig);

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
