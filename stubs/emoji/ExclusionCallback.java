package emoji;

import androidx.emoji2.text.o_2;
import androidx.emoji2.text.v_2;

/** Stand-in for androidx.emoji2's callback that marks the sequences excluded from emoji. */
public final class ExclusionCallback implements o_2 {

    public final String sequence;
    public boolean matched;

    public ExclusionCallback(String sequence, boolean matched) {
        this.sequence = sequence;
        this.matched = matched;
    }

    /** Only a match of the whole sequence is excluded; it ends the processing. */
    @Override
    public boolean handle(CharSequence text, int start, int end, v_2 metadata) {
        if (!sequence.contentEquals(text.subSequence(start, end))) {
            return true;
        }
        metadata.excluded = true;
        matched = true;
        return false;
    }
}
