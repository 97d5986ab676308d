/*
 * Base runtime exception that carries the fragment an error concerns along with its message.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {

    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
