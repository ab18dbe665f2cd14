/*
 * Drives the stock-take screen's idle handling by pushing timer events straight onto the
 * inactivity timer's stream. A first warning is dismissed with the dialog's action button. A
 * second warning, followed by a timeout, turns the open dialog into the timeout message. That
 * button finishes the activity, starts SplashActivity and zeroes the stored session's normal
 * quantity.
 */
package com.rennero.stockmanagement.timeout

import android.widget.Button
import android.widget.TextView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.onboarding.splash.SplashActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.subjects.PublishSubject

/**
 * The inactivity timer's warning opens the idle dialog on the stock-take screen (behind its licence gate); its
 * timeout resets the product's pending counts and restarts the app. The timer's own delays are 60 s each
 * (BuildConfig), so its events are sent here on its stream.
 */
@RunWith(RobolectricTestRunner::class)
class IdleTimeoutTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * The cast lets the test emit events, so it relies on eventStream handing out a
     * PublishSubject; the element type is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private val events = InactivityTimer.eventStream() as PublishSubject<TimerEvent>

    /**
     * Looks the dialog up by its tag, so null means no idle dialog is attached to the activity.
     */
    private fun dialog(activity: InstockMainActivity) =
        activity.supportFragmentManager.findFragmentByTag("idle_timeout_fragment") as IdleTimeoutFragment?

    @Test
    fun warningIsDismissedAndTimeoutResetsTheProduct() {
        env.signIn()
        // Item 42 starts with a pending normal quantity of 3.0; the product in params carries the
        // same item code, and the last assertion expects 0.0.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(SessionData(id = "s1", itemCode = 42, normalQuantity = 3.0)) }
        }
        val activity = env.launch(InstockMainActivity::class.java)
        val params = mapOf<String, Any>("product" to Product(itemCode = 42))

        events.onNext(TimerEvent(TimerEventType.WARNING, params))
        env.idleUntil { dialog(activity)?.dialog?.isShowing == true }
        dialog(activity)!!.requireView().findViewById<Button>(R.id.idleTimeoutActionButton).performClick()
        // Waiting for the tag to vanish means the second warning starts with no dialog showing.
        env.idleUntil { dialog(activity) == null }

        events.onNext(TimerEvent(TimerEventType.WARNING, params))
        env.idleUntil { dialog(activity)?.dialog?.isShowing == true }
        events.onNext(TimerEvent(TimerEventType.TIMEOUT, params))
        env.idleUntil { true }
        val view = dialog(activity)!!.requireView()
        // The timeout arrives while the warning dialog is open, so that same fragment is expected
        // to show the timeout message now.
        assertEquals(activity.getString(R.string.key_inactivity_timeout), view.findViewById<TextView>(R.id.timeoutMessage).text.toString())
        view.findViewById<Button>(R.id.idleTimeoutActionButton).performClick()

        env.idleUntil { activity.isFinishing }
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        Realm.getDefaultInstance().use { assertEquals(0.0, it.where(SessionData::class.java).findFirst()!!.normalQuantity, 0.0) }
    }
}
