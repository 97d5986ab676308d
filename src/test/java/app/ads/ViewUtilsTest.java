package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.c4;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import app.adflags.FlagRegistry;
import app.db.OpenHelperCallback;
import app.overlay.LaunchInfo;
import app.overlay.LaunchListener;
import app.overlay.OverlayListener;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * get() builds the activity without running onCreate or any later lifecycle step.
     */
    final Activity act = Robolectric.buildActivity(Activity.class).get();
    final StringBuilder log = new StringBuilder();
    final OverlayListener over = () -> log.append("L");
    final LaunchListener launched = new LaunchListener() {
        public void onUriOpened(int r) { log.append("U").append(r); }
        public void onIntentLaunched(boolean b) { log.append("I").append(b); }
    };

    @After
    public void reset() {
        FlagRegistry.instance.flags.put(X7.Z3, false);
    }

    LaunchInfo info(String url, String component, String flags) {
        LaunchInfo i = new LaunchInfo();
        i.url = url;
        i.componentName = component;
        i.flags = flags;
        return i;
    }

    @Test
    public void launchOverlayRejectsMissingParts() {
        assertFalse(ViewUtils.launchOverlay(act, null, over, launched));
        assertFalse(ViewUtils.launchOverlay(act, info(null, null, null), over, launched));
        // A url and a component without flags are still rejected, and none of the three calls may
        // reach a listener or start an activity.
        assertFalse(ViewUtils.launchOverlay(act, info("http://a.b/c", "a.b.Main", null), over, launched));
        assertEquals("", log.toString());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void launchOverlayBuildsIntent() {
        LaunchInfo i = info("http://a.b/c", "a.b/a.b.Main/x", "oops");
        i.mimeType = "text/html";
        FlagRegistry.instance.flags.put(X7.Z3, true);
        assertTrue(ViewUtils.launchOverlay(act, i, over, launched));
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("text/html", started.getType());
        // The component string is split at its first slash, so the class name keeps the trailing
        // /x.
        assertEquals("a.b.Main/x", started.getComponent().getClassName());
        // The flags string oops adds no bits, which leaves only FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        // The opt-out extra is expected while X7.Z3 is on.
        assertTrue(started.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false));
        assertEquals("LItrue", log.toString());

        i = new LaunchInfo();
        i.intent = new Intent("own.ACTION");
        // A ready-made Intent in LaunchInfo is started as given, and a null LaunchListener is
        // accepted.
        assertTrue(ViewUtils.launchOverlay(act, i, over, null));
        assertEquals("own.ACTION", shadowOf(act).getNextStartedActivity().getAction());
    }

    @Test
    public void launchReportsOutcome() {
        Intent intent = new Intent("x", Uri.parse("http://a.b/"));
        assertTrue(ViewUtils.launch(act, intent, over, launched, true));
        assertEquals(Uri.parse("http://a.b/"), shadowOf(act).getNextStartedActivity().getData());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // nothing resolves, so the next two launches fail.
        shadowOf(app).checkActivities(true);
        assertFalse(ViewUtils.launch(act, intent, over, launched, true));
        assertFalse(ViewUtils.launch(act, intent, over, launched, false));
        shadowOf(app).checkActivities(false);
        assertTrue(ViewUtils.launch(act, intent, over, launched, false));
        // The log string fixes the exact order of listener calls across all four launches.
        assertEquals("LU5U6IfalseLItrue", log.toString());
    }

    @Test
    public void getCookieManagerSkipsSystemUids() {
        // 1000 is Android's system uid; 10001 lies in the application uid range, which starts at
        // 10000.
        ShadowProcess.setUid(1000);
        assertNull(ViewUtils.getCookieManager());
        ShadowProcess.setUid(10001);
        assertNotNull(ViewUtils.getCookieManager());
    }

    @Test
    public void createFromStyleChecksArguments() {
        assertThrows(IllegalArgumentException.class, () -> ViewUtils.createFromStyle(app, 0));
        assertEquals(11, ViewUtils.createFromStyle(app, android.R.style.Theme).type);
        // The rectangle's right edge, -1, lies left of its left edge, 0, which gives it a negative
        // width.
        assertThrows(IllegalArgumentException.class, () -> new ViewUtils(null, null, null, 0, null, new Rect(0, 0, -1, 0)));
    }

    @Test
    public void getFlagPerType() {
        c4.a.value = true;
        V2_2.N.value = 4294967297L;
        assertEquals(true, new ViewUtils(0).getFlag());
        assertEquals(1, new ViewUtils(2).getFlag());
        c4.a.value = false;
        // Sets the shared values back for later tests.
        V2_2.N.value = 0L;
    }

    @Test
    public void setViewFlagsMaskedReplacesVisibilityBits() throws Exception {
        View v = new View(app);
        Field f = View.class.getDeclaredField("mViewFlags");
        f.setAccessible(true);
        f.setInt(v, 15);
        new ViewUtils(0).setViewFlagsMasked(v, 4);
        // Worked example: 15 is binary 1111; clearing the visibility mask bits 2 and 3 leaves 3,
        // and setting 4 gives 7.
        assertEquals(7, f.getInt(v));
    }

    @Test
    public void createOpensDatabase() {
        OpenHelperArgs args = new OpenHelperArgs();
        args.context = app;
        args.name = "t.db";
        // noBackup puts the file under getNoBackupFilesDir, as the existence check below expects.
        args.noBackup = true;
        args.callback = new OpenHelperCallback(1) {
            public void onCreate(SQLiteDatabase db) { db.execSQL("CREATE TABLE t (a)"); }
            public void onUpgrade(SQLiteDatabase db, int o, int n) {}
        };
        SQLiteDatabase db = new ViewUtils(0).create(args).getWritableDatabase();
        // The insert succeeds only if onCreate ran and created table t.
        db.execSQL("INSERT INTO t VALUES (?)", new Object[] {1});
        assertTrue(new File(app.getNoBackupFilesDir(), "t.db").exists());
        db.close();
    }
}
