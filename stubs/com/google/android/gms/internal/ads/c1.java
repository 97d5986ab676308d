package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's holder of its ad size type. */
public final class c1 {

    /** An ad size. */
    public static final class e_2 {
        public final int width;
        public final int height;

        public e_2(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
