package activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for androidx's FragmentActivity: shows one fragment at a time in a container, keeps
 * the ones added to the back stack, and runs the result launchers its fragments register.
 */
public class BaseActivity extends Activity {

    public Fragment current;
    public final ArrayDeque<Fragment> backStack = new ArrayDeque<>();
    public final ArrayList<Object[]> launchers = new ArrayList<>();
    private int containerId;
    private boolean resumed;

    public Consumer<Object> register(F_2 contract, ActivityResultCallback callback) {
        int requestCode = launchers.size();
        launchers.add(new Object[]{contract, callback});
        return input -> startActivityForResult(contract.a(input), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            Object[] launcher = launchers.get(requestCode);
            ((ActivityResultCallback) launcher[1]).onActivityResult(((F_2) launcher[0]).b(resultCode, data));
        }
    }

    /** Replaces the fragment in the container; the one it replaces is kept only on the back stack. */
    public void show(int containerId, Fragment next, boolean addToBackStack) {
        this.containerId = containerId;
        Fragment previous = current;
        if (previous != null) {
            // In this stub a fragment that goes on the back stack is also destroyed and detached,
            // so a popped one is attached afresh and builds its view again; androidx only destroys
            // a back-stacked fragment's view and keeps it in the created state.
            remove(previous);
            if (addToBackStack) {
                backStack.push(previous);
            }
        }
        attach(next);
    }

    private void attach(Fragment fragment) {
        current = fragment;
        fragment.host = this;
        fragment.r = 0;
        for (p_2 listener : fragment.i0) {
            listener.a();
        }
        fragment.i0.clear();
        fragment.r = 1;
        ViewGroup container = findViewById(containerId);
        fragment.view = fragment.u(getLayoutInflater(), container);
        fragment.r = 2;
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        if (resumed) {
            fragment.E();
            fragment.r = 3;
        }
    }

    private void remove(Fragment fragment) {
        if (fragment.r == 3) {
            fragment.A();
        }
        if (fragment.view != null) {
            ((ViewGroup) findViewById(containerId)).removeView(fragment.view);
        }
        fragment.x();
        fragment.v();
        fragment.z();
        fragment.view = null;
        fragment.host = null;
        fragment.r = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (current != null) {
            current.E();
            current.r = 3;
        }
    }

    @Override
    protected void onPause() {
        if (current != null && current.r == 3) {
            current.A();
            current.r = 2;
        }
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (current != null) {
            remove(current);
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (backStack.isEmpty()) {
            super.onBackPressed();
            return;
        }
        remove(current);
        attach(backStack.pop());
    }
}
