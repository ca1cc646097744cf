package com.yelong.healthforsleep.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yelong.healthforsleep.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import unnamed.ProxyLog;
import unnamed.UpdateHandler;

/**
 * Asks the update server (update_url) for the newest versionCode and the download URI, one line
 * each. When that version is newer than this app's, UpdateHandler shows the update prompt.
 */
public class CheckAppService extends Service {
    /** The thread that asks the server; the network is never asked from the main thread. */
    public Thread check;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final UpdateHandler handler = new UpdateHandler(this);
        check = new Thread(new Runnable() {
            @Override
            public void run() {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(
                        new URL(getString(R.string.update_url)).openStream(), "UTF-8"))) {
                    int newest = Integer.parseInt(in.readLine().trim());
                    String uri = in.readLine();
                    if (newest > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                        handler.obtainMessage(0, uri).sendToTarget();
                    }
                } catch (Exception e) {
                    // No answer: nothing is shown.
                    ProxyLog.debugThrowable(e);
                }
            }
        });
        check.start();
        return START_NOT_STICKY;
    }
}
