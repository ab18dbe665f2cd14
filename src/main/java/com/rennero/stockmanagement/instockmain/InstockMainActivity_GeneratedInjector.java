/*
 * Declares the hook a component implements to fill an InstockMainActivity's dependencies.
 */
package com.rennero.stockmanagement.instockmain;

public interface InstockMainActivity_GeneratedInjector {
  void injectInstockMainActivity(InstockMainActivity instockMainActivity);
}
