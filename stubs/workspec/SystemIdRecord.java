package workspec;

/** Stand-in for androidx.work's record of the system id a work spec runs under. */
public final class SystemIdRecord {
}
