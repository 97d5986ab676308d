package app.viewapi;

import android.graphics.Matrix;
import android.view.View;

/** Stand-in for the View matrix calls added in API 29. */
public final class MatrixApi {

    public static void applyAnimationMatrix(View v, Matrix matrix) {
        v.setAnimationMatrix(matrix);
    }

    /** Applies the view's transform to matrix, so it maps the view's coordinates to the window's. */
    public static void applyTransformMatrix(View v, Matrix matrix) {
        v.transformMatrixToGlobal(matrix);
    }
}
