package androidx.emoji2.text;

/** Stand-in for androidx.emoji2's metadata of one emoji: whether it is excluded. */
public class v_2 {

    public boolean excluded;
}
