package com.rennero.stockmanagement.camera.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A view drawn over the camera preview that holds the graphics of the items being tracked. The
 * detector reports boxes in the coordinates of the camera's preview frames; each {@link Graphic}
 * maps them into this view's coordinates with {@link Graphic#translateX} and
 * {@link Graphic#translateY}, using the preview size and facing that {@link CameraSourcePreview}
 * sets once the camera has started.
 *
 * @param <T> the graphic type kept by the overlay
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    private final Object mLock = new Object();
    private final Set<T> mGraphics = new LinkedHashSet<>();
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    public GraphicOverlay(Context context) {
        super(context);
    }

    /**
     * Adds a graphic. Returns false when the graphic is already shown, so a tracked item is
     * reported once until it is removed or the overlay is cleared.
     */
    public boolean add(T graphic) {
        boolean added;
        synchronized (mLock) {
            added = mGraphics.add(graphic);
        }
        postInvalidate();
        return added;
    }

    /**
     * Removes a graphic; a graphic that is not shown is ignored.
     */
    public void remove(T graphic) {
        synchronized (mLock) {
            mGraphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Removes all graphics.
     */
    public void clear() {
        synchronized (mLock) {
            mGraphics.clear();
        }
        postInvalidate();
    }

    /**
     * The size of the frames the detector sees, upright, and the camera's facing; they set how
     * frame coordinates map onto this view.
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (mLock) {
            mPreviewWidth = previewWidth;
            mPreviewHeight = previewHeight;
            mFacing = facing;
        }
        postInvalidate();
    }

    /**
     * Horizontal scale from frame to view; 1 until the camera has reported its preview size.
     */
    float getWidthScaleFactor() {
        synchronized (mLock) {
            return mPreviewWidth > 0 && getWidth() > 0 ? (float) getWidth() / mPreviewWidth : 1.0f;
        }
    }

    /**
     * Vertical scale from frame to view; 1 until the camera has reported its preview size.
     */
    float getHeightScaleFactor() {
        synchronized (mLock) {
            return mPreviewHeight > 0 && getHeight() > 0 ? (float) getHeight() / mPreviewHeight : 1.0f;
        }
    }

    boolean isFrontFacing() {
        synchronized (mLock) {
            return mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mLock) {
            for (Graphic graphic : mGraphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * One item drawn on the overlay. Subclasses draw in view coordinates, mapping the detector's
     * frame coordinates with translateX and translateY.
     */
    public abstract static class Graphic {
        private final GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay) {
            mOverlay = overlay;
        }

        /**
         * Draws the graphic on the overlay's canvas.
         */
        public abstract void draw(Canvas canvas);

        /**
         * Maps an x coordinate of the frame into the overlay, mirrored for the front camera.
         */
        public float translateX(float x) {
            float scaled = x * mOverlay.getWidthScaleFactor();
            return mOverlay.isFrontFacing() ? mOverlay.getWidth() - scaled : scaled;
        }

        /**
         * Maps a y coordinate of the frame into the overlay.
         */
        public float translateY(float y) {
            return y * mOverlay.getHeightScaleFactor();
        }

        /**
         * Redraws the overlay after the graphic has changed.
         */
        public void postInvalidate() {
            mOverlay.postInvalidate();
        }
    }
}
