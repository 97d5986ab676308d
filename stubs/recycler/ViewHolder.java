package recycler;

/** Stand-in for a list row holder that a library hands around. */
public class ViewHolder {
}
