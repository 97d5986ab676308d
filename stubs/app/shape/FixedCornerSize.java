package app.shape;

/** Stand-in for Material's corner size of a fixed number of pixels. */
public final class FixedCornerSize {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
