/*
 * Entry point through which the dependency component injects fields into a CameraFragment.
 */
package com.rennero.stockmanagement.scanning;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
