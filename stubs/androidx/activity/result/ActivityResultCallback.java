package androidx.activity.result;

/** Stand-in for androidx's activity result callback. */
public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
