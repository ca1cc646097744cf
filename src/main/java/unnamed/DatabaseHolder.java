/*
 * Holds one SleepDatabaseHelper for the database file "HealthForSleep.DB".
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder {
	
	public SleepDatabaseHelper helper;
	
	public DatabaseHolder(final Context context){
		helper = new SleepDatabaseHelper(context, "HealthForSleep.DB");
	}
}
