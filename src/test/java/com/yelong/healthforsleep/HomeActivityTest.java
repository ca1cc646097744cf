/*
 * Runs HomeActivity under Robolectric against two plans written straight into the app database
 * before the activity starts. The tests then check what the list shows, that tapping a row's
 * switch writes isonclock both ways, and which swipes delete a plan. The test keeps its own
 * connection to the same database to seed rows and read the table back after each gesture, and
 * closes it after each test.
 */
package com.yelong.healthforsleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yelong.healthforsleep.controls.SlipButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private SQLiteDatabase db;
    private HomeActivity home;
    private ListView list;

    @Before
    public void startWithTwoPlans() {
        // Opened on the application context, so it reaches the same database the activity opens in
        // onCreate.
        db = new DatabaseHolder(RuntimeEnvironment.getApplication()).helper.getWritableDatabase();
        // Plan one: sleeptime 81000 seconds (22:30) and getuptime 28800 (8 hours), alarm off; plan
        // two: 82800 (23:00) and 27000 (7:30), alarm on.
        insert(22 * 3600 + 30 * 60, 8 * 3600, 0);
        insert(23 * 3600, 7 * 3600 + 30 * 60, 1);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-looper work so the list has laid out its rows before any test reads
        // getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        list = home.findViewById(R.id.layout_main_list);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private void insert(int sleepTime, int getUpTime, int isOnClock) {
        ContentValues values = new ContentValues();
        values.put("sleeptime", sleepTime);
        values.put("getuptime", getUpTime);
        values.put("isopenairplane", 0);
        values.put("issilent", 0);
        values.put("isonclock", isOnClock);
        db.insert("sleep", null, values);
    }

    private String rowText(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private SlipButton rowSwitch(int row) {
        return list.getChildAt(row).findViewById(R.id.layout_main_item_checkBox);
    }

    /**
     * Joins the first column of every result row with single spaces, e.g. "1 1"; no rows give the
     * empty string.
     */
    private String column(String sql) {
        Cursor cursor = db.rawQuery(sql, null);
        StringBuilder values = new StringBuilder();
        while (cursor.moveToNext()) {
            values.append(cursor.getString(0)).append(' ');
        }
        cursor.close();
        return values.toString().trim();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void swipe(int row, float fromX, float toX, float dy) {
        View child = list.getChildAt(row);
        // Five pixels below the row's top keeps every event inside that row.
        float y = child.getTop() + 5;
        touch(list, MotionEvent.ACTION_DOWN, fromX, y);
        // One move halfway along gives the list's touch listener a path between the down and up
        // points.
        touch(list, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y + dy / 2);
        touch(list, MotionEvent.ACTION_UP, toX, y + dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsEveryPlanAndHidesTheProgressView() {
        assertEquals(2, list.getChildCount());
        assertEquals("健康睡眠1", rowText(0, R.id.layout_main_item_titleText));
        // The getupTime view shows the sleeptime column as HH:MM (81000 s gives 22:30), while the
        // next line's sleepTime view shows getuptime as hours and minutes (28800 s gives 08 and
        // 00).
        assertEquals("22:30", rowText(0, R.id.layout_main_item_getupTime));
        assertEquals("08小时00分", rowText(0, R.id.layout_main_item_sleepTime));
        assertEquals("健康睡眠2", rowText(1, R.id.layout_main_item_titleText));
        assertEquals("23:00", rowText(1, R.id.layout_main_item_getupTime));
        assertEquals("07小时30分", rowText(1, R.id.layout_main_item_sleepTime));
        assertEquals(false, rowSwitch(0).isChecked());
        assertEquals(true, rowSwitch(1).isChecked());
        // The progress view is shown while the table loads and must be invisible once onCreate
        // ends.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.layout_main_progress).getVisibility());
    }

    @Test
    public void tappingASwitchWritesTheAlarmBothWays() {
        SlipButton alarm = rowSwitch(0);
        touch(alarm, MotionEvent.ACTION_DOWN, 5, 5);
        touch(alarm, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(true, alarm.isChecked());
        // Only row 0 flips: its stored isonclock becomes 1 while row 1 keeps its 1, so the update
        // is keyed by that row's sleep_id.
        assertEquals("1 1", column("select isonclock from sleep order by sleep_id"));
        touch(alarm, MotionEvent.ACTION_DOWN, 5, 5);
        touch(alarm, MotionEvent.ACTION_UP, 5, 5);
        // A second tap writes 0 back, showing both values are stored.
        assertEquals("0 1", column("select isonclock from sleep order by sleep_id"));
    }

    @Test
    public void aHorizontalSwipeRemovesTheRowAndOthersDoNot() {
        String ids = column("select sleep_id from sleep order by sleep_id");
        // A 50-pixel leftward move does not remove the row.
        swipe(0, 200, 150, 0);
        // A move of 150 pixels left with 50 pixels down does not remove either, so the vertical
        // drift counts as well as the distance.
        swipe(0, 200, 50, 50);
        assertEquals(2, list.getChildCount());
        assertEquals(ids, column("select sleep_id from sleep order by sleep_id"));

        // The same 150 pixels with only 10 down removes the first row from both the list and the
        // table.
        swipe(0, 200, 50, 10);
        assertEquals(1, list.getChildCount());
        assertEquals("23:00", rowText(0, R.id.layout_main_item_getupTime));
        // Only the second plan's id remains, the one that came second in sleep_id order.
        assertEquals(ids.split(" ")[1], column("select sleep_id from sleep"));

        // A rightward swipe of 150 pixels also removes, leaving both list and table empty.
        swipe(0, 50, 200, 0);
        assertEquals(0, list.getChildCount());
        assertEquals("", column("select sleep_id from sleep"));
    }
}
