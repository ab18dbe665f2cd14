/*
 * Makes a new StockRefillTypeViewModel on each get, handing it the StockRefillHomeService from the
 * one provider it holds. create wraps a provider in a factory for the object graph, and
 * newInstance builds the view model from a service already in hand.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType;

import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillTypeViewModel_Factory implements Factory<StockRefillTypeViewModel> {
  private final Provider<StockRefillHomeService> stockRefillHomeServiceProvider;

  public StockRefillTypeViewModel_Factory(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider) {
    this.stockRefillHomeServiceProvider = stockRefillHomeServiceProvider;
  }

  @Override
  public StockRefillTypeViewModel get() {
    // The service is requested again on every call, and no view model is kept.
    return newInstance(stockRefillHomeServiceProvider.get());
  }

  public static StockRefillTypeViewModel_Factory create(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider) {
    return new StockRefillTypeViewModel_Factory(stockRefillHomeServiceProvider);
  }

  public static StockRefillTypeViewModel newInstance(
      StockRefillHomeService stockRefillHomeService) {
    return new StockRefillTypeViewModel(stockRefillHomeService);
  }
}
