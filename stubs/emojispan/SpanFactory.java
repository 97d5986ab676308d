package emojispan;

/** Stand-in for androidx.emoji2's factory of emoji spans. */
public class SpanFactory {
}
