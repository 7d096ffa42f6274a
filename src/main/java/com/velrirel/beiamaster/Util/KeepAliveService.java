/*
 * Hands every binding client one shared Binder, so a bound connection keeps the service running.
 */
package com.velrirel.beiamaster.Util;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Custom tabs keep-alive: the browser binds to it (EXTRA_KEEP_ALIVE) so the app's process stays
 * up while a tab is open. It does nothing else.
 */
public class KeepAliveService extends Service {

    /**
     * Static, so all binds share it whatever the intent.
     */
    private static final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
