package emoji;

import androidx.emoji2.text.o_2;

/** Stand-in for androidx.emoji2's callback that collects the sequences excluded from emoji. */
public final class ExclusionCallback implements o_2 {

    public final String sequence;
    public boolean matched;

    public ExclusionCallback(String sequence, boolean matched) {
        this.sequence = sequence;
        this.matched = matched;
    }
}
