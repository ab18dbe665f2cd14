/*
 * Declares one method that injects the dependencies of an OSECartFragment instance.
 */
package com.rennero.stockmanagement.ose.scanneditems;

public interface OSECartFragment_GeneratedInjector {
  void injectOSECartFragment(OSECartFragment oseCartFragment);
}
