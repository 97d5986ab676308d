package androidx.emoji2.text;

import java.util.HashMap;

/** Stand-in for androidx.emoji2's metadata repository: the metadata of each known sequence. */
public class h_2 {

    public final HashMap<String, v_2> emojis = new HashMap<>();
}
