package com.rennero.stockmanagement.parcelAck;

/**
 * Injects dependencies received from Hilt.
 */
public interface ParcelHeaderLayoutFragment_GeneratedInjector {
  /**
   * Injects dependencies received from Hilt.
   */
  void injectParcelHeaderLayoutFragment(ParcelHeaderLayoutFragment parcelHeaderLayoutFragment);
}
