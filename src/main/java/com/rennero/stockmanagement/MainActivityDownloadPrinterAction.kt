/*
 * On each Unit signal, calls routeToDownloadPrinter on the held activity with the stored package
 * name.
 */
package com.rennero.stockmanagement

private class MainActivityDownloadPrinterAction(private val activity: MainActivity<*>, private val packageName: String) : (Unit) -> Unit {
    override fun invoke(it: Unit) = activity.routeToDownloadPrinter(packageName)
}
