package androidx.emoji2.text;

/** Stand-in for androidx.emoji2's callback for processed emoji sequences. */
public interface o_2 {

    /** Takes the match text[start, end) and its metadata; false stops the processing. */
    boolean handle(CharSequence text, int start, int end, v_2 metadata);
}
