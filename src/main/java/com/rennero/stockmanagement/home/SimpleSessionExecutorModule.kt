/*
 * Declares a component interface that exposes a SimpleSessionExecutor.
 */
package com.rennero.stockmanagement.home

class SimpleSessionExecutorModule {

    interface SimpleSessionComponent {
        fun simpleSessionExecutor(): SimpleSessionExecutor
    }
}
