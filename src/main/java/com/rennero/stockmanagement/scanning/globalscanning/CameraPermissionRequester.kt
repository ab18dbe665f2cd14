/*
 * Opens the camera permission dialog from the fragment's activity, and throws if the fragment is
 * detached.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import com.rennero.stockmanagement.util.Utils

internal class CameraPermissionRequester(private val owner: GlobalCameraFragment) : () -> Unit {
    override fun invoke() {
        Utils.openCameraPermissionDialog(owner.requireActivity())
    }
}
