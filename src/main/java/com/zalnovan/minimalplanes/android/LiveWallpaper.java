/*
 * Hosts the Runner as an Android live wallpaper: onCreateApplication gives a WallpaperRunner to
 * the libGDX wallpaper service, and the service calls that runner's listener methods while the
 * home screen scrolls. Only the page offset is used; preview changes and icon drops are ignored.
 */
package com.zalnovan.minimalplanes.android;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.zalnovan.minimalplanes.Runner;

/**
 * The live wallpaper: runs the Runner on the wallpaper's surface and passes the home screen's
 * page offset on to it.
 */
public class LiveWallpaper extends AndroidLiveWallpaperService {

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        // The configuration is left at its defaults, and the runner passed here is the object the
        // service reports offsets to.
        initialize(new WallpaperRunner(), new AndroidApplicationConfiguration());
    }

    static class WallpaperRunner extends Runner implements AndroidWallpaperListener {

        @Override
        public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            // Only the normalized x and y offsets, 0 to 1, are passed on; the step sizes and pixel
            // offsets are dropped. The camera therefore follows the page position as a fraction of
            // the screen, not in pixels.
            setOffset(xOffset, yOffset);
        }

        @Override
        public void previewStateChange(boolean isPreview) {
        }

        @Override
        public void iconDropped(int x, int y) {
        }
    }
}
