/*
 * Creates ParcelDataSyncService workers by combining the Context and WorkerParameters known only
 * at run time with a PurchaseAckService taken from a Provider. get resolves the service, and
 * newInstance passes all three to the worker constructor in that order.
 */
package com.rennero.stockmanagement.parcelAck;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService;

import javax.inject.Provider;

public final class ParcelDataSyncService_Factory {
  private final Provider<PurchaseAckService> purchaseAckServiceProvider;

  public ParcelDataSyncService_Factory(
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    this.purchaseAckServiceProvider = purchaseAckServiceProvider;
  }

  public ParcelDataSyncService get(Context context, WorkerParameters workerParams) {
    // The purchase-ack service is fetched from the provider for each worker built, rather than
    // being cached in this factory.
    return newInstance(context, workerParams, purchaseAckServiceProvider.get());
  }

  public static ParcelDataSyncService_Factory create(
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    return new ParcelDataSyncService_Factory(purchaseAckServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a PurchaseAckService.
   */
  public static ParcelDataSyncService newInstance(Context context, WorkerParameters workerParams,
      PurchaseAckService purchaseAckService) {
    return new ParcelDataSyncService(context, workerParams, purchaseAckService);
  }
}
