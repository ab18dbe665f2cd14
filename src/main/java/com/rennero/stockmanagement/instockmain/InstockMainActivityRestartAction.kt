/*
 * Action that relaunches the given activity once it is invoked, ignoring its Unit input.
 */
package com.rennero.stockmanagement.instockmain

import android.content.Intent

internal class InstockMainActivityRestartAction(
        private val activity: InstockMainActivity
) : Function1<Unit, Unit> {
    // Restarts the activity with its current intent
    override fun invoke(it: Unit) {
        // The intent is taken before finish() so that the new instance starts with the same action
        // and extras.
        val intent: Intent = activity.intent
        activity.finish()
        activity.startActivity(intent)
    }
}
