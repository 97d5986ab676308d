package androidx.work;

/** Stand-in for androidx.work's input merger whose later values overwrite earlier ones. */
public final class OverwritingInputMerger {
}
