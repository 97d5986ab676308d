package app.adutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the ads SDK's utilities that start activities. */
public final class AdUtil {

    /** Opens uri in a viewing activity and returns 5, or throws ActivityNotFoundException. */
    public static int openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        prepareIntent(context, intent);
        startActivity(context, intent);
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Outside an Activity, the intent gets a new task, as the framework needs. */
    public static void prepareIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
