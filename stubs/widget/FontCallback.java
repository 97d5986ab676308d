package widget;

/** Stand-in for a widget's callback for a loaded font. */
public interface FontCallback {
}
