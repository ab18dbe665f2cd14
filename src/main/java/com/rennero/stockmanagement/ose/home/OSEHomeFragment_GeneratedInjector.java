/*
 * Declares one method that injects the dependencies of an OSEHomeFragment instance.
 */
package com.rennero.stockmanagement.ose.home;

public interface OSEHomeFragment_GeneratedInjector {
  void injectOSEHomeFragment(OSEHomeFragment oseHomeFragment);
}
