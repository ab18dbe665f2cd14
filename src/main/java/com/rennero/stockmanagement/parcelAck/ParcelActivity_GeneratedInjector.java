package com.rennero.stockmanagement.parcelAck;

/**
 * Injects dependencies received from Hilt.
 */
public interface ParcelActivity_GeneratedInjector {
  /**
   * Injects dependencies received from Hilt.
   */
  void injectParcelActivity(ParcelActivity parcelActivity);
}
