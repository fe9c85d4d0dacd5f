/*
 * Runs WallpaperActivity on Robolectric with native graphics and a wallpaper service shadow that
 * keeps the set bitmap. The tests check browsing, setting, downloading and sharing a wallpaper,
 * the remote configuration read from a Firebase node, and when gallery interstitials show.
 * AsyncTasks run inline and their results arrive through the main looper, so launch idles it
 * before any check. State passes through the node, the preferences file named by R.string.magic
 * and "AdStandIn" log lines.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperShadow.class)
public class WallpaperActivityTest {
    /**
     * Firebase node at "VC" plus the magic string, holding the remote configuration the activity
     * reads.
     */
    private DatabaseReference node;
    /**
     * Preferences file named by the same magic string, where the activity keeps its counters and
     * copied settings.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Runs each AsyncTask on the calling thread, so its background work is done inside the
        // call that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String magic = RuntimeEnvironment.getApplication().getString(R.string.magic);
        node = FirebaseDatabase.getInstance().getReference("VC" + magic);
        // Clearing the node makes every test start with no remote configuration, so a first launch
        // publishes the defaults.
        node.setValue(null);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(magic, Context.MODE_PRIVATE);
    }

    private WallpaperActivity launch() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Lets results posted to the main looper run, such as the preview loader's, before a test
        // starts clicking.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] raw(int id) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
            return in.readAllBytes();
        }
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Where a download named after a drawable lands, e.g. red_wallpaper gives
     * sportsbike_red_wallpaper.jpg in the public downloads folder.
     */
    private static File download(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "sportsbike_" + name + ".jpg");
    }

    /**
     * Builds a remote configuration for one network, with unit network plus "-unit"; imagine goes
     * into felix and the waits into parish, and successful is 100, which a launch turns into a
     * "knowles" of 1.
     */
    private static qualifies remoteConfig(String network, long imagine, String waits) {
        qualifies config = new qualifies();
        config.lakshmigopal = network;
        config.possess = network + "-unit";
        config.successful = 100;
        config.rumsfeld = 1;
        config.felix = imagine;
        config.packaging = 2;
        config.word = 7;
        config.grades = "AD";
        config.rewrite = "publisher";
        config.indulal = "dev-id";
        config.parish = waits;
        return config;
    }

    @Test
    public void browseShowsTheSelectedWallpaper() {
        WallpaperActivity activity = launch();
        Gallery gallery = activity.findViewById(R.id.nischal);
        assertEquals(activity.getResources().getStringArray(R.array.concierge).length, gallery.getAdapter().getCount());

        // The preview for the new selection is loaded and posted back, so the looper must idle
        // before the image is checked; position 2 shows blue_wallpaper.
        gallery.setSelection(2);
        idle();
        ImageView preview = activity.findViewById(R.id.homeowners);
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.blue_wallpaper)));
    }

    @Test
    public void setWallpaperSetsItAndOpensTheAfterScreen() {
        WallpaperActivity activity = launch();
        ((Gallery) activity.findViewById(R.id.nischal)).setSelection(1);
        // Set acts on the selected wallpaper, position 1 here, which is green_wallpaper.
        activity.findViewById(R.id.ashamed).performClick();

        assertTrue(WallpaperShadow.wallpaper.sameAs(
                BitmapFactory.decodeResource(activity.getResources(), R.drawable.green_wallpaper)));
        // The message is kept in preferences under "dev", and one set on a fresh install leaves
        // norwich and denies at 1.
        assertEquals("Your wallpaper is set successfully.", prefs.getString("dev", null));
        assertEquals(1, prefs.getLong("norwich", 0));
        assertEquals(1, prefs.getLong("denies", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(withdraw.class.getName(), next.getComponent().getClassName());
        // The after screen, started with the same intent, shows the same message.
        withdraw after = Robolectric.buildActivity(withdraw.class, next).setup().get();
        assertEquals("Your wallpaper is set successfully.", ((TextView) after.findViewById(R.id.booty)).getText().toString());
    }

    @Test
    public void downloadSavesTheWallpaperBytes() throws Exception {
        grantStorage();
        WallpaperActivity activity = launch();
        activity.findViewById(R.id.himachal).performClick();
        activity.findViewById(R.id.himachal).performClick();

        // The file holds the resource's own bytes, not a re-encoded bitmap.
        assertArrayEquals(raw(R.drawable.red_wallpaper), Files.readAllBytes(download("red_wallpaper").toPath()));
        assertEquals("Your wallpaper is downloaded as Download/sportsbike_red_wallpaper.jpg", prefs.getString("dev", null));
        assertEquals(withdraw.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadThatCannotBeWrittenIsNotReported() {
        grantStorage();
        assertTrue(download("red_wallpaper").mkdirs()); // a folder where the file should go
        WallpaperActivity activity = launch();
        activity.findViewById(R.id.himachal).performClick();

        // A failed write leaves no message and starts no after screen.
        assertNull(prefs.getString("dev", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadWaitsForTheStoragePermission() {
        WallpaperActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.himachal).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Without the storage permission the click only requests it, with code 101, and writes
        // nothing yet.
        assertEquals(101, request.requestCode);
        // Robolectric records the permission dialog as a started activity; taking it off here
        // keeps the later null check about the download alone.
        shadow.getNextStartedActivity(); // the host's permission dialog
        assertFalse(download("red_wallpaper").exists());

        // A denial writes nothing and starts nothing.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(download("red_wallpaper").exists());
        assertNull(shadow.getNextStartedActivity());

        // A grant with the same code resumes the waiting download and opens the after screen.
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(download("red_wallpaper").exists());
        assertEquals(withdraw.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        grantStorage();
        WallpaperActivity activity = launch();
        activity.findViewById(R.id.till).performClick();

        // Share first writes the wallpaper into the cache's images folder and shares that file.
        File image = new File(activity.getCacheDir(), "images/image.png");
        assertTrue(image.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getData();
        // The FileProvider authority equals the package name.
        assertEquals("content://com.Lorvitix.sportsbike.game.hdwallpapers", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver returns the cached file, so the provider's paths
        // must cover images under the cache directory.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }

        assertTrue(image.delete() && image.mkdir()); // an image that cannot be written is not shared
        activity.findViewById(R.id.till).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstLaunchPublishesTheDefaultsAndALaterOneReadsThem() {
        launch();
        // A one-element array, since the anonymous listener cannot assign a local variable.
        final qualifies[] stored = new qualifies[1];
        node.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                stored[0] = snapshot.getValue(qualifies.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        assertNotNull(stored[0]);
        // Defaults published by a launch over an empty node: network admob and waits "2000,3000".
        assertEquals("admob", stored[0].lakshmigopal);
        assertEquals("2000,3000", stored[0].parish);

        // With a configuration stored, the next launch copies it into preferences: lakshmigopal to
        // allegedly, possess to deviation, felix to imagine, word to ehimay and parish to culture.
        node.setValue(remoteConfig("facebook", 4, "0,1500"));
        launch();
        assertEquals("facebook", prefs.getString("allegedly", null));
        assertEquals("facebook-unit", prefs.getString("deviation", null));
        assertEquals(4, prefs.getLong("imagine", 0));
        assertEquals(7, prefs.getLong("ehimay", 0));
        assertEquals("0,1500", prefs.getString("culture", null));
        assertEquals(1, prefs.getLong("knowles", 0));

        qualifies neverKept = remoteConfig("facebook", 4, "0,1500");
        neverKept.successful = 0;
        node.setValue(neverKept);
        launch();
        // The same settings with successful at 0 leave knowles and suhas at 0; the default of -1
        // shows the keys were written, not just absent.
        assertEquals(0, prefs.getLong("knowles", -1));
        assertEquals(0, prefs.getLong("suhas", -1));
    }

    /** Binds gallery cells through the activity's own adapter until "imagine" is reached. */
    private static void bindCells(WallpaperActivity activity) {
        Gallery gallery = activity.findViewById(R.id.nischal);
        // Five binds reach the imagine of 5 used in the mopub test; under the defaults the ad also
        // comes within five.
        for (int i = 0; i < 5; i++) {
            gallery.getAdapter().getView(0, null, gallery);
        }
    }

    @Test
    public void galleryAdWaitsInHeartbeatThenShows() {
        WallpaperActivity activity = launch();
        bindCells(activity);
        // Under the defaults the ad first waits in heartbeat, started for result with 2000 ms, the
        // first number of "2000,3000"; rohan counts one and nothing is shown yet.
        ShadowActivity.IntentForResult wait = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(heartbeat.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(2000, wait.intent.getLongExtra("rangith", 0));
        assertEquals(1, prefs.getLong("rohan", 0));
        assertTrue(ShadowLog.getLogsForTag("AdStandIn").isEmpty());

        heartbeat screen = Robolectric.buildActivity(heartbeat.class, wait.intent).setup().get();
        // Advancing 2000 ms finishes the heartbeat; passing its result back to the activity is
        // what shows the ad, with the default unit wallpaper-interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertTrue(screen.isFinishing());
        shadowOf(activity).receiveResult(wait.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("admob shows wallpaper-interstitial", ShadowLog.getLogsForTag("AdStandIn").get(0).msg);
    }

    @Test
    public void galleryAdWithNoWaitShowsAtOnceUpToKnowlesALaunch() {
        // A first wait of 0 skips heartbeat, so the ad shows at once.
        node.setValue(remoteConfig("mopub", 5, "0,0"));
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
        idle();
        bindCells(controller.get());
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        assertEquals("mopub shows mopub-unit", ShadowLog.getLogsForTag("AdStandIn").get(0).msg);

        // With knowles at 1, pausing and resuming then binding again shows no second ad.
        controller.pause().resume();
        bindCells(controller.get());
        assertEquals(1, ShadowLog.getLogsForTag("AdStandIn").size());
    }

    @Test
    public void noGalleryAdAfterFiveClicksTodayOrOnceRated() {
        // The day key is "differs" plus today's date without dashes, e.g. yyyy-mm-dd becomes
        // yyyymmdd, in the preferences file soothing; a count of 5 there blocks the ad.
        String today = "differs" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
        RuntimeEnvironment.getApplication().getSharedPreferences("soothing", Context.MODE_PRIVATE).edit().putLong(today, 5).commit();
        WallpaperActivity activity = launch();
        bindCells(activity);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        RuntimeEnvironment.getApplication().getSharedPreferences("soothing", Context.MODE_PRIVATE).edit().clear().commit();
        // rest at 1, which the after screen's rate button sets, blocks the ad too.
        prefs.edit().putLong("rest", 1).commit();
        activity = launch();
        bindCells(activity);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(ShadowLog.getLogsForTag("AdStandIn").isEmpty());
    }
}
