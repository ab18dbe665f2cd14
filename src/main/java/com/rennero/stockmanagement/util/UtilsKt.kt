/*
 * Top-level Kotlin extension helpers shared across the app. They cover: adding TLS 1.2 to an
 * OkHttp builder on old Android versions; detaching Realm objects; handing Rx subscriptions to
 * view models and holders; view visibility, focus, keyboard and drawable-tap handling; number,
 * text and date formatting; Realm query tweaks; and a guard around secure shared-preference access
 * that records failures. Most helpers stand alone, but the numeric ones chain: checkZeroAndSetText
 * and toDecimalPlacesDoubleValue both build on toDecimalPlaces. The last block adds plain
 * functions that take the receiver as their first argument and forward to the matching extension,
 * so callers can use either form.
 */
@file:JvmName("UtilsKt")

package com.rennero.stockmanagement.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.api.Tls12SocketFactory
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.PausableOperator
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants.ACCESS_DEFAULT_SHAREDPREFERENCE
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.DEFAULT_BATCH_PARAM_ID
import com.rennero.stockmanagement.util.Constants.GRN
import com.rennero.stockmanagement.util.Constants.NONE
import com.rennero.stockmanagement.util.Constants.SECURE_SHARED_PREF_ERROR_OCCURRED
import com.rennero.stockmanagement.util.Constants.SECURE_SHARED_PREF_EXCEPTION_LOG
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_PENDING
import com.rennero.stockmanagement.util.Utils.dateForDisplay
import com.rennero.stockmanagement.util.Utils.isSaasBaseProduct
import com.rennero.stockmanagement.util.Utils.logErrorThrowable
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.showApplicationExitDialog
import com.rennero.stockmanagement.util.Utils.writeCrashLogToDirectory
import com.google.gson.Gson

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * java.util.Date's deprecated year field counts from this base, so DatePicker.getDate subtracts it
 * from the picker's full year.
 */
val NORMALIZED_YEAR = 1900

/**
 * Enables TLS 1.2 on devices below API 22
 */
fun OkHttpClient.Builder.enableTls12OnPreLollipop(): OkHttpClient.Builder {
    // Only API levels below 22 are changed; on newer devices the builder comes back untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        try {
            val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore initialises the factory with the platform's default trusted
            // certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // OkHttp's sslSocketFactory overload takes exactly one X509TrustManager, so any other
            // shape is rejected here, before the builder has been modified.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }
            val trustManager: X509TrustManager = trustManagers[0] as X509TrustManager
            // init with three nulls uses the default key managers, trust managers and random
            // source for the TLS 1.2 context.
            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)

            sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)

            // MODERN_TLS cipher suites restricted to TLS 1.2 only.
            val cs: ConnectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()

            val specs: MutableList<ConnectionSpec> = ArrayList()
            specs.add(cs)
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
            specs.add(ConnectionSpec.CLEARTEXT)

            connectionSpecs(specs)
        } catch (exc: Exception) {
            logErrorThrowable("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
        }
    }
    return this
}

/**
 * To evict a realm object from Realm
 */
fun <T : RealmObject> Realm.evict(obj: T): T =
        if (obj.isManaged) this.copyFromRealm(obj) else obj

/**
 * Managed lists are copied into a standalone list detached from Realm; an unmanaged list is
 * returned as the same object, so changes to it reach the caller's list.
 */
fun <T : RealmObject> Realm.evictList(obj: RealmList<T>): MutableList<T> =
        if (obj.isManaged) this.copyFromRealm(obj) else obj

/**
 * Same rule for query results: managed results are copied out, while unmanaged ones are returned
 * as they are.
 */
fun <T : RealmObject> Realm.evictResult(obj: RealmResults<T>): List<T> =
        if (obj.isManaged) this.copyFromRealm(obj) else obj

/**
 * Hands the subscription to the view model and returns it unchanged, so the call can close a
 * subscribe chain.
 */
fun Subscription.registerSubscription(vm: BaseViewModel): Subscription {
    vm.registerSubscription(this)
    return this
}

fun Subscription.registerSubscription(vh: BaseViewHolder<*>): Subscription {
    vh.registerSubscription(this)
    return this
}

/**
 * Returning true consumes the IME action. On NEXT, it is consumed only when a view exists below
 * and requestFocus fails; otherwise false lets the default NEXT handling move focus.
 */
