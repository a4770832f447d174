/*
 * Shows a picture turned and mirrored as set, keeps a crop window on it, and writes the cropped
 * part to a uri. The source bitmap is kept untouched, and shownBitmap derives the turned and
 * mirrored copy from it on demand. The crop window is held in that copy's pixels and is mapped
 * through the image matrix only when drawn or reported in view coordinates. Loading and saving run
 * on worker threads, and their results are posted back to the main thread before any listener
 * hears them. A new picture resets the turn and mirror flags and rebuilds the crop window, and so
 * does each aspect-ratio setter.
 */
package com.zenvetia.calligraphy.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * The picture-frame maker's crop view: shows a picture turned and mirrored as asked, keeps a crop
 * window on it (the whole picture, or the largest centred window of a fixed aspect ratio, drawn as
 * a rectangle or an oval), and writes the cropped picture to a uri.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * The shape affects two things: the outline onDraw draws, and, for OVAL, the transparent mask
     * toOval applies when saving.
     */
    public enum CropShape { RECTANGLE, OVAL }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public interface OnCropImageErrorListener {
        void onCropImageError(CropImageView view, Uri uri, Exception error);
    }

    public interface OnSetCropWindowChangeListener {
        void onCropWindowChanged();
    }

    public interface OnSetCropOverlayMovedListener {
        void onCropOverlayMoved(Rect rect);
    }

    /** What a crop gave: the uri written to, or the error. */
    public static class CropResult {
        /**
         * Null whenever error is set; saveCroppedImageAsync fills exactly one of the two.
         */
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() { return uri; }
        public Exception getError() { return error; }
        public boolean isSuccessful() { return error == null; }
    }

    /**
     * Every listener callback goes through this handler, so listeners always run on the main
     * thread, even for work done on worker threads.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The picture as loaded, never turned or mirrored; shownBitmap derives the displayed version
     * from it each time it is called.
     */
    private Bitmap source;
    private Uri sourceUri;
    /**
     * Kept within 0..359 by setRotatedDegrees.
     */
    private int rotatedDegrees;
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    /**
     * In the pixels of shownBitmap(), not view pixels; null while there is no picture.
     */
    private Rect cropRect;
    private int maxZoom = 4;
    private boolean autoZoomEnabled = true;
    private OnCropImageCompleteListener completeListener;
    private OnCropImageErrorListener errorListener;
    private OnSetCropWindowChangeListener windowChangeListener;
    private OnSetCropOverlayMovedListener overlayMovedListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(0xFFFFFFFF);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) { completeListener = listener; }
    public void setOnCropImageErrorListener(OnCropImageErrorListener listener) { errorListener = listener; }
    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) { windowChangeListener = listener; }
    public void setOnSetCropOverlayMovedListener(OnSetCropOverlayMovedListener listener) { overlayMovedListener = listener; }

    /** The crop window in this view's coordinates. */
    public RectF getCropWindowRect() {
        // The image matrix holds the FIT_CENTER scale and offset inside the content area, so
        // padding is added afterwards. With no window, an empty rect maps to a single point.
        RectF r = new RectF(cropRect == null ? new Rect() : cropRect);
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    private void cropWindowChanged() {
        invalidate();
        if (windowChangeListener != null) windowChangeListener.onCropWindowChanged();
        // The listener gets a copy, so changing it cannot move the stored window.
        if (overlayMovedListener != null && cropRect != null) overlayMovedListener.onCropOverlayMoved(new Rect(cropRect));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change alters the image matrix, so the window's place on screen moves even though
        // cropRect stays the same; this redraws and notifies.
        if (changed && cropRect != null) cropWindowChanged();
    }

    /** Reads the picture on a worker thread and shows it with the crop window on all of it. */
    public void setImageUriAsync(final Uri uri) {
        sourceUri = uri;
        // Decoding happens off the main thread; only the result is posted back.
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap loaded = bitmap;
            // decodeStream returns null for data that is not a picture without throwing, so that
            // case is turned into an error here.
            final Exception failure = loaded == null && error == null ? new IllegalArgumentException("not a picture: " + uri) : error;
            main.post(() -> {
                if (loaded == null) {
                    if (errorListener != null) errorListener.onCropImageError(this, uri, failure);
                    return;
                }
                // Runs on the main thread, where touching the view is allowed; this also resets
                // the turn and the crop window.
                setImageBitmap(loaded);
            });
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        rotatedDegrees = 0;
        flippedHorizontally = false;
        flippedVertically = false;
        // True rebuilds the crop window for the new picture's size.
        refresh(true);
    }

    public void setMaxZoom(int maxZoom) { this.maxZoom = maxZoom; }
    public int getMaxZoom() { return maxZoom; }
    public void setAutoZoomEnabled(boolean enabled) { autoZoomEnabled = enabled; }
    public boolean isAutoZoomEnabled() { return autoZoomEnabled; }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropRect();
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        fixedAspectRatio = true;
        resetCropRect();
    }

    public void clearAspectRatio() {
        aspectX = 1;
        aspectY = 1;
        fixedAspectRatio = false;
        resetCropRect();
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        invalidate();
    }

    public CropShape getCropShape() { return cropShape; }

    /** The crop window in the turned picture's pixels. */
    public Rect getCropRect() {
        return cropRect == null ? new Rect() : new Rect(cropRect);
    }

    /** Sets the crop window, cut to the picture's bounds. */
    public void setCropRect(Rect rect) {
        Bitmap shown = shownBitmap();
        if (shown == null || rect == null) return;
        Rect r = new Rect(rect);
        // The window is clipped to the picture, or becomes the whole picture when it lies fully
        // outside. For a 100x80 picture, (90,70,150,120) becomes (90,70,100,80), and
        // (200,200,300,300) becomes (0,0,100,80).
        if (!r.intersect(0, 0, shown.getWidth(), shown.getHeight())) r.set(0, 0, shown.getWidth(), shown.getHeight());
        cropRect = r;
        cropWindowChanged();
    }

    /** The whole picture, or its largest centred window of the fixed aspect ratio. */
    public void resetCropRect() {
        Bitmap shown = shownBitmap();
        if (shown == null) {
            cropRect = null;
            return;
        }
        int w = shown.getWidth();
        int h = shown.getHeight();
        if (!fixedAspectRatio) {
            cropRect = new Rect(0, 0, w, h);
        } else {
            int cw = w;
            // Integer division floors the result. For w=1000, h=600 and 16:9, ch=562, giving
            // (0,19,1000,581). For 1:1, ch=1000>600, so ch=600, cw=600, giving (200,0,800,600).
            int ch = w * aspectY / aspectX;
            if (ch > h) {
                ch = h;
                cw = h * aspectX / aspectY;
            }
            int left = (w - cw) / 2;
            int top = (h - ch) / 2;
            cropRect = new Rect(left, top, left + cw, top + ch);
        }
        cropWindowChanged();
    }

    public int getRotatedDegrees() { return rotatedDegrees; }

    public void setRotatedDegrees(int degrees) {
        // Normalises any angle, negative ones included: -90 becomes 270, and 450 becomes 90.
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        // A quarter turn swaps width and height, so the old window could not fit and is rebuilt.
        refresh(true);
    }

    public boolean isFlippedHorizontally() { return flippedHorizontally; }
    public boolean isFlippedVertically() { return flippedVertically; }

    public void flipImageHorizontally() {
        flippedHorizontally = !flippedHorizontally;
        // A mirror keeps the size, so the window keeps its pixel coordinates.
        refresh(false);
    }

    public void flipImageVertically() {
        flippedVertically = !flippedVertically;
        refresh(false);
    }

    /** The picture turned and mirrored as set. */
    private Bitmap shownBitmap() {
        if (source == null) return null;
        // With no transform the source itself is returned; otherwise a new bitmap is allocated on
        // every call.
        if (rotatedDegrees == 0 && !flippedHorizontally && !flippedVertically) return source;
        Matrix m = new Matrix();
        m.postRotate(rotatedDegrees);
        m.postScale(flippedHorizontally ? -1 : 1, flippedVertically ? -1 : 1);
        // The result takes the bounds of the turned picture, so after 90 or 270 degrees its width
        // and height are swapped.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
    }

    private void refresh(boolean resetRect) {
        Bitmap shown = shownBitmap();
        // Calls the superclass directly, because this class's own setImageBitmap would store the
        // turned copy as the source and clear the turn and mirror flags.
        super.setImageBitmap(shown);
        if (resetRect || cropRect == null) resetCropRect();
        invalidate();
    }

    /** The crop, scaled to at most reqWidth x reqHeight, written on a worker thread; the complete listener hears the result. */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat format, final int quality,
                                      final int reqWidth, final int reqHeight) {
        // These are snapshotted on the calling thread, so changes made while the worker runs do
        // not affect this save.
        final Bitmap shown = shownBitmap();
        final Rect rect = getCropRect();
        final CropShape shape = cropShape;
        new Thread(() -> {
            Exception error = null;
            try {
                if (shown == null || rect.isEmpty()) throw new IllegalStateException("no picture to crop");
                Bitmap cropped = Bitmap.createBitmap(shown, rect.left, rect.top, rect.width(), rect.height());
                // Only shrinks, never enlarges, and keeps proportions. A 2000x1000 crop with a
                // 800x800 limit scales by min(0.4,0.8)=0.4 to 800x400. A zero or negative limit
                // skips scaling.
                if (reqWidth > 0 && reqHeight > 0 && (reqWidth < cropped.getWidth() || reqHeight < cropped.getHeight())) {
                    float scale = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
                    cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                            Math.max(1, Math.round(cropped.getHeight() * scale)), true);
                }
                // The oval is cut after scaling, so the mask matches the final size.
                if (shape == CropShape.OVAL) cropped = toOval(cropped);
                // The writer reports failure as false, so it is turned into an exception here to
                // reach the listeners.
                if (!ImageCropper.writeBitmapToUri(getContext(), cropped, saveUri, format, quality)) {
                    throw new IllegalStateException("can't write " + saveUri);
                }
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(error == null ? saveUri : null, error);
            final Exception failure = error;
            main.post(() -> {
                // On failure both listeners run, the error one first, with the loaded picture's
                // uri; the complete listener always hears the result.
                if (failure != null && errorListener != null) errorListener.onCropImageError(this, sourceUri, failure);
                if (completeListener != null) completeListener.onCropImageComplete(this, result);
            });
        }).start();
    }

    private static Bitmap toOval(Bitmap in) {
        // ARGB_8888 keeps an alpha channel, so the pixels outside the clipped oval stay
        // transparent.
        Bitmap out = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path path = new Path();
        path.addOval(new RectF(0, 0, in.getWidth(), in.getHeight()), Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawBitmap(in, 0, 0, null);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both a picture and a window exist.
        if (cropRect == null || getDrawable() == null) return;
        RectF r = new RectF(cropRect);
        // Same mapping as getCropWindowRect: picture pixels, then the image matrix, then padding.
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        if (cropShape == CropShape.OVAL) canvas.drawOval(r, framePaint);
        else canvas.drawRect(r, framePaint);
    }
}
