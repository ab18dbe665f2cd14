/*
 * Signs in, opens the main activity and selects the release entry through the view model's inputs.
 * It then checks the title, the single module and its first feature. Tapping the help link starts
 * an activity with a view intent, while tapping the feature name changes fragments without
 * starting one.
 */
package com.rennero.stockmanagement.release

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The release notes list the features of demouserflow.json by module; a feature leads to its module (behind its licence gate) or its help page. */
@RunWith(RobolectricTestRunner::class)
class ReleaseTest {

    @get:Rule
    val env = AppTestEnvironment()

    @Test
    fun releaseNotesLeadToTheFeatureModuleAndItsHelp() {
        env.signIn()
        val activity = env.launch(InstockMainActivity::class.java)
        // The menu click goes through the view model's inputs, not through a drawer view.
        activity.viewModel().inputs.onMenuItemClick(R.id.nav_release)
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is ReleaseFragment }
        assertEquals(activity.getString(R.string.releases), activity.appNameView().text.toString())

        val menus = activity.findViewById<RecyclerView>(R.id.menuList)
        assertEquals(1, menus.adapter!!.itemCount)
        val module = menus.getChildAt(0)
        assertEquals("Stock Take", module.findViewById<TextView>(R.id.moduleName).text.toString())
        val feature = module.findViewById<RecyclerView>(R.id.featureList).getChildAt(0)
        assertEquals("1)Find an item to count", feature.findViewById<TextView>(R.id.featureName).text.toString())

        feature.findViewById<TextView>(R.id.helpDocUrl).performClick()
        // A condition that is already true just runs the looper, so the click's activity start
        // gets recorded.
        env.idleUntil { true }
        // nextStartedActivity consumes the recorded intent, so the null check at the end sees only
        // starts made after this one.
        assertEquals("https://help.vendor.example/portal/en/kb/app-erp", shadowOf(activity).nextStartedActivity.dataString)

        feature.findViewById<TextView>(R.id.featureName).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }
        assertTrue(shadowOf(activity).nextStartedActivity == null)
    }
}
