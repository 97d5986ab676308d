package nav;

/** Something that can show the app's fragments. */
public interface FragmentHost {
}
