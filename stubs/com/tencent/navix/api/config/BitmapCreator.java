// Stand-in for Tencent's navigation SDK (navix, not available): gives the bitmap of a map element: a given one
// (DirectBitmapCreator) or none (NullBitmapCreator).
package com.tencent.navix.api.config;

import android.graphics.Bitmap;

public abstract class BitmapCreator {
    public abstract Bitmap getBitmap();

    public static class DirectBitmapCreator extends BitmapCreator {
        private final Bitmap bitmap;

        public DirectBitmapCreator(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    public static class NullBitmapCreator extends BitmapCreator {
        @Override
        public Bitmap getBitmap() {
            return null;
        }
    }
}
