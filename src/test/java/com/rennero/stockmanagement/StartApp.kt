package com.rennero.stockmanagement

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.rennero.stockmanagement.onboarding.splash.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.File

/**
 * The start command (README "Start"): `mvn -B -o test -Dtest=StartApp [-Dseed=<seed.json>]`.
 *
 * Runs the app under Robolectric from its launcher activity, with stubs/server up on the seed
 * (default src/test/resources/stubserver/seed.json), playing the host: it starts each activity the
 * app starts, grants the permissions it asks for, and, as the user, does each step of [userSteps]
 * once its view shows (the seed's customer registers and picks the first store). It prints every
 * screen (activity, fragments, visible texts) and saves a PNG of the last one (-Dpng, default
 * target/start-screen.png). Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val seed = System.getProperty("seed")?.let { File(it).readText() } ?: AppTestEnvironment.defaultSeed()

    @get:Rule
    val env = AppTestEnvironment(seed)

    /** What the user does, by view id: type the text, tap (null) or pick the item at an Int position. */
    private val userSteps: List<Pair<String, Any?>> by lazy {
        val seedJson = JsonParser.parseString(seed).asJsonObject
        val customer = seedJson["customer"].asJsonObject
        val otp = if (seedJson["wrong_otp"]?.asString == "123456") "654321" else "123456"
        listOf(
            "mobileNumber" to customer["mobileNumber"].asString, "emailID" to customer["emailId"].asString,
            "registerDeviceButton" to null, "verticalSpinner" to 1, "proceed" to null, "proceedUserOtp" to null,
            "otp" to otp, "shopDetails" to null, "confirmStoreButton" to null, "confirmationPopupDoneButton" to null
        )
    }
    private val done = mutableSetOf<String>()
    private var answered: ShadowActivity.PermissionsRequest? = null

    @Test
    fun start() {
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var shown = ""
        for (round in 1..MAX_ROUNDS) {
            settle(controller.get())
            describe(controller.get()).takeIf { it != shown }?.let { shown = it; println(it) }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val request = shadowOf(controller.get()).lastRequestedPermission?.takeIf { it !== answered }
            when {
                request != null -> grant(controller.get(), request)
                next != null -> controller = follow(controller, next)
                !doUserStep() && !changesWithin(controller.get(), shown, END_WAIT_MILLIS) -> break
            }
        }
        savePng(File(System.getProperty("png") ?: "target/start-screen.png"))
    }

    private fun grant(activity: Activity, request: ShadowActivity.PermissionsRequest) {
        answered = request
        println("-> permissions granted: ${request.requestedPermissions.joinToString()}")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Starts the activity [intent] names, as the system would; the one before goes to the background or ends. */
    private fun follow(previous: ActivityController<out Activity>, intent: Intent): ActivityController<out Activity> {
        println("-> starts ${intent.component?.shortClassName}")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        previous.pause()
        val next = Robolectric.buildActivity(activityClass, intent).setup()
        previous.stop()
        if (previous.get().isFinishing) previous.destroy()
        return next
    }

    /** Does the first step not yet done whose view shows and takes input; false when there is none. */
    private fun doUserStep(): Boolean {
        for ((id, input) in userSteps) {
            if (id in done) continue
            val view = findShown(id) ?: continue
            done += id
            println("-> user: $id ${input ?: "tapped"}")
            when (input) {
                is String -> (view as EditText).setText(input)
                is Int -> (view as AdapterView<*>).setSelection(input)
                else -> view.performClick()
            }
            return true
        }
        return false
    }

    private fun findShown(idName: String): View? {
        val context = RuntimeEnvironment.getApplication()
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        return windows().reversed().asSequence().mapNotNull { it.findViewById<View>(id) }
            .firstOrNull { it.isShown && it.isEnabled }
    }

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** Runs the app's work until the screen stays the same for a second. */
    private fun settle(activity: Activity) {
        var seen = ""
        var since = System.currentTimeMillis()
        env.idleUntil(SETTLE_TIMEOUT_MILLIS) {
            val now = describe(activity)
            if (now != seen) {
                seen = now
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since >= QUIET_MILLIS
        }
    }

    /** Whether the app, left alone, shows something else than [shown] within [millis] (slow work behind a progress dialog). */
    private fun changesWithin(activity: Activity, shown: String, millis: Long): Boolean =
        runCatching { env.idleUntil(millis) { describe(activity) != shown } }.isSuccess

    private fun describe(activity: Activity): String = buildString {
        append("== ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments).takeIf { it.isNotEmpty() }
                ?.let { append(" [${it.joinToString()}]") }
        }
        windows().forEach { root ->
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            append("\n   | ${texts.joinToString("  ")}")
        }
    }

    private fun fragments(list: List<Fragment>): List<String> = list.filter { it.isAdded }.flatMap {
        listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager.fragments)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is EditText) texts += "[${view.text.ifEmpty { view.hint ?: "" }}]"
        else if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
        if (view is ViewGroup) (0 until view.childCount).forEach { collectTexts(view.getChildAt(it), texts) }
    }

    /** Draws the windows that show, each centred over the first (the activity's), into a PNG. */
    private fun savePng(file: File) {
        val roots = windows()
        val base = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEach { root ->
            canvas.save()
            canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-> last screen saved: $file")
    }

    companion object {
        private const val MAX_ROUNDS = 60
        private const val QUIET_MILLIS = 1_000L
        private const val SETTLE_TIMEOUT_MILLIS = 30_000L
        private const val END_WAIT_MILLIS = 10_000L
    }
}
