package com.lordeto.wogen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service MainActivity starts. Nothing in the app asks anything of it, so it
 * only runs; it cannot be bound.
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
