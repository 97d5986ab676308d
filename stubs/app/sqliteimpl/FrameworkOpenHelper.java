package app.sqliteimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.db.OpenHelperCallback;
import app.sqlite.OpenHelper;

/**
 * Stand-in for androidx.sqlite's helper over the framework's SQLiteOpenHelper. With noBackup a
 * named database lies in the no-backup folder; a null name keeps it in memory.
 */
public class FrameworkOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    public final OpenHelperCallback callback;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean noBackup) {
        // The no-backup path is used on every API level here; androidx.sqlite uses it only from
        // API 23.
        super(context, noBackup && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
