package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** Stand-in for androidx's activity result contract that starts an intent for its result. */
public final class F_2 {

    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    public Intent a(Object input) {
        return (Intent) input;
    }

    public Object b(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
