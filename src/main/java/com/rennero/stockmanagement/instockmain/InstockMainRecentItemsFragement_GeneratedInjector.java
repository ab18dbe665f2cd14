/*
 * Declares the hook a component implements to fill an InstockMainRecentItemsFragement's
 * dependencies.
 */
package com.rennero.stockmanagement.instockmain;

public interface InstockMainRecentItemsFragement_GeneratedInjector {
  void injectInstockMainRecentItemsFragement(
      InstockMainRecentItemsFragement instockMainRecentItemsFragement);
}
