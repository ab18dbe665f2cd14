/*
 * Creates GRNDuplicateViewModel objects, which need no dependencies, through one shared factory.
 * create always returns the same instance held in InstanceHolder, while get builds a new view
 * model on each call.
 */
package com.rennero.stockmanagement.grn.home;

import dagger.internal.Factory;

public final class GRNDuplicateViewModel_Factory implements Factory<GRNDuplicateViewModel> {
  @Override
  public GRNDuplicateViewModel get() {
    return newInstance();
  }

  public static GRNDuplicateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRNDuplicateViewModel newInstance() {
    return new GRNDuplicateViewModel();
  }

  /**
   * The nested holder class defers creating the singleton until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GRNDuplicateViewModel_Factory INSTANCE = new GRNDuplicateViewModel_Factory();
  }
}
