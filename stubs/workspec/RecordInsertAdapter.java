package workspec;

import database.Database;

/** Stand-in for androidx.room's insert adapter for system id records. */
public final class RecordInsertAdapter {

    public final Database database;
    public final int kind;

    public RecordInsertAdapter(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
