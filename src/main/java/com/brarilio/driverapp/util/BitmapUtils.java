package com.brarilio.driverapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.File;

/**
 * Decodes and scales image files, and draws map markers from views.
 */
public class BitmapUtils {
    /**
     * Longest side of an image that is uploaded.
     */
    private static final int MAX_UPLOAD_DIMENSION = 1024;

    /**
     * Decodes the file at path, subsampled so that it is not much larger than width by height.
     */
    @Nullable
    public static Bitmap getScaledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes the file and scales it down so that its longest side is at most
     * MAX_UPLOAD_DIMENSION. Null when the file can't be decoded.
     */
    @Nullable
    public static Bitmap decodeAndResizeFile(File file) {
        Bitmap bitmap = getScaledBitmap(file.getAbsolutePath(), MAX_UPLOAD_DIMENSION, MAX_UPLOAD_DIMENSION);
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_UPLOAD_DIMENSION) {
            return bitmap;
        }
        float scale = (float) MAX_UPLOAD_DIMENSION / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * A marker that shows text on a coloured label: green for a newly started campaign, dark
     * grey otherwise.
     */
    public static Bitmap getMarkerBitmapFromView(Context context, String text, boolean isNewlyStarted) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        int padding = Math.round(6 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        label.setBackgroundColor(isNewlyStarted ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0x42, 0x42, 0x42));
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        label.measure(unspecified, unspecified);
        int width = Math.max(1, label.getMeasuredWidth());
        int height = Math.max(1, label.getMeasuredHeight());
        label.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int sampleSize(int outWidth, int outHeight, int width, int height) {
        int sampleSize = 1;
        if (width <= 0 || height <= 0) {
            return sampleSize;
        }
        while (outWidth / (sampleSize * 2) >= width && outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
