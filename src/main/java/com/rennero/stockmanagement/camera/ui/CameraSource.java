package com.rennero.stockmanagement.camera.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs a camera (android.hardware.Camera) and hands its preview frames to a vision
 * {@link Detector}. Built with {@link Builder}; {@link CameraSourcePreview} starts it on its
 * surface, stops it while the screen is paused and releases it at the end. Flash and zoom can be
 * changed while the camera runs.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private static final String TAG = "CameraSource";
    /** Preview buffers in rotation: one with the camera, one with the detector, one spare. */
    private static final int BUFFER_COUNT = 3;

    private final Object mCameraLock = new Object();
    private Context mContext;
    private Detector<?> mDetector;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mRequestedPreviewWidth = 1024;
    private int mRequestedPreviewHeight = 768;
    private float mRequestedFps = 30.0f;
    private String mFocusMode;
    private String mFlashMode;

    private Camera mCamera;
    private Size mPreviewSize;
    /** Frame.ROTATION_* of the frames relative to the upright screen. */
    private int mRotation;
    private Thread mProcessingThread;
    private FrameProcessor mFrameProcessor;

    private CameraSource() {
    }

    /**
     * Opens the camera, shows its preview on the holder's surface and starts handing frames to
     * the detector. Does nothing if the camera already runs.
     *
     * @throws IOException when the camera cannot be found or opened, or the surface is unusable
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                return this;
            }
            mCamera = createCamera();
            try {
                mCamera.setPreviewDisplay(surfaceHolder);
                mCamera.startPreview();
            } catch (IOException | RuntimeException e) {
                mCamera.release();
                mCamera = null;
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
            mFrameProcessor = new FrameProcessor(mCamera, mPreviewSize, mRotation);
            mProcessingThread = new Thread(mFrameProcessor, "CameraSource frames");
            mProcessingThread.start();
            return this;
        }
    }

    /**
     * Stops the preview and the frame handling and closes the camera; {@link #start} opens it
     * again. The detector is kept.
     */
    public void stop() {
        synchronized (mCameraLock) {
            if (mFrameProcessor != null) {
                mFrameProcessor.finish();
                try {
                    mProcessingThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                mFrameProcessor = null;
                mProcessingThread = null;
            }
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.setPreviewCallbackWithBuffer(null);
                try {
                    mCamera.setPreviewDisplay(null);
                } catch (IOException e) {
                    Log.e(TAG, "Could not clear the preview display", e);
                }
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Stops the camera and releases the detector; the source cannot be started again.
     */
    public void release() {
        synchronized (mCameraLock) {
            stop();
            mDetector.release();
        }
    }

    /**
     * The preview size the camera runs at, as the camera sees it (landscape); null before start.
     */
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    public int getCameraFacing() {
        return mFacing;
    }

    /**
     * Frame.ROTATION_* of the frames relative to the upright screen, valid once started.
     */
    int getRotation() {
        return mRotation;
    }

    public String getFlashMode() {
        return mFlashMode;
    }

    /**
     * Switches the flash (a Camera.Parameters.FLASH_MODE_* value). Returns false, leaving the
     * mode as it was, when the camera is not running or does not support the mode.
     */
    public boolean setFlashMode(String mode) {
        synchronized (mCameraLock) {
            if (mCamera == null || mode == null) {
                return false;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> supported = parameters.getSupportedFlashModes();
            if (supported == null || !supported.contains(mode)) {
                return false;
            }
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
            mFlashMode = mode;
            return true;
        }
    }

    /**
     * Multiplies the camera's zoom by the pinch's scale factor, as near as its zoom steps allow.
     *
     * @return the zoom step now set, 0 when the camera is not running or cannot zoom
     */
    public int doZoom(float scale) {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                return 0;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            if (!parameters.isZoomSupported()) {
                return 0;
            }
            List<Integer> ratios = parameters.getZoomRatios(); // 100 = no zoom, one entry a step
            float wanted = ratios.get(parameters.getZoom()) * scale;
            int zoom = 0;
            for (int i = 1; i <= parameters.getMaxZoom() && i < ratios.size(); i++) {
                if (Math.abs(ratios.get(i) - wanted) < Math.abs(ratios.get(zoom) - wanted)) {
                    zoom = i;
                }
            }
            parameters.setZoom(zoom);
            mCamera.setParameters(parameters);
            return zoom;
        }
    }

    private Camera createCamera() throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No camera with facing " + mFacing);
        }
        Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera " + cameraId, e);
        }

        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = closestPreviewSize(parameters.getSupportedPreviewSizes());
            if (previewSize == null) {
                camera.release();
                throw new IOException("The camera reports no preview sizes");
            }
            mPreviewSize = new Size(previewSize.width, previewSize.height);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null) {
                parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (mFocusMode != null && supports(parameters.getSupportedFocusModes(), mFocusMode)) {
                parameters.setFocusMode(mFocusMode);
            }
            if (mFlashMode != null && supports(parameters.getSupportedFlashModes(), mFlashMode)) {
                parameters.setFlashMode(mFlashMode);
            }
            mFlashMode = parameters.getFlashMode();

            int degrees = displayDegrees(info);
            camera.setDisplayOrientation(degrees);
            // The front camera's preview is mirrored; its frames and pictures take the unmirrored turn.
            int rotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - degrees) % 360 : degrees;
            parameters.setRotation(rotation);
            mRotation = rotation / 90;
            camera.setParameters(parameters);

            int bufferSize = previewSize.width * previewSize.height
                    * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            for (int i = 0; i < BUFFER_COUNT; i++) {
                camera.addCallbackBuffer(new byte[bufferSize]);
            }
            camera.setPreviewCallbackWithBuffer((data, cam) -> {
                FrameProcessor processor = mFrameProcessor;
                if (processor != null) {
                    processor.offer(data);
                } else {
                    cam.addCallbackBuffer(data);
                }
            });
            return camera;
        } catch (RuntimeException e) {
            camera.release();
            throw new IOException("Could not set up camera " + cameraId, e);
        }
    }

    /**
     * The turn (0, 90, 180, 270) that shows the camera's image upright on the current display.
     */
    private int displayDegrees(Camera.CameraInfo info) {
        int displayDegrees = 0;
        WindowManager windowManager = mContext == null ? null
                : (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: displayDegrees = 90; break;
                case Surface.ROTATION_180: displayDegrees = 180; break;
                case Surface.ROTATION_270: displayDegrees = 270; break;
                default: displayDegrees = 0;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + displayDegrees) % 360) % 360;
        }
        return (info.orientation - displayDegrees + 360) % 360;
    }

    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int diff = Math.abs(size.width - mRequestedPreviewWidth) + Math.abs(size.height - mRequestedPreviewHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int[] closestFpsRange(List<int[]> ranges) {
        if (ranges == null) {
            return null;
        }
        int wanted = (int) (mRequestedFps * 1000.0f); // ranges are in frames per 1000 s
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (int[] range : ranges) {
            int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    private static boolean supports(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    /**
     * Hands the newest preview frame to the detector on its own thread; a frame that arrives while
     * the detector is busy replaces the one waiting, and every buffer goes back to the camera.
     */
    private class FrameProcessor implements Runnable {
        private final Object mLock = new Object();
        private final Camera mFrameCamera;
        private final Size mFrameSize;
        private final int mFrameRotation;
        private final long mStartMillis = SystemClock.elapsedRealtime();
        private boolean mActive = true;
        private byte[] mPending;
        private int mFrameId;

        FrameProcessor(Camera camera, Size size, int rotation) {
            mFrameCamera = camera;
            mFrameSize = size;
            mFrameRotation = rotation;
        }

        void offer(byte[] data) {
            synchronized (mLock) {
                if (mPending != null) {
                    mFrameCamera.addCallbackBuffer(mPending);
                }
                mPending = data;
                mLock.notifyAll();
            }
        }

        void finish() {
            synchronized (mLock) {
                mActive = false;
                mLock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                byte[] data;
                Frame frame;
                synchronized (mLock) {
                    while (mActive && mPending == null) {
                        try {
                            mLock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!mActive) {
                        return;
                    }
                    data = mPending;
                    mPending = null;
                    frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), mFrameSize.getWidth(), mFrameSize.getHeight(), ImageFormat.NV21)
                            .setId(mFrameId++)
                            .setTimestampMillis(SystemClock.elapsedRealtime() - mStartMillis)
                            .setRotation(mFrameRotation)
                            .build();
                }
                try {
                    mDetector.receiveFrame(frame);
                } catch (RuntimeException e) {
                    Log.e(TAG, "The detector failed on a frame", e);
                } finally {
                    synchronized (mLock) {
                        if (mActive) {
                            mFrameCamera.addCallbackBuffer(data);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up a camera source for a detector; unset options keep the defaults (back camera,
     * 1024x768, 30 fps, the camera's own focus and flash modes).
     */
    public static class Builder {
        private final CameraSource mCameraSource = new CameraSource();

        public Builder(Context context, Detector<?> detector) {
            mCameraSource.mContext = context;
            mCameraSource.mDetector = detector;
        }

        /**
         * Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT.
         */
        public Builder setFacing(int facing) {
            mCameraSource.mFacing = facing;
            return this;
        }

        /**
         * The preview size wanted; the camera's nearest supported size is used.
         */
        public Builder setRequestedPreviewSize(int width, int height) {
            mCameraSource.mRequestedPreviewWidth = width;
            mCameraSource.mRequestedPreviewHeight = height;
            return this;
        }

        /**
         * The frame rate wanted; the camera's nearest supported range is used.
         */
        public Builder setRequestedFps(float fps) {
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        /**
         * A Camera.Parameters.FOCUS_MODE_* value, or null for the camera's default.
         */
        public Builder setFocusMode(String mode) {
            mCameraSource.mFocusMode = mode;
            return this;
        }

        /**
         * A Camera.Parameters.FLASH_MODE_* value, or null for the camera's default.
         */
        public Builder setFlashMode(String mode) {
            mCameraSource.mFlashMode = mode;
            return this;
        }

        public CameraSource build() {
            return mCameraSource;
        }
    }
}
