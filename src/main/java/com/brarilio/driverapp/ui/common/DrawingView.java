package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A signature pad. It draws the strokes of the finger in black on a white sheet, tells its
 * listener when a stroke ends, and writes the sheet out as a JPEG.
 */
public class DrawingView extends View {

    private static final int JPEG_QUALITY = 90;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();

    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private float lastX;
    private float lastY;

    private OnFinishDrawingListener onFinishDrawingListener;

    /**
     * Told each time the finger leaves the pad after drawing a stroke.
     */
    public interface OnFinishDrawingListener {
        void onFinishDrawing();
    }

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnFinishDrawingListener(OnFinishDrawingListener onFinishDrawingListener) {
        this.onFinishDrawingListener = onFinishDrawingListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBitmap);
        newCanvas.drawColor(Color.WHITE);
        // Keeps what was already signed when the pad is resized.
        if (bitmap != null) {
            newCanvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
        bitmap = newBitmap;
        bitmapCanvas = newCanvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // A tap without moving still leaves a dot.
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, strokePaint);
                    bitmapCanvas.drawPoint(x, y, strokePaint);
                }
                path.reset();
                invalidate();
                if (onFinishDrawingListener != null) {
                    onFinishDrawingListener.onFinishDrawing();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Wipes the pad back to a blank white sheet.
     */
    public void eraseAll() {
        path.reset();
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * Writes the drawing to the file as a JPEG and returns whether the bitmap was compressed.
     * Returns false when the pad has no size yet.
     */
    public boolean compressToJpegFile(@NonNull File file) throws FileNotFoundException {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // the compress result already tells whether the data was written
            }
        }
    }
}
