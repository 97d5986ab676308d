package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's open helper: opens its database. */
public interface OpenHelper {

    SQLiteDatabase getWritableDatabase();
}
