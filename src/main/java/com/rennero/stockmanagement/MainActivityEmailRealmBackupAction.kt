/*
 * On each Unit signal, calls startEmail on the held activity with the stored directory.
 */
package com.rennero.stockmanagement

import java.io.File

private class MainActivityEmailRealmBackupAction(private val activity: MainActivity<*>, private val directory: File) : (Unit) -> Unit {
    override fun invoke(it: Unit) = activity.startEmail(directory)
}
