/*
 * Supplies ParcelDuplicateViewModel instances that take no dependencies. One shared factory object
 * serves all callers, while each get builds a new view model.
 */
package com.rennero.stockmanagement.parcelAck;

import dagger.internal.Factory;

public final class ParcelDuplicateViewModel_Factory implements Factory<ParcelDuplicateViewModel> {
  @Override
  public ParcelDuplicateViewModel get() {
    return newInstance();
  }

  public static ParcelDuplicateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelDuplicateViewModel newInstance() {
    return new ParcelDuplicateViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and JVM
   * class initialization runs this only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final ParcelDuplicateViewModel_Factory INSTANCE = new ParcelDuplicateViewModel_Factory();
  }
}
