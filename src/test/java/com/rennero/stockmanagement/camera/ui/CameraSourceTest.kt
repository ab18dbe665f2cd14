/*
 * Checks that a CameraSource built for the front camera takes its frame rotation from the sensor's
 * mounting angle. A shadowed front camera mounted at 270 degrees is registered, a detector that
 * always returns an empty array is attached, and start on a fresh surface holder opens the camera,
 * after which the source's rotation must equal Frame.ROTATION_270.
 */
package com.rennero.stockmanagement.camera.ui

import android.hardware.Camera
import android.util.SparseArray
import android.view.SurfaceView
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class CameraSourceTest {

    /** A front camera mounted at 270 degrees, the phone upright: its frames take the sensor's turn, not the mirrored preview's. */
    @Test
    fun frontCameraFramesTakeTheSensorTurn() {
        // Registering id 0 as front-facing gives setFacing(CAMERA_FACING_FRONT) a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270
        })
        val context = RuntimeEnvironment.getApplication()
        val detector = object : Detector<Any>() {
            override fun detect(frame: Frame) = SparseArray<Any>()
        }
        val source = CameraSource.Builder(context, detector).setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT).build()
        source.start(SurfaceView(context).holder)
        assertEquals(Frame.ROTATION_270, source.rotation)
        // release frees the camera that start opened.
        source.release()
    }
}