fun TextView.moveFocusNext() = this.setOnEditorActionListener { view, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_NEXT) {

        val nextFocus: View? = view.focusSearch(View.FOCUS_DOWN)
        nextFocus != null && !view.requestFocus(View.FOCUS_FORWARD)
    } else {
        false
    }
}

fun ViewGroup.makeVisibility(visibility: Int) {
    // Debug logging of the group's class and its visibility before the change.
    Utils.logMessage(DEBUG_MODE, this.javaClass.name, DEBUG_MODE)
    Utils.logMessage(DEBUG_MODE, this.visibility.toString(), DEBUG_MODE)
    this.visibility = visibility
    val childCount = this.childCount
    // The range includes childCount, which is one past the last index; getChildAt returns null
    // there and the safe call skips it. Only direct children are changed, not deeper descendants.
    for (location in 0..childCount) {
        Utils.logMessage(DEBUG_MODE, "location: " + location + ", child: " + this.getChildAt(location), DEBUG_MODE)

        this.getChildAt(location)?.visibility = visibility
    }
    this.invalidate()
}

fun <T> Observable<T>.pausable(pauser: BehaviorSubject<Boolean>): Observable<T> {
    // Every subscriber downstream is wrapped by PausableOperator, which is given the pauser
    // subject.
    return lift(PausableOperator(pauser))
}

fun View.setDrawable(drawableResId: Int) {
    // Above API 23 the framework loads the drawable with the theme. On API 23 and below
    // VectorDrawableCompat is used, and the !! makes a resource that it cannot parse as a vector
    // throw.
    val drawable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        this.context.resources.getDrawable(drawableResId, this.context.theme)
    } else VectorDrawableCompat.create(this.context.resources, drawableResId, this.context.theme)!!

    this.background = drawable
}

fun String.prefixZeroForDecimals(editText: EditText) {
    // Runs only when the whole text is a lone ".": it becomes "0." and the cursor moves to the end
    // so typing continues after the zero.
    if (this.length == 1 && this == ".") {
        editText.setText("0.")
        editText.setSelection(editText.length())
    }
}

fun DatePicker.getDate(): Date {
    // The deprecated constructor treats its year as an offset from 1900 and takes a 0-based month,
    // which DatePicker.month already is. A picker year Y is first stored as Y (read as Y+1900),
    // then reset to Y-1900.
    val date = Date(this.year, this.month, this.dayOfMonth)
    date.year = date.year - NORMALIZED_YEAR
    return date
}

fun View?.openKeyboard(showKeyboard: Boolean, context: Context?) {
    // A null context makes this cast throw, so callers must pass a non-null context even when
    // hiding.
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (showKeyboard) {
        // toggleSoftInput flips the keyboard's state rather than forcing it open, so calling it
        // while the keyboard is shown hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } else {
        // Hiding uses the view's window token; with a null view the token is null.
        imm.hideSoftInputFromWindow(this?.windowToken, 0)
    }
}

/**
 * Converts a dp value to pixels using the screen density, e.g. 8f at density 2.0 gives 16f.
 */
fun Float.pixelValue(resources: Resources): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
    )
}

fun EditText.setInputLimit(value: Int) {
    // Replaces every existing input filter with a single maximum-length filter.
    this.filters = arrayOf(InputFilter.LengthFilter(value))
}

