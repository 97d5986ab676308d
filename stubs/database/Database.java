package database;

/** Stand-in for androidx.room's database that work specs are stored in. */
public class Database {
}
