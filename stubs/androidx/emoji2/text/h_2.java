package androidx.emoji2.text;

/** Stand-in for androidx.emoji2's metadata repository. */
public class h_2 {
}
