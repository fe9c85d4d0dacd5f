/*
 * Shows a gallery of bundled wallpaper thumbnails and decodes the selected full image in the
 * background into a preview. The user can set it as the system wallpaper, copy it into the public
 * Downloads folder, or share it through a cached PNG and a FileProvider URI. On creation it writes
 * defaults from string resources into shared preferences, then overwrites them from a Firebase
 * Realtime Database node, or publishes the defaults there when the node is empty. The stored
 * values, the daily click count and the thumbnail view count decide when hridik loads and shows
 * ads. After a set or download, counters are bumped and the withdraw activity is started.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class WallpaperActivity extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    boolean ready;
    /**
     * Background decode in flight, if any; a new selection or onDestroy cancels it, and
     * onPostExecute clears it once the preview is shown.
     */
    private WallpaperLoader loader;
    /**
     * Bitmap currently in the preview; it is recycled when a newer decode replaces it.
     */
    private Bitmap previousBitmap;
    private ImageView preview;
    FirebaseDatabase database;
    /**
     * Full-size drawable ids in R.array.halogen order, skipping names with no drawable; gallery
     * positions index this list and the thumbnail list in parallel, so they line up only while
     * both arrays resolve the same entries.
     */
    private ArrayList<Integer> wallpaperResIds;
    private ArrayList<Integer> thumbResIds;
    private Gallery gallery;

    /**
     * Defaults built from string resources; pushed to the database when the remote node holds
     * nothing.
     */
    qualifies config;
    /**
     * Drawn once per onCreate in 1..100 and reused by the remote callback, so both checks in a
     * session agree; with "successful" at 30, a roll of 45 zeroes "knowles".
     */
    long randomRoll;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Counts adapter getView calls; reaching the "imagine" preference triggers registerUse and
     * resets it.
     */
    int viewCount = 0;

    /**
     * Set after an ad is shown; blocks further ads and preview loads until onResume clears it.
     */
    boolean suppressLoad;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the adapter is attached, because getCount reads thumbResIds.
        initLists();
        setContentView(R.layout.xenical);


        gallery = findViewById(R.id.nischal);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // Selection events arrive only after a fling settles, so fast scrolling does not start a
        // decode per passed item.
        gallery.setCallbackDuringFling(false);


        findViewById(R.id.ashamed).setOnClickListener(this);
        findViewById(R.id.himachal).setOnClickListener(this);
        findViewById(R.id.till).setOnClickListener(this);
        preview = findViewById(R.id.homeowners);

        viewCount = 0;

        // Default configuration taken from string resources
        prefs = getSharedPreferences(getString(R.string.magic), Context.MODE_PRIVATE);
        config = new qualifies();
        config.lakshmigopal = getString(R.string.overview);
        config.possess = getString(R.string.linkages);
        config.successful = Long.parseLong(getString(R.string.sudbury));
        config.rumsfeld = Long.parseLong(getString(R.string.marino));
        config.felix = Long.parseLong(getString(R.string.weigh));
        config.packaging = Long.parseLong(getString(R.string.pleased));
        config.word = Long.parseLong(getString(R.string.surfers));
        config.grades = getString(R.string.wilkes);
        config.rewrite = getString(R.string.told);
        config.indulal = getString(R.string.burnt);
        config.parish = getString(R.string.jdbc);


        // Resets the per-launch counters, bumps the launch count "quoted", and stores every
        // default before any remote value arrives.
        editor = prefs.edit();
        editor.putLong("quoted", prefs.getLong("quoted", 0) + 1);
        editor.putLong("rohan", 0);
        editor.putLong("bakery", 0);
        editor.putLong("norwich", 0);
        editor.putLong("seamless", 0);
        editor.putLong("gerald", 0);

        editor.putString("allegedly", config.lakshmigopal);
        editor.putString("deviation", config.possess);
        editor.putLong("bull", config.successful);
        editor.putLong("knowles", config.rumsfeld);
        editor.putLong("imagine", config.felix);
        editor.putLong("suhas", config.packaging);
        editor.putLong("ehimay", config.word);
        editor.putString("rosie", config.grades);
        editor.putString("novelties", config.rewrite);
        editor.putString("makeup", config.indulal);
        editor.putString("culture", config.parish);


        hridik.resetRequestCount();
        randomRoll = new Random().nextInt(100) + 1;
        // A roll above "successful" zeroes the "knowles" cap, which turns off the ad gates below
        // for this launch.
        if (randomRoll > config.successful) {
            editor.putLong("knowles", 0);
        }


        // apply updates the in-memory preferences at once, so the reads just below already see
        // these values.
        editor.apply();

        if (hridik.clicksToday(this) < 5 && !prefs.getString("deviation", null).equals("")) {
            // "bakery" was just zeroed, so in practice an ad loads here only when "knowles" is
            // non-zero.
            if (!((prefs.getLong("knowles", 0) == 0) && (prefs.getLong("bakery", 0) == 0))) {
                hridik.setNetwork(prefs.getString("allegedly", null));
                hridik.loadAd(prefs.getString("deviation", null), this);

            }
        }
        // Any exception while getting the database or registering the listener ends in a toast;
        // the local defaults stay in force.
        try {

            // Fetch the remote configuration; publish the defaults when none exists yet
            if (isPlayServicesAvailable(this)) {
                database = FirebaseDatabase.getInstance();
                DatabaseReference databaseReference = database.getReference("VC" + getString(R.string.magic));
                // Reads the node once; later remote changes are not observed during this launch.
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Log.e("ContentValues", "configuration is fetched");
                        // Maps the snapshot onto qualifies; the result is null when the node does
                        // not exist.
                        qualifies remote = dataSnapshot.getValue(qualifies.class);
                        if (remote != null) {
                            // Remote values overwrite the defaults; "norwich", "seamless" and
                            // "gerald" keep the zeros set in onCreate.
                            editor = prefs.edit();
                            editor.putLong("quoted", prefs.getLong("quoted", 0) + 1);
                            editor.putLong("rohan", 0);
                            editor.putLong("bakery", 0);
                            editor.putString("allegedly", remote.lakshmigopal);
                            editor.putString("deviation", remote.possess);
                            editor.putLong("bull", remote.successful);
                            editor.putLong("knowles", remote.rumsfeld);
                            editor.putLong("imagine", remote.felix);
                            editor.putLong("suhas", remote.packaging);
                            editor.putLong("ehimay", remote.word);
                            editor.putString("rosie", remote.grades);
                            editor.putString("novelties", remote.rewrite);
                            editor.putString("makeup", remote.indulal);
                            editor.putString("culture", remote.parish);


                            // Uses the roll drawn in onCreate; here a roll above the remote
                            // threshold also zeroes "suhas".
                            if (randomRoll > remote.successful) {
                                editor.putLong("knowles", 0);
                                editor.putLong("suhas", 0);
                            }

                            editor.apply();

                            // Unlike onCreate and onResume, this gate ignores "bakery" and needs
                            // only a non-zero "knowles".
                            if (hridik.clicksToday(WallpaperActivity.this) < 5) {
                                if (!(prefs.getString("deviation", null).equals(""))) {
                                    if (!(prefs.getLong("knowles", 0) == 0)) {
                                        hridik.setNetwork(prefs.getString("allegedly", null));
                                        hridik.loadAd(prefs.getString("deviation", null), WallpaperActivity.this);
                                    }
                                }
                            }
                        } else {
                            new Gson().toJson(config);
                            // Publishes the resource defaults, so later launches find a node to
                            // read.
                            database.getReference("VC" + getString(R.string.magic)).setValue(config);
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // The read failed or was denied; nothing else changes and the stored
                        // defaults remain.
                        Toast.makeText(WallpaperActivity.this, "mutants", Toast.LENGTH_LONG).show();
                    }
                });


            } else {
                // Without Play Services the remote fetch is skipped entirely.
                Toast.makeText(this, "oops", Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {

            Toast.makeText(this, "depot", Toast.LENGTH_LONG).show();
        }

    }

    private void requestStoragePermission() {

        // Request code 101 is not checked in onRequestPermissionsResult; pendingAction alone
        // decides what runs next.
        ActivityCompat.requestPermissions(WallpaperActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

    }

    public boolean hasStoragePermission() {
        // Only the write permission is checked; it gates both download and share.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Static accessors let WallpaperLoader update the activity's private preview state.
     */
    static void setPreviousBitmap(WallpaperActivity activity, Bitmap bitmap) {
        activity.previousBitmap = bitmap;
    }

    static void setLoader(WallpaperActivity activity, WallpaperLoader loader) {
        activity.loader = loader;
    }

    private void setWallpaperFromThumb(int position) {
        try {
            // Streams the raw full-size resource at the gallery position into
            // Context.setWallpaper.
            InputStream wallpaperStream = getResources().openRawResource(wallpaperResIds.get(position));
            setWallpaper(wallpaperStream);
            wallpaperStream.close();
            // The result and the success counters are reached only when no IOException was thrown;
            // a failure only logs.
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e("crime System", "collapsed to set wallpaper: " + e);
        }
    }


    private void registerUse() {
        // An ad can show when the session count "rohan" is below the cap "knowles" (or "bakery" is
        // non-zero), "rest" is below 1, hridik reports an ad ready, fewer than 5 clicks happened
        // today and none was shown since the last resume; with "knowles" at 3, at most three ads
        // show per launch.
        if ((prefs.getLong("rohan", 0) < prefs.getLong("knowles", 0)) || (prefs.getLong("bakery", 0) != 0)) {
            if (prefs.getLong("rest", 0) < 1) {
                if (hridik.isAdReady()) {
                    if (hridik.clicksToday(this) < 5) {
                        if (!suppressLoad) {

                            // "culture" is a comma-separated list whose first entry must parse as
                            // a long for showAd; an empty or non-numeric entry makes parseLong
                            // throw.
                            String[] adWaits = prefs.getString("culture", "").split(",");

                            hridik.showAd(Long.parseLong(adWaits[0]));
                            editor = prefs.edit();
                            // "rohan" counts ads in this launch and is reset on create; "imposed"
                            // is only ever incremented in this code.
                            editor.putLong("rohan", prefs.getLong("rohan", 0) + 1);
                            editor.putLong("imposed", prefs.getLong("imposed", 0) + 1);
                            editor.apply();

                            // Stops both registerUse and onItemSelected from acting again until
                            // onResume.
                            suppressLoad = true;

                        }
                    }

                }
            }
        }
    }

    private void collectResources(Resources resources, String packageName, int namesRes, int thumbNamesRes) {
        String[] wallpaperNames = resources.getStringArray(namesRes);
        for (String wallpapername : wallpaperNames) {
            // getIdentifier returns 0 for a name with no drawable, and such names are dropped, so
            // a list can be shorter than its array.
            int resId = resources.getIdentifier(wallpapername, "drawable", packageName);
            if (resId != 0) {
                wallpaperResIds.add(resId);
            }
        }

        String[] thumbnames = resources.getStringArray(thumbNamesRes);
        for (String thumbName : thumbnames) {
            int resid = resources.getIdentifier(thumbName, "drawable", packageName);
            if (resid != 0) {
                thumbResIds.add(resid);
            }
        }
    }


    private void initLists() {
        // Capacity 24 is only an initial size; the lists grow to however many names resolve.
        thumbResIds = new ArrayList<>(24);
        wallpaperResIds = new ArrayList<>(24);
        collectResources(getResources(), getApplication().getPackageName(), R.array.halogen, R.array.concierge);
    }

    public void onWallpaperSet() {
        editor = prefs.edit();
        // Stores a message under "dev", then counts the set both per launch ("norwich") and across
        // launches ("denies").
        editor.putString("dev", "Your wallpaper is set successfully.");
        editor.putLong("norwich", prefs.getLong("norwich", 0) + 1);
        editor.putLong("denies", prefs.getLong("denies", 0) + 1);
        editor.apply();
        Intent intent = new Intent(this, withdraw.class);
        startActivity(intent);

    }

    public void onWallpaperDownloaded() {
        editor = prefs.edit();
        // The path shown matches the file name built in downloadWallpaper, which must have set
        // wallpaperName just before.
        editor.putString("dev", "Your wallpaper is downloaded as Download/" + getString(R.string.illegal) + "_" + wallpaperName + ".jpg");
        editor.putLong("seamless", prefs.getLong("seamless", 0) + 1);
        editor.putLong("canal", prefs.getLong("canal", 0) + 1);
        editor.apply();
        Intent intent = new Intent(this, withdraw.class);
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        // The "ashamed" button sets the wallpaper, "himachal" downloads it and "till" shares it.
        switch (view.getId()) {
            case R.id.ashamed:
                setWallpaperFromThumb(gallery.getSelectedItemPosition());
                return;
            case R.id.himachal:
                // From Android 6 storage permission is granted at runtime, so a missing grant
                // records the action in pendingAction and asks; below that it was granted at
                // install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        if (downloadWallpaper(gallery.getSelectedItemPosition())) {
                            onWallpaperDownloaded();
                        }
                    } else {
                        pendingAction = 1;
                        requestStoragePermission();
                    }
                } else {
                    if (downloadWallpaper(gallery.getSelectedItemPosition())) {
                        onWallpaperDownloaded();
                    }
                }
                return;

            case R.id.till:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        shareWallpaper(gallery.getSelectedItemPosition());
                    } else {
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                } else {
                    shareWallpaper(gallery.getSelectedItemPosition());
                }
                return;

            default:
        }
    }

    private void shareWallpaper(int position) {
        Bitmap bitmap;
        InputStream wallpaperStream = getResources().openRawResource(wallpaperResIds.get(position));
        // Decodes the full image, then re-encodes it as PNG into cache/images/image.png,
        // overwriting the previous share each time.
        bitmap = BitmapFactory.decodeStream(wallpaperStream);
        try {
            wallpaperStream.close();
            File file = new File(getCacheDir(), "images");
            file.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(file + "/image.png");
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure skips sharing altogether.
            return;
        }


        File imagePath = new File(getCacheDir(), "images");
        Uri contentUri;


        // The authority must match a FileProvider declared for the app whose paths cover the cache
        // "images" folder, or getUriForFile throws IllegalArgumentException.
        contentUri = FileProvider.getUriForFile(
                this,
                "com.Lorvitix.sportsbike.game.hdwallpapers",
                new File(imagePath, "image.png"));


        if (contentUri != null) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            // Lets the receiving app read the content URI without holding a storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The resolver asks the FileProvider, which derives the type from the ".png"
            // extension.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }


    }


    @Override
    protected void onDestroy() {
        hridik.release();
        super.onDestroy();
        // Stops an unfinished decode, interrupting it, so it cannot touch a destroyed activity's
        // views.
        if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Cancelling the previous decode, including its BitmapFactory work, keeps only the newest
        // selection headed for the preview.
        if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel();
        }
        // While suppressLoad is set, selecting an item loads no preview.
        if (!suppressLoad) {

            loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
            return;
        }

    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    /**
     * Decodes one full-size wallpaper off the UI thread; the result replaces the preview only if
     * the task was not cancelled.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        WallpaperActivity activity;

        WallpaperLoader(WallpaperActivity wallpaperActivity) {
            this.activity = wallpaperActivity;
            this.options = new BitmapFactory.Options();
            this.options.inDither = false;
            // Decodes to 32-bit ARGB with dithering off, for full color depth at the cost of
            // memory.
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancel() {
            // Asks a running decode to abort early, then cancels the task itself with an
            // interrupt.
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... positions) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.activity.getResources(), this.activity.wallpaperResIds.get(positions[0]), this.options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            // mCancel is set by requestCancelDecode; a bitmap finished after cancellation is
            // recycled instead of shown.
            if (isCancelled() || this.options.mCancel) {
                bitmap.recycle();
                return;
            }
            if (this.activity.previousBitmap != null) {
                this.activity.previousBitmap.recycle();
            }
            ImageView imageView = this.activity.preview;
            imageView.setImageBitmap(bitmap);
            WallpaperActivity.setPreviousBitmap(this.activity, bitmap);
            Drawable drawable = imageView.getDrawable();
            // Filtering smooths the bitmap when the ImageView scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            imageView.postInvalidate();
            // Clearing the loader means the next selection finds no task to cancel.
            WallpaperActivity.setLoader(this.activity, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ready = false;
        // Re-enables previews and ads after returning from the withdraw activity or an ad.
        suppressLoad = false;
        // Same ad-loading gate as in onCreate, re-applied each time the activity becomes visible.
        if (hridik.clicksToday(this) < 5) {
            if (!(prefs.getString("deviation", null).equals(""))) {
                if (!((prefs.getLong("knowles", 0) == 0) && (prefs.getLong("bakery", 0) == 0))) {
                    hridik.setNetwork(prefs.getString("allegedly", null));
                    hridik.loadAd(prefs.getString("deviation", null), this);
                }
            }
        }

    }

    // 1 = download, 2 = share; action to run once storage permission is granted
    private int pendingAction;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, for write storage as first requested, is checked; on denial
        // nothing runs and pendingAction keeps its value.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == 1) {
                if (downloadWallpaper(gallery.getSelectedItemPosition())) {
                    onWallpaperDownloaded();
                }
            }

            if (pendingAction == 2) {
                shareWallpaper(gallery.getSelectedItemPosition());
            }
        }
    }


    /**
     * Written by downloadWallpaper and read by onWallpaperDownloaded to build the message path.
     */
    private String wallpaperName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to hridik.
        hridik.onActivityResult(requestCode, resultCode, data);
    }

    /** Returns false when the file could not be written, so the caller reports no download. */
    private boolean downloadWallpaper(int position) {
        Bitmap b = null;
        InputStream wallpaperStream = getResources().openRawResource(wallpaperResIds.get(position));
        b = BitmapFactory.decodeStream(wallpaperStream);
        // The name comes from R.array.halogen at the gallery position, which matches
        // wallpaperResIds only while every name resolved.
        wallpaperName = getResources().getStringArray(R.array.halogen)[position];
        String extStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // With a name of "bike3" the file is Download/ plus the R.string.illegal text, an
        // underscore and "bike3.jpg".
        String filePath = extStorage + "/" + getString(R.string.illegal) + "_" + wallpaperName + ".jpg";
        File file = new File(filePath);
        // Reopens the same drawable by name so its raw bytes are copied unchanged, in whatever
        // encoding the resource has.
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(wallpaperName, "drawable", getPackageName()));
        try {
            wallpaperStream.close();
            // copyStream closes inputStream; a true result makes the caller report the download.
            copyStream(inputStream, file);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void copyStream(InputStream is, File file) throws IOException {


        // Creates the Downloads folder if needed; createNewFile returns false for an existing
        // file, which is then overwritten.
        file.getParentFile().mkdirs();
        file.createNewFile();

        //stream object for file
        FileOutputStream fos = new FileOutputStream(file);

        //Read from the input, then write to the output stream..
        byte buf[] = new byte[1024];
        int len;

        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read.
        while ((len = is.read(buf)) > 0) {
            fos.write(buf, 0, len);
        }
        is.close();
        fos.close();
        // The file is registered with the media store only after both streams are closed.
        scanFile(file);
    }

    private void scanFile(File file) {
        ContentValues values = new ContentValues();
        // Inserts a media row with the file path, a JPEG MIME type and the current time, so
        // gallery apps list the download.
        values.put(MediaStore.Images.Media.DATA,
                file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Serves the thumbnails to the gallery; each item and its id are just the position.
     */
    private class ImageAdapter extends BaseAdapter {
        WallpaperActivity activity;
        private LayoutInflater inflater;

        ImageAdapter(WallpaperActivity activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }


        @Override
        public int getCount() {
            return this.activity.thumbResIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            viewCount += 1;
            // Each getView call counts toward "imagine"; at 6 the sixth call triggers registerUse
            // and the count restarts, while at 0 the count starts at 1 and never matches, so no ad
            // is tried.
            if (activity.viewCount == prefs.getLong("imagine", 0)) {
                activity.registerUse();
                activity.viewCount = 0;
            }

            ImageView view;
            // A recycled view is reused instead of inflating a new one.
            if (convertView == null) {
                view = (ImageView) this.inflater.inflate(R.layout.aloe, parent, false);
            } else {
                view = (ImageView) convertView;
            }
            int resid = this.activity.thumbResIds.get(position);
            view.setImageResource(resid);
            Drawable drawable = view.getDrawable();
            // A drawable is null when the thumbnail resource could not be decoded; the item is
            // then logged and returned empty.
            if (drawable != null) {
                drawable.setDither(true);
            } else {
                Log.e("crime System", String.format("sega decoding thumbnail resId=%d for wallpaper #%d", resid, position));
            }
            return view;
        }
    }

    public static boolean ensureDirectory(String path) {
        boolean b = true;
        File directory = new File(path);
        // Returns true when the folder exists or is created, and false only when mkdirs fails.
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.e("kawasaki :: ", "towers creating Image folder");
                b = false;
            }
        }
        return b;
    }

    public boolean isPlayServicesAvailable(Context context) {
        // Any status other than SUCCESS, including an outdated or disabled Play Services, counts
        // as unavailable.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            return true;
        }
        return false;
    }
}
