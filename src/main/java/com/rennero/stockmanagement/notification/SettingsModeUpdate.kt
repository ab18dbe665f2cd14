/*
 * Applies a settings mode to app state. A null mode is ignored, and AppState is not called.
 */
package com.rennero.stockmanagement.notification

import com.rennero.stockmanagement.AppState

internal object SettingsModeUpdate : (String?) -> Unit {
    override operator fun invoke(settingsMode: String?) {
        settingsMode?.let { AppState.settingstMode(it) }
    }
}
