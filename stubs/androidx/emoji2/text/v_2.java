package androidx.emoji2.text;

/** Stand-in for androidx.emoji2's metadata of one emoji. */
public class v_2 {
}
