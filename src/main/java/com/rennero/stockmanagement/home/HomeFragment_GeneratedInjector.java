/*
 * Declares the hook a component implements to fill a HomeFragment's dependencies.
 */
package com.rennero.stockmanagement.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
