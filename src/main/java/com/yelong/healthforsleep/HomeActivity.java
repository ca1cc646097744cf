/*
 * Loads every row of the sleep table into SleepRecord objects, hands them to a SleepListAdapter
 * shown in the main list, and then starts CheckAppService. The activity registers itself as the
 * adapter's listener, so a switch toggle writes isonclock and a removal deletes the row, each
 * keyed by sleep_id. One writable connection opened in onCreate serves both callbacks and is
 * closed in onDestroy, so the callbacks depend on onCreate having run.
 */
package com.yelong.healthforsleep;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;

import com.yelong.healthforsleep.service.CheckAppService;

import java.util.ArrayList;

import unnamed.DatabaseHolder;
import unnamed.HomeTouchListener;
import unnamed.ItemChangeListener;
import unnamed.SleepListAdapter;
import unnamed.SleepRecord;

/**
 * The launcher: lists the sleep plans with their alarm switches; a swipe removes a plan.
 */
public class HomeActivity extends BaseActivity implements ItemChangeListener {
    /**
     * Opened in onCreate and closed in onDestroy; onItemChecked and onItemRemoved both write
     * through it.
     */
    private SQLiteDatabase db;
    private SleepListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        progress.show();
        db = new DatabaseHolder(this).helper.getWritableDatabase();
        ArrayList<SleepRecord> records = new ArrayList<SleepRecord>();
        // Null columns and selection read the whole table, and ordering by sleep_id gives the list
        // the rows in ascending id order.
        Cursor cursor = db.query("sleep", null, null, null, null, null, "sleep_id");
        while (cursor.moveToNext()) {
            SleepRecord record = new SleepRecord();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
            // the table must hold all six columns read here.
            record.id = cursor.getInt(cursor.getColumnIndexOrThrow("sleep_id"));
            record.sleepTime = cursor.getInt(cursor.getColumnIndexOrThrow("sleeptime"));
            record.getUpTime = cursor.getInt(cursor.getColumnIndexOrThrow("getuptime"));
            record.isOpenAirplane = cursor.getInt(cursor.getColumnIndexOrThrow("isopenairplane"));
            record.isSilent = cursor.getInt(cursor.getColumnIndexOrThrow("issilent"));
            record.isOnClock = cursor.getInt(cursor.getColumnIndexOrThrow("isonclock"));
            records.add(record);
        }
        cursor.close();
        // The records are read synchronously before this call, so the progress view is hidden only
        // once the cursor is fully read and closed.
        progress.hide();
        adapter = new SleepListAdapter(this, records);
        // Set before the list is shown, so a toggle or removal on any row reaches onItemChecked or
        // onItemRemoved.
        adapter.setListener(this);
        ListView list = findViewById(R.id.layout_main_list);
        list.setAdapter(adapter);
        list.setOnTouchListener(new HomeTouchListener(this));
        startService(new Intent(this, CheckAppService.class));
    }

    @Override
    protected void onDestroy() {
        // After this close the connection can no longer be read or written.
        db.close();
        super.onDestroy();
    }

    public static SleepListAdapter getAdapter(HomeActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onItemChecked(int sleepId, int sleepIndex, boolean checked) {
        ContentValues values = new ContentValues();
        // The switch state is stored as 1 or 0, and only the row whose sleep_id matches is
        // changed; an unknown id changes nothing.
        values.put("isonclock", checked ? 1 : 0);
        db.update("sleep", values, "sleep_id=?", new String[]{String.valueOf(sleepId)});
    }

    @Override
    public void onItemRemoved(int itemId) {
        // Deletes only the database row; an id with no row deletes nothing and raises no error.
        db.delete("sleep", "sleep_id=?", new String[]{String.valueOf(itemId)});
    }
}
