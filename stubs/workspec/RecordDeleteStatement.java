package workspec;

import database.Database;

/** Stand-in for androidx.room's delete statement for system id records. */
public final class RecordDeleteStatement {

    public final Database database;
    public final int kind;

    public RecordDeleteStatement(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
