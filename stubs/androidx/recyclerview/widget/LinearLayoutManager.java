package androidx.recyclerview.widget;

/** Stand-in for androidx's LinearLayoutManager: the orientation RecyclerView lays its rows out in. */
public class LinearLayoutManager {

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
