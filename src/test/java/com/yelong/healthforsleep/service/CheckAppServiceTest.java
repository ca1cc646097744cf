/*
 * Checks CheckAppService against a local HTTP server that answers every path with a versionCode
 * line and the APK URI line. A newer version must bring up the prompt whose OK button opens the
 * URI and closes the dialog, and cancel must close it without starting anything. The same version,
 * or no server at all, must show no dialog. Since version 2 prompts and version 1 does not, the
 * app's versionCode under test is 1.
 */
package com.yelong.healthforsleep.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.yelong.healthforsleep.R;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckAppServiceTest {
    private static final String APK = "http://127.0.0.1/healthforsleep-2.apk";
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void stopServer() {
        // noServerShowsNothing starts no server, so the field can still be null here.
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(int versionCode) throws Exception {
        byte[] answer = (versionCode + "\n" + APK + "\n").getBytes(StandardCharsets.UTF_8);
        // The update_url must carry an explicit port, since Uri.getPort returns -1 otherwise and
        // InetSocketAddress rejects that.
        int port = Uri.parse(app.getString(R.string.update_url)).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // The body length is sent up front, so the client reads exactly the two lines and then
            // sees the end of the body.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    /**
     * Joining the check thread before idling the main looper makes sure the UpdateHandler message,
     * if one was sent, is handled before the latest dialog is read.
     */
    private Dialog check() throws Exception {
        CheckAppService service = Robolectric.buildService(CheckAppService.class).create().startCommand(0, 1).get();
        service.check.join();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionPromptsAndOkOpensTheDownload() throws Exception {
        serve(2);
        Dialog dialog = check();
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("健康睡眠有新版可以更新哦~", ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The opened intent's data is the second line served, unchanged.
        assertEquals(APK, opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelOnlyClosesThePrompt() throws Exception {
        serve(2);
        Dialog dialog = check();
        dialog.findViewById(R.id.dialog_btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theSameVersionShowsNothing() throws Exception {
        serve(1);
        assertNull(check());
    }

    @Test
    public void noServerShowsNothing() throws Exception {
        // The failed connection is caught inside the service and only logged, so no dialog
        // appears.
        assertNull(check());
    }
}
