/*
 * Seeds the app database from the plans system property, starts whatever activity the package
 * manager names as the launcher, and prints each plan row. It then runs the service that activity
 * asked to start and prints whether an update prompt appeared. A plan without its length part
 * throws ArrayIndexOutOfBoundsException, and a time without a colon fails in seconds. The seeding
 * connection is closed before the activity starts, which opens its own.
 */
package com.yelong.healthforsleep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yelong.healthforsleep.controls.SlipButton;
import com.yelong.healthforsleep.service.CheckAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DatabaseHolder;

/**
 * Starts the app in its host, Robolectric, as Android would: the plans given in -Dplans
 * (bedtime/length[/on], comma-separated, e.g. 22:30/8:00,23:00/7:30/on) are put into the database,
 * the launcher activity is started, and the service it asks for is run. Prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new DatabaseHolder(app).helper.getWritableDatabase();
        // With no property the split yields one empty string, skipped below, so the app starts
        // with an empty table.
        for (String plan : System.getProperty("plans", "").split(",")) {
            if (plan.isEmpty()) {
                continue;
            }
            String[] parts = plan.split("/");
            ContentValues values = new ContentValues();
            values.put("sleeptime", seconds(parts[0]));
            values.put("getuptime", seconds(parts[1]));
            values.put("isopenairplane", 0);
            values.put("issilent", 0);
            // Any third part other than on, or none at all, leaves the alarm off; "23:00/7:30/on"
            // stores 82800, 27000 and 1.
            values.put("isonclock", parts.length > 2 && parts[2].equals("on") ? 1 : 0);
            db.insert("sleep", null, values);
        }
        db.close();

        // Resolving the launch intent, rather than naming HomeActivity, starts whichever activity
        // the manifest declares as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.layout_main_list);
        // getCount counts the adapter's plans, while the loop below prints only the rows the list
        // has laid out.
        System.out.println("sleep plans: " + list.getCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            System.out.println(text(row, R.id.layout_main_item_titleText) + "  "
                    + text(row, R.id.layout_main_item_getupTime) + "  " + text(row, R.id.layout_main_item_sleepTime)
                    + "  alarm " + (((SlipButton) row.findViewById(R.id.layout_main_item_checkBox)).isChecked() ? "on" : "off"));
        }

        // getNextStartedService returns the intent HomeActivity passed to startService, so the
        // service starts just as that call asked.
        CheckAppService service = Robolectric.buildService(CheckAppService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // Waiting for the check thread means any update message is queued before the looper is run
        // to handle it.
        service.check.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no dialog was shown: either no server answer or a version not newer than the
        // app's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println(dialog == null ? "no update prompt" : "update prompt: "
                + ((TextView) dialog.findViewById(R.id.dialog_title)).getText() + " / "
                + ((TextView) dialog.findViewById(R.id.dialog_msg)).getText());
    }

    private static int seconds(String hoursMinutes) {
        String[] hm = hoursMinutes.split(":");
        // "7:30" gives 7 * 3600 + 30 * 60 = 27000 seconds; any parts after the minutes are
        // ignored.
        return Integer.parseInt(hm[0]) * 3600 + Integer.parseInt(hm[1]) * 60;
    }

    private static CharSequence text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
