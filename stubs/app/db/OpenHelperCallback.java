package app.db;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's open helper callback: the schema version and its changes. */
public abstract class OpenHelperCallback {

    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
