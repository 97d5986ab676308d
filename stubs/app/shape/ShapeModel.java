package app.shape;

import android.content.Context;

/** Stand-in for Material's shape appearance: its style, overlay and default corner size. */
public final class ShapeModel {

    public final int styleId;
    public final int overlayId;
    public final FixedCornerSize cornerSize;

    ShapeModel(int styleId, int overlayId, FixedCornerSize cornerSize) {
        this.styleId = styleId;
        this.overlayId = overlayId;
        this.cornerSize = cornerSize;
    }

    public static Builder builder(Context context, int styleId, int overlayId, FixedCornerSize cornerSize) {
        // Unlike Material's builder, the style and overlay are only kept here, not read for
        // corners.
        return new Builder(new ShapeModel(styleId, overlayId, cornerSize));
    }

    public static final class Builder {

        final ShapeModel model;

        Builder(ShapeModel model) {
            this.model = model;
        }

        public ShapeModel build() {
            return model;
        }
    }
}
