package androidx.emoji2.text;

/** Stand-in for androidx.emoji2's callback for processed emoji sequences. */
public interface o_2 {
}
