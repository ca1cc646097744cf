/*
 * Creates and opens the app's SQLite database at schema version 1, with a single sleep table. Each
 * column stores its value as an INTEGER.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 睡眠数据库辅助类
 */
public final class SleepDatabaseHelper extends SQLiteOpenHelper {

    public SleepDatabaseHelper(Context context, String name) {
        // Passing null uses the default cursor factory.
        super(context, name, null, 1);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // 建table
        db
            .execSQL("create table sleep(sleep_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,sleeptime INTEGER not null,getuptime INTEGER not null,isopenairplane INTEGER not null,issilent INTEGER not null,isonclock INTEGER not null);");
    }

    /**
     * Android calls this only when the stored version is lower than the constructor's version 1.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db,
                                 int oldVersion, int newVersion) {
    }
}
