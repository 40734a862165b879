/*
 * Forwards the host activity's lifecycle to the channel adapter, one method per event, plus
 * application-wide init and destroy; in AdapterTest the adapter's onCreate is what starts the
 * platform SDK with the config values.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

/**
 * Lifecycle calls the game SDK forwards from its activity to the adapter.
 */
public interface IActivityStub {
    void applicationInit(Activity activity);

    void applicationDestroy(Activity activity);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onStop(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