fun String.timeFormat(pattern: String): String {
    // The input is parsed as UTC using the server pattern, then formatted with the caller's
    // pattern in the device's default time zone; text that does not match the server pattern
    // throws ParseException.
    val serverDateFormatStr: String = Constants.DATE_FOMRAT_UTC
    val serverDateFormatter = SimpleDateFormat(serverDateFormatStr, Locale.getDefault())
    serverDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    val date: Date = serverDateFormatter.parse(this)

    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

/**
 * Strips trailing zeros and then a bare trailing dot from Double.toString, e.g. 2.50 gives "2.5"
 * and 10.0 gives "10." and then "10".
 */
fun Double.removeTrailingZeros(): String =
        this.toString()
                .replace("[0]*$".toRegex(), "")
                .replace("\\.$".toRegex(), "")


/**
 * To return the camel cased string
 */
fun String.toCamelCase(): String {
    // Lowercases everything and then uppercases the first character of each space-separated word,
    // e.g. "HELLO wORLD" gives "Hello World"; repeated spaces survive as empty words.
    return this.lowercase(Locale.getDefault())
            .split(" ")
            .joinToString(" ") { el -> el.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }
}

/**
 * Call this extension function to close Activity existing or not
 */
fun Activity.closeActivity() {
    // Finishing the task's root activity would leave the app, so the progress dialog is closed and
    // an exit confirmation is shown instead; any other activity simply finishes.
    if (isTaskRoot) {
        ProgressDialog.close()
        showApplicationExitDialog(this)
    } else this.finish()
}

/**
 * Formats the double with at most [maxIntegerDigits] fraction digits
 */
fun Double.toDecimalFormat(maxIntegerDigits: Int): String {
    // "#.#" adds no grouping and no forced decimals, e.g. 3.10 with 2 gives "3.1" and 4.0 gives
    // "4". Symbols follow the default locale, so the separator may be a comma.
    val decimalFormat = DecimalFormat("#.#")
    decimalFormat.maximumFractionDigits = maxIntegerDigits
    return decimalFormat.format(this)
}

/**
 * Convert [StringList] to a [RealmStringList]
 */
fun List<String>.toRealmStringList(): List<RealmString> = this.map { RealmString(it) }

/**
 * Convert [RealmStringList] to a [LongList]
 */
fun List<RealmString>.toLongList(): List<Long> = this.map { it.value.toLong() }

/**
 * To convert double value to at most 6 decimal places without trailing zeros
 */
fun Double.toDecimalPlaces(): String {
    // %f always yields six fractional digits, rounded. Locale.US keeps "." as the separator so the
    // result parses back. E.g. 1.5 gives "1.500000" and then "1.5"; 2.0 gives "2.000000", then
    // "2.", then "2".
    return String.format(Locale.US, "%f", this)
            .replace("[0]*$".toRegex(), "")
            .replace("\\.$".toRegex(), "")
}

fun List<RealmString>.toStringList() : List<String>{
    return this.map { it.value }
}

fun Double.toDecimalPlacesDoubleValue(): Double {
    // Rounds to six decimals through the text form and falls back to 0.0 when the text does not
    // parse.
    return this.toDecimalPlaces().toDoubleOrNull() ?: 0.0
}

/**
 * Divides the scanned factor by the value StockPickUtils.getSalesOrderConversionFactor returns for
 * the item's factor.
 */
fun Double.toConvertScannedUOMFactorToItemConversionFactor(itemFactor:Double) = this/StockPickUtils.getSalesOrderConversionFactor(itemFactor)

fun GRNItemMaster.getScannedConversionType(barcode : String, realm: Realm): String {
    // The item's own barcodes are checked first, ignoring case.
    var scannedUOM = this.barcodes.find { barcode.equals(it.code, true) }?.conversionType ?: ""

    if (scannedUOM.isBlank()) {
        // Next come the item's in-progress GRN inward rows, detached from Realm. An exact EAN
        // match is tried before a manual barcode match, and NONE is returned when neither row
        // exists.
        val inwardList = realm.evictResult(Utils.queryInwardDetailsBasedOnScreenType(
            realm, GRN, screenStatusPass = arrayOf(STATUS_IN_PROGRESS), selectedItemValue = itemCode
        ).findAll())

        scannedUOM = inwardList.find { it.eanCode == barcode }?.conversionType ?: ""
        if (scannedUOM.isBlank()) scannedUOM = inwardList.find { it.manualBarcode == barcode }?.conversionType ?: NONE
    }
    return scannedUOM
}

/**
 * The base unit is the first row whose conversion factor is exactly 1.0; an empty list or no such
 * row gives "UNITS".
 */
fun List<InwardDetails>.getBaseUOM(): String = firstOrNull { it.conversionFactor == 1.0 }?.conversionType ?: "UNITS"

fun EditText.onRightDrawableClicked(onClicked: (EditText) -> Unit) {
    // A touch whose x lies inside the right compound padding (the drawable plus padding) is
    // consumed so the field does not react. The callback fires only on ACTION_UP, once per tap.
    // This replaces any existing touch listener.
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun TextView.onDrawableEndClicked(onClicked: (TextView) -> Unit) {
    // Same hit test as onRightDrawableClicked, applied to any TextView; it measures the right-hand
    // padding.
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is TextView) {
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun EditText.showClearIcon() {
    // Puts the cancel icon in the right drawable slot that onRightDrawableClicked detects taps on.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel, 0)
}

fun EditText.hideClearIcon() {
    // Clears all four compound drawables, not only the right one.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.showClearIcon() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel, 0)
}

fun TextView.hideClearIcon() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * The default batch parameter id counts as having no batch, as does blank text.
 */
fun String.isBatchParamId(): Boolean = this.isNotBlank() && this != DEFAULT_BATCH_PARAM_ID


fun EditText.isEmptyOrZero(): Boolean {
    val text = this.text
    return text.isBlank() || text.toString().toDouble() == 0.0
}

fun View.showVisibility(condition: Boolean) {
    // GONE rather than INVISIBLE, so the view also gives up its layout space.
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

fun List<View>.showView(condition: Boolean) {
    this.forEach {
        it.showVisibility(condition)
    }
}

fun Double.checkZeroAndSetText(editText: EditText) {
    // Zero shows an empty field instead of "0"; other values go through toDecimalPlaces, e.g. 2.50
    // gives "2.5".
    if (this != 0.0) editText.setText(this.toDecimalPlaces()) else editText.setText("")

}

fun Int.checkZeroAndSetText(editText: EditText) {
    if (this != 0) editText.setText(this.toString()) else editText.setText("")
}

fun Date?.checkNullAndSetText(textView: TextView) {
    // A null date leaves the current text in place, unlike the zero checks above, which clear the
    // field.
    if (this != null) textView.text = dateForDisplay(this)
}

fun String.checkEmptyAndSetText(editText: EditText) {
    if (this.isNotEmpty()) editText.setText(this) else editText.setText("")
}

fun String.lowerCaseTrim(): String {
    return this.trim().lowercase(Locale.getDefault())
}

/**
 * Makes a copy by Java serialization; the receiver and everything it references must be
 * Serializable or writeObject throws, and the cast to T is unchecked.
 */
fun <T> T.deepCopy(): T {
    val byteOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream: ObjectOutputStream = ObjectOutputStream(byteOutputStream)
    // use closes the stream, which flushes buffered bytes into byteOutputStream; reading the array
    // before closing could miss data.
    objectOutputStream.use { oos -> oos.writeObject(this) }

    val bytes = byteOutputStream.toByteArray()

    val byteInputSteam = ByteArrayInputStream(bytes)
    val objectInputStream = ObjectInputStream(byteInputSteam)
    return objectInputStream.use { ois -> ois.readObject() as T }
}

/**
 * The receiver is ignored. src goes through Gson to JSON and back as clazz, so only fields that
 * Gson maps by name carry over, and callers must cast the Any result.
 */
fun <T> T.copyClass(clazz: Class<*>, src: T): Any {
    val json = Gson().toJson(src)
    return Gson().fromJson(json, clazz)
}

/**
 * Trim leading zeros
 */
fun String.trimLeadingZeros(): String = this.trimStart('0')

/**
 * Removes every dot, e.g. "1.2.3" gives "123".
 */
fun String.convertRCVersion() = this.replace(".", "")

fun String.isNotBlankAndNone() = this.isNotBlank() && this != NONE

/**
 * A null receiver compared with the non-null argument returns false.
 */
fun String?.equalsWithoutCase(compareValue: String) = this.equals(compareValue,true)

fun String?.configValue(): String {
    // Null or blank values are read as the text "false"; anything else is returned unchanged.
    return if(this.isNullOrBlank()) "false" else this
}

/**
 * An empty id array skips the `in` filter, so the query matches every value of that field instead
 * of none.
 */
fun <T> RealmQuery<T>.safeIn(field: String, ids: Array<String?>) = apply { if(ids.isNotEmpty()) `in`(field, ids) }

/**
 * Deleting from a list that is no longer valid is skipped; a valid one still needs an open write
 * transaction.
 */
fun <T> RealmList<T>.safeDeleteFromRealm() { if(isValid)  deleteAllFromRealm() }

fun <T> RealmResults<T>.safeDeleteFromRealm() { if(isValid)  deleteAllFromRealm() }

/**
 * Only the string's very first character is uppercased; ROOT locale keeps the casing independent
 * of the device language.
 */
fun String.lowerAllAndCapitalizeFirstChar() = this.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }

/**
 * Per-word variant: each space-separated word gets its first character uppercased after the whole
 * string is lowercased.
 */
fun String.lowerAllAndCapitalizeSpaceFirstChar() = this.lowercase(Locale.ROOT).split(" ").joinToString(" "){ it.replaceFirstChar { char -> char.uppercase(Locale.ROOT) } }

/**
 * Returns the string with the characters from [fromIndex] to [toIndex] in bold
 */
fun String.boldStringWithIndex(fromIndex: Int, toIndex: Int): SpannableString {
    val spannableString = SpannableString(this)
    // toIndex is exclusive, and both indexes must lie within 0..length. INCLUSIVE_INCLUSIVE also
    // bolds text that is later inserted at either edge of the span.
    spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), fromIndex, toIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return spannableString
}

fun List<View>.isVisible(): Boolean {
    // An empty list counts as visible, because all() holds for no elements.
    return this.all { it.visibility == View.VISIBLE }
}

fun RealmQuery<StockRefillTasks>.checkAndAddTruePOSCondition(): RealmQuery<StockRefillTasks>{
    // The pending-status filter is added only for SaaS base products; otherwise the query is
    // returned unchanged.
    return apply { if(isSaasBaseProduct) equalTo("pickingStatus", STATUS_PENDING) }
}

/**
 * Any Exception from the operation yields null after the failure is recorded; a null result
 * therefore looks the same as a failure, and Errors are not caught.
 */
fun <T> safeSecuredSharedPref(operation: () -> T): T? {
    var data: T? = null
    try {
        data = operation()
    } catch (error: GeneralSecurityException) {
        handleSecuritySharedPref(error.stackTraceToString())
    } catch (error: IOException) {
        handleSecuritySharedPref(error.stackTraceToString())
    } catch (error: Exception) {
        handleSecuritySharedPref(error.stackTraceToString())
    }
    return data
}

private fun handleSecuritySharedPref(stackTrace: String) {
    // Stores both flags as the text "true" and writes the stack trace to the log named by
    // SECURE_SHARED_PREF_EXCEPTION_LOG.
    setSharedPrefStr(SECURE_SHARED_PREF_ERROR_OCCURRED, "true")
    setSharedPrefStr(ACCESS_DEFAULT_SHAREDPREFERENCE, "true")
    writeCrashLogToDirectory(stackTrace, SECURE_SHARED_PREF_EXCEPTION_LOG)
}

/**
 * Exact comparison, so a tiny value such as 1e-9 is not zero.
 */
fun Double.isZero() = this == 0.0

// Many callers call the extensions above in their plain form, with the receiver as the first
// argument (evict(realm, obj), showVisibility(view, true)); these forward to the extensions (under
// their own JVM names, as their JVM signatures are those of the extensions).

@JvmName("evictCall")
fun <T : RealmObject> evict(realm: Realm, obj: T): T = realm.evict(obj)

/**
 * Like evictCall above: managed results are copied out, and unmanaged ones come back unchanged.
 */
@JvmName("evictResultCall")
fun <T : RealmObject> evictResult(realm: Realm, obj: RealmResults<T>): List<T> = realm.evictResult(obj)

// Others call them on the object, with the realm as the argument (sessionData.evict(realm)).

fun <T : RealmObject> T.evict(realm: Realm): T = realm.evict(this)

/**
 * These object-receiver forms need no JVM name of their own, because their parameters run (object,
 * realm), the reverse of Realm.evict and Realm.evictResult.
 */
fun <T : RealmObject> RealmResults<T>.evictResult(realm: Realm): List<T> = realm.evictResult(this)

/**
 * Both forwarders share the JVM name registerSubscriptionCall, and the different second parameter
 * types keep them distinct overloads.
 */
@JvmName("registerSubscriptionCall")
fun registerSubscription(subscription: Subscription, vm: BaseViewModel): Subscription = subscription.registerSubscription(vm)

@JvmName("registerSubscriptionCall")
fun registerSubscription(subscription: Subscription, vh: BaseViewHolder<*>): Subscription = subscription.registerSubscription(vh)

@JvmName("moveFocusNextCall")
fun moveFocusNext(textView: TextView) = textView.moveFocusNext()

@JvmName("prefixZeroForDecimalsCall")
fun prefixZeroForDecimals(text: String, editText: EditText) = text.prefixZeroForDecimals(editText)

/**
 * The view may be null, as in the extension; the context must not be.
 */
@JvmName("openKeyboardCall")
fun openKeyboard(view: View?, showKeyboard: Boolean, context: Context?) = view.openKeyboard(showKeyboard, context)

@JvmName("timeFormatCall")
fun timeFormat(date: String, pattern: String): String = date.timeFormat(pattern)

@JvmName("removeTrailingZerosCall")
fun removeTrailingZeros(value: Double): String = value.removeTrailingZeros()

@JvmName("toCamelCaseCall")
fun toCamelCase(text: String): String = text.toCamelCase()

@JvmName("closeActivityCall")
fun closeActivity(activity: Activity) = activity.closeActivity()

@JvmName("toDecimalFormatCall")
fun toDecimalFormat(value: Double, maxIntegerDigits: Int): String = value.toDecimalFormat(maxIntegerDigits)

@JvmName("toDecimalPlacesCall")
fun toDecimalPlaces(value: Double): String = value.toDecimalPlaces()

@JvmName("toConvertScannedUOMFactorToItemConversionFactorCall")
fun toConvertScannedUOMFactorToItemConversionFactor(scannedFactor: Double, itemFactor: Double) =
        scannedFactor.toConvertScannedUOMFactorToItemConversionFactor(itemFactor)

@JvmName("getScannedConversionTypeCall")
fun getScannedConversionType(itemMaster: GRNItemMaster, barcode: String, realm: Realm): String =
        itemMaster.getScannedConversionType(barcode, realm)

@JvmName("isBatchParamIdCall")
fun isBatchParamId(batchParamId: String): Boolean = batchParamId.isBatchParamId()

@JvmName("isEmptyOrZeroCall")
fun isEmptyOrZero(editText: EditText): Boolean = editText.isEmptyOrZero()

@JvmName("showVisibilityCall")
fun showVisibility(view: View, condition: Boolean) = view.showVisibility(condition)

@JvmName("showViewCall")
fun showView(views: List<View>, condition: Boolean) = views.showView(condition)

/**
 * Shares its JVM name with the Int version below; the double and int parameter types keep the two
 * overloads distinct.
 */
@JvmName("checkZeroAndSetTextCall")
fun checkZeroAndSetText(value: Double, editText: EditText) = value.checkZeroAndSetText(editText)

@JvmName("checkZeroAndSetTextCall")
fun checkZeroAndSetText(value: Int, editText: EditText) = value.checkZeroAndSetText(editText)

@JvmName("checkNullAndSetTextCall")
fun checkNullAndSetText(date: Date?, textView: TextView) = date.checkNullAndSetText(textView)

@JvmName("checkEmptyAndSetTextCall")
fun checkEmptyAndSetText(text: String, editText: EditText) = text.checkEmptyAndSetText(editText)

@JvmName("lowerCaseTrimCall")
fun lowerCaseTrim(text: String): String = text.lowerCaseTrim()

/**
 * Carries the same Serializable requirement as the extension.
 */
@JvmName("deepCopyCall")
fun <T> deepCopy(value: T): T = value.deepCopy()

@JvmName("trimLeadingZerosCall")
fun trimLeadingZeros(text: String): String = text.trimLeadingZeros()

@JvmName("isNotBlankAndNoneCall")
fun isNotBlankAndNone(text: String) = text.isNotBlankAndNone()

@JvmName("lowerAllAndCapitalizeSpaceFirstCharCall")
fun lowerAllAndCapitalizeSpaceFirstChar(text: String) = text.lowerAllAndCapitalizeSpaceFirstChar()

@JvmName("isVisibleCall")
fun isVisible(views: List<View>): Boolean = views.isVisible()

@JvmName("checkAndAddTruePOSConditionCall")
fun checkAndAddTruePOSCondition(query: RealmQuery<StockRefillTasks>): RealmQuery<StockRefillTasks> = query.checkAndAddTruePOSCondition()

@JvmName("isZeroCall")
fun isZero(value: Double) = value.isZero()

/**
 * The receiver is passed on but ignored by the extension; only src and clazz shape the result.
 */
@JvmName("copyClassCall")
fun <T> copyClass(receiver: T, clazz: Class<*>, src: T): Any = receiver.copyClass(clazz, src)
