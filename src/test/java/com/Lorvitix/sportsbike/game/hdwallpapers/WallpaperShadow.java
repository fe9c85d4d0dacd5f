package com.Lorvitix.sportsbike.game.hdwallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/**
 * The host's wallpaper service under Robolectric, whose own shadow of WallpaperManager does not
 * load on SDK 35: it keeps the bitmap that was set.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    static Bitmap wallpaper;

    @Implementation
    protected void setStream(InputStream data) {
        wallpaper = BitmapFactory.decodeStream(data);
    }
}
