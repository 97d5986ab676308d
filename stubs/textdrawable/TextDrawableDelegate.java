package textdrawable;

/** Stand-in for Material's TextDrawableDelegate: the drawable a TextDrawableHelper measures text for. */
public interface TextDrawableDelegate {
}
