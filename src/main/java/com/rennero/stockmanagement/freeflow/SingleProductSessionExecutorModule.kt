package com.rennero.stockmanagement.freeflow

/**
 * To export object graph [SingleProductSessionExecutor]
 */
class SingleProductSessionExecutorModule {

  /**
   * Exposes SingleProductSessionExecutor to any component graph implementing this interface.
   */
  interface SingleProductSessionComponent {
    fun singleProductSessionExecutor(): SingleProductSessionExecutor
  }
}
