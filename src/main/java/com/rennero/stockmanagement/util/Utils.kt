package com.rennero.stockmanagement.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.media.ToneGenerator
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ListView
import com.jakewharton.rxbinding.view.RxView
import io.realm.Case
import io.realm.RealmQuery

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.BuildConfig
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.freeflow.MultipleLocationDialog
import com.rennero.stockmanagement.freeflow.MultipleMatchItemListAdapter
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.grn.listadapters.ManualBarcodeMultipleMatchItemViewHolder
import com.rennero.stockmanagement.grn.listadapters.MultipleManualBarcodeCartItemListAdapter
import com.rennero.stockmanagement.grn.sync.GRNDataSyncService
import com.rennero.stockmanagement.grn.sync.ItemsSyncService
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.itemlist.IItemListViewModel
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BagDivision
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.BatchwiseBarcodes
import com.rennero.stockmanagement.model.BatchwiseSessionBarcode
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.ConversionBarcodes
import com.rennero.stockmanagement.model.Detail
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.DrawerMenus
import com.rennero.stockmanagement.model.Employees
import com.rennero.stockmanagement.model.ExpiryDateValidation
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.GRNWeightedAverage
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.ItemDetailCount
import com.rennero.stockmanagement.model.ItemProperty
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixFilteredVariants
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Menus
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.model.NewSubcategoryDetails
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.PrintedStockTakeItems
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderEancode
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.model.StockPickSalesOrderHeader
import com.rennero.stockmanagement.model.StockPickSalesOrderItem
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.model.SyncDetail
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.onboarding.AppConfigResponse
import com.rennero.stockmanagement.onboarding.CustomerInfo
import com.rennero.stockmanagement.onboarding.DemoInfo
import com.rennero.stockmanagement.onboarding.InstockConfigurations
import com.rennero.stockmanagement.onboarding.LicensesInfo
import com.rennero.stockmanagement.onboarding.MenusResponseHandler
import com.rennero.stockmanagement.onboarding.ProductInfo
import com.rennero.stockmanagement.onboarding.StoreInfo
import com.rennero.stockmanagement.ose.sync.OSEDataSyncService
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelDataSyncService
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.ParcelSequence
import com.rennero.stockmanagement.parcelAck.Receiver
import com.rennero.stockmanagement.parcelAck.Transporter
import com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService
import com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService
import com.rennero.stockmanagement.stockRefill.StockRefillEancode
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillPickedData
import com.rennero.stockmanagement.stockRefill.StockRefillRefilledData
import com.rennero.stockmanagement.stockRefill.StockRefillStatus
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.stockRefill.StockRefillVariant
import com.rennero.stockmanagement.sync.StockTakeDataSyncService
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SyncErrors

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

import org.joda.time.DateTime
import org.joda.time.Instant

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.jvm.internal.Ref

/**
 * The app's shared helpers: Realm access, plain and secure preferences, licence, menu and mode
 * checks, dialogs, logging and crash files, session and product helpers, background work
 * requests, data clearing, dates and input filters.
 *
 * The larger pieces of logic live beside this object as function objects (the *Query,
 * *Transaction, *Done, *Action, *Lookup, *Counter and *Check classes of this package); the
 * members here run them.
 */
object Utils {

    // ---------------------------------------------------------------------------------------------
    // Realm access
    // ---------------------------------------------------------------------------------------------

    /**
     * Runs [block] on a default Realm instance and closes the instance afterwards, also when the
     * block throws. The block's result is returned.
     */
    inline fun <T> realmDefaultInstance(block: (Realm) -> T): T {
        val realm = Realm.getDefaultInstance()
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Preferences
    // ---------------------------------------------------------------------------------------------

    /**
     * The app's default shared preferences. Configuration flags and most state live here as
     * strings.
     */
    fun sharedPreferences(): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(StockManagementApplication.appContext()!!)

    val sharedPreferences: SharedPreferences
        get() = sharedPreferences()

    fun setSharedPrefStr(key: String, value: String?) {
        sharedPreferences().edit().putString(key, value).apply()
    }

    fun removeSharedPref(key: String) {
        sharedPreferences().edit().remove(key).commit()
    }

    /**
     * Adds a completed tooltip id to the stored set of completed tooltips.
     */
    fun setSharedPrefHashMap(tooltipId: String) {
        val completed = HashSet(sharedPreferences().getStringSet(Constants.SHARED_PREFS_TOOLTIPS_COMPLETED, emptySet())
                ?: emptySet())
        completed.add(tooltipId)
        sharedPreferences().edit().putStringSet(Constants.SHARED_PREFS_TOOLTIPS_COMPLETED, completed).commit()
    }

    /**
     * The encrypted preferences. When they cannot be opened, [safeSecuredSharedPref] has already
     * switched the app to the plain preferences (ACCESS_DEFAULT_SHAREDPREFERENCE) and null comes
     * back, so the plain preferences are returned instead.
     */
    fun secureSharedPreferences(): SharedPreferences =
            StockManagementApplication.securedSharedPref() ?: sharedPreferences()

    fun getSecureSharedPreferenceString(key: String, defaultValue: String): String? {
        val value = Ref.ObjectRef<String>()
        value.element = defaultValue
        safeSecuredSharedPref(SecureSharedPreferenceString(value, key, defaultValue))
        return value.element
    }

    fun setSecureSharedPreferences(key: String, value: String?) {
        safeSecuredSharedPref(SetSecureSharedPreferencesAction(key, value ?: ""))
    }

    /**
     * The customer's scheduler host, empty for a store that has none (standalone).
     */
    fun getSchedulerServerAddress(): String =
            getSecureSharedPreferenceString(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, "") ?: ""

    fun userName(): String = sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "") ?: ""

    val userName: String
        get() = userName()

    @JvmName("userTypeValue")
    fun getUserType(): String = sharedPreferences().getString(Constants.SHARED_PREF_USER_TYPE_KEY, "") ?: ""

    val userType: String
        get() = getUserType()

    fun getUserFullName(): String =
            sharedPreferences().getString(Constants.SHARED_PREF_USER_FULL_NAME_KEY, "") ?: ""

    /**
     * What the stock taker may see: ITEM_STOCK_ROLE where the store shows the system stock in
     * stock take, so counts carry the item's current stock.
     */
    fun getCurrentRole(): String = if (showAvailableStockInStockTake()) Constants.ITEM_STOCK_ROLE else ""

    fun baseProduct(): String = sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") ?: ""

    fun isSaasBaseProduct(): Boolean = Constants.SAAS_PRODUCT.contains(baseProduct())

    val isSaasBaseProduct: Boolean
        @JvmName("isSaasBaseProductValue")
        get() = isSaasBaseProduct()

    fun isTruePOSBaseProduct(): Boolean = Constants.TRUE_POS_BASE_PRODUCT_LIST.contains(baseProduct())

    fun isHqEnvironment(): Boolean =
            sharedPreferences().getString(Constants.HQ_ENVIRONMENT, "false").toBoolean()

    /**
     * A retail store is one that is neither a head-office environment nor a SaaS base product.
     */
    fun isRetailInstance(): Boolean = !isHqEnvironment() && !isSaasBaseProduct()

    fun isProfessional(): Boolean = AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_PROFESSIONAl

    fun isStandAlone(): Boolean = AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE

    fun isPOS(): Boolean = AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_POS

    fun isBuildVariantDebug(): Boolean = BuildConfig.DEBUG || BuildConfig.BUILD_TYPE == "debug"

    /**
     * Full HTTP logging while log writing is switched on in the settings, and on debug builds.
     */
    fun allowLogging(): Boolean = StockManagementApplication.allowLogWriting || isBuildVariantDebug()

    val deviceID: String
        get() = Settings.Secure.getString(StockManagementApplication.appContext()!!.contentResolver,
                Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Customer id, user and app version, used to name uploaded logs and database copies.
     */
    val customerAndAppDetails: String
        get() = "${sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")}-${userName()}-" +
                BuildConfig.VERSION_NAME

    /**
     * The store page where the licence is bought; a link given without its scheme ("://...")
     * takes the app's protocol.
     */
    val buyInstockLink: String
        get() = Constants.BUY_INSTOCK_LINK.let { if (it.startsWith("://")) BuildConfig.PROTOCOL + it else it }

    @JvmName("buyInstockLinkValue")
    fun getBuyInstockLink(): String = buyInstockLink

    fun clearPoPreference() {
        sharedPreferences().edit()
                .remove(Constants.IS_SELECTED_PO)
                .remove(Constants.IS_SELECTED_PO_ONLY)
                .remove(Constants.SHOW_ALL_ITEMS_PO)
                .apply()
    }

    /**
     * Forgets the mobile number and e-mail typed at registration.
     */
    fun resetMobileNumberAndMailId() {
        sharedPreferences().edit()
                .remove(Constants.MOBILE_NUMBER)
                .remove(Constants.EMAIL_ID)
                .remove(Constants.SHARED_PREF_LOGGED_IN_MOBILE_NO)
                .apply()
    }

    fun getLastSyncTime(): String =
            sharedPreferences().getString(Constants.SHARED_PREF_LAST_SYNC_TIME, "") ?: ""

    /**
     * The status of [module] in a module-wise sync status map; a module the map leaves out has
     * nothing to sync and counts as completed.
     */
    fun getModuleSyncStatus(moduleSyncStatus: Map<String, String>, module: String): String =
            moduleSyncStatus[module] ?: Constants.STATUS_COMPLETED

    // ---------------------------------------------------------------------------------------------
    // Logging and crash files
    // ---------------------------------------------------------------------------------------------

    val realmDeleteTag: String = "RealmDelete"

    val realmDeleteMsgEnd: String = "Realm data delete completed"

    /**
     * Logs [message] under [tag]: ERROR_MODE as an error, anything else as debug output, which is
     * written only while logging is allowed.
     */
    fun logMessage(tag: String, message: String, mode: String) {
        if (mode == Constants.ERROR_MODE) {
            Log.e(tag, message)
        } else if (allowLogging()) {
            Log.d(tag, message)
        }
    }

    fun logErrorThrowable(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    private fun applicationDirectory(): File = File(StockManagementApplication.getApplicationFileDirectory())

    /**
     * Makes the log directory [directoryName] under the app's file directory and returns a new
     * file in it named by the current time.
     */
    fun createLogDirectory(directoryName: String): File {
        val directory = File(applicationDirectory(), directoryName)
        if (!directory.exists()) directory.mkdirs()
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        return File(directory, "${directoryName}_$timeStamp.txt")
    }

    /**
     * Writes a stack trace to a new file of the crash-log directory; [logName] starts the file
     * name. MainActivity zips and uploads the directory on the next resume.
     */
    fun writeCrashLogToDirectory(stackTrace: String, logName: String) {
        try {
            val directory = File(applicationDirectory(), Constants.CRASH_LOG_DIRECTORY)
            if (!directory.exists()) directory.mkdirs()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(Date())
            PrintWriter(File(directory, "${logName.trim()}_$timeStamp.txt")).use { it.println(stackTrace) }
        } catch (exception: Exception) {
            Log.e("CrashLog", exception.toString())
        }
    }

    /**
     * Zips the files of the log directory [directoryName] into [zipName] beside it and returns
     * the zip's path. The zip is not written when the directory holds no files.
     */
    fun makeLogFileZip(directoryName: String, zipName: String = "$directoryName.zip"): String {
        val directory = File(applicationDirectory(), directoryName)
        val zipFile = File(applicationDirectory(), zipName)
        val files = directory.listFiles()?.filter { it.isFile } ?: emptyList()
        if (files.isNotEmpty()) {
            zipFiles(files, zipFile)
        }
        return zipFile.path
    }

    private fun zipFiles(files: List<File>, zipFile: File) {
        ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
            files.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    /**
     * Deletes the files of [directoryName] under the app's external directory [parentDirectory],
     * and the directory itself when [deleteDirectory] is set.
     */
    fun deleteLogFiles(directoryName: String, parentDirectory: String, deleteDirectory: Boolean) {
        val parent = StockManagementApplication.appContext()?.getExternalFilesDir(parentDirectory) ?: return
        val directory = File(parent, directoryName)
        directory.listFiles()?.forEach { it.deleteRecursively() }
        if (deleteDirectory) directory.delete()
    }

    /**
     * The directory that database copies are written to before upload.
     */
    fun getDocumentDirectoryPath(): File {
        val directory = applicationDirectory()
        if (!directory.exists()) directory.mkdirs()
        return directory
    }

    /**
     * Zips the Realm database file into the document directory, named as MainActivity expects
     * when it uploads the copy.
     */
    fun exportRealmToZip() {
        try {
            val realmFile = File(StockManagementApplication.appContext()!!.filesDir, Constants.REALM_DB_NAME)
            val zipFile = File(getDocumentDirectoryPath(), "$customerAndAppDetails-${Constants.REALM_DB_NAME}.zip")
            if (realmFile.exists()) zipFiles(listOf(realmFile), zipFile)
        } catch (exception: Exception) {
            logErrorThrowable(Constants.ERROR_MODE, "Realm export failed", exception)
        }
    }

    fun getInwardDocumentPath(): String =
            "${StockManagementApplication.appContext()!!.getExternalFilesDir(Constants.INSTOCK_DIRECTORY)}/${Constants.INWARD_DOCUMENTS}"

    /**
     * The attachment directory of one inward header.
     */
    fun getInwardDocFile(directoryName: String): File = File(getInwardDocumentPath(), directoryName)

    /**
     * Everything still waiting to be uploaded, as a log text and a count.
     */
    fun syncPending(): Pair<String, Int> = realmDefaultInstance(SyncPendingCollector)

    /**
     * Writes the completed stock-take rows to the duplicate-session log before duplicates are
     * removed.
     */
    fun writeSessionDataDetailsPending() {
        realmDefaultInstance(WriteSessionDataDetailsPendingTransaction)
    }

    /**
     * Writes the completed stock-take rows to the duplicate-session log after a successful send.
     */
    fun writeSessionDataDetailsSync() {
        realmDefaultInstance(WriteSessionDataDetailsPendingTransaction)
    }

    fun isValidFileSize(fileSize: Long): Boolean = fileSize in 1..Constants.MAX_FILE_SIZE


    fun isEmailValid(email: CharSequence): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    // ---------------------------------------------------------------------------------------------
    // Numbers and text
    // ---------------------------------------------------------------------------------------------

    /**
     * Typed quantities: blank or unparsable text reads as 0.
     */
    fun toDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    fun toInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    fun isLong(value: String): Boolean = value.trim().toLongOrNull() != null

    /**
     * Digits only, so the text can be read as an item code.
     */
    fun isNumber(value: String): Boolean = value.isNotEmpty() && value.all { it.isDigit() }

    /**
     * The last index of the batch that starts at [start] in a list of [size] items, for an
     * inclusive slice: 0, 95, 50 gives 49; 50, 95, 50 gives 94.
     */
    fun nextBatch(start: Int, size: Int, batchSize: Int): Int = minOf(start + batchSize, size) - 1

    // ---------------------------------------------------------------------------------------------
    // Dates
    // ---------------------------------------------------------------------------------------------

    /**
     * A date as the app shows it, "" for none.
     */
    fun dateForDisplay(date: Date?, format: String = Constants.DATE_FORMAT_DAY_FIRST): String =
            if (date == null) "" else SimpleDateFormat(format, Locale.ENGLISH).format(date)

    fun addCalenderDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /**
     * Days after the PO date that a PO's expiry date falls by default (DE), 0 for none.
     */
    @JvmName("expDateNDaysValue")
    fun getExpDateNDays(): Int =
            sharedPreferences().getString(Constants.EXPIRY_AFTER_N_DAYS_CONFIG, "0")?.trim()?.toIntOrNull() ?: 0

    val expDateNDays: Int
        get() = getExpDateNDays()

    /**
     * Days after the PO date that a PO's delivery date falls by default (DE), 0 for none.
     */
    @JvmName("deliveryDateNDaysValue")
    fun getDeliveryDateNDays(): Int =
            sharedPreferences().getString(Constants.DELIVERY_AFTER_N_DAYS_CONFIG, "0")?.trim()?.toIntOrNull() ?: 0

    val deliveryDateNDays: Int
        get() = getDeliveryDateNDays()

    fun Date.getLastDayOfMonth(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }

    /**
     * The packed date that an expiry date and a shelf life in days imply; with month-level
     * confirmation it is the first day of that month.
     */
    fun Date?.getPackageDateBasedOnExpiryDate(shelfLife: Int, expiryDateConfirmation: String): Date? {
        if (this == null) return null
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(Calendar.DAY_OF_MONTH, -shelfLife)
        if (expiryDateConfirmation == Constants.DATE_CONFIRMATION_TYPE_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.time
    }

    private fun dayOf(date: Date): String = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)

    fun isBothDatesEqual(firstDate: Date, secondDate: Date): Boolean = dayOf(firstDate) == dayOf(secondDate)

    /**
     * True when [date] is on a day before today.
     */
    fun isDateLessThanCurrentDate(date: Date): Boolean = dayOf(date) < dayOf(Date())

    /**
     * True when the device's date is the server's date [serverDate].
     */
    fun isDeviceDateEquals(serverDate: Date): Boolean = isBothDatesEqual(Date(), serverDate)

    /**
     * Whole days from today to [date]; negative once the date has passed.
     */
    fun deviceDateDifference(date: Date): Long {
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(dayOf(Date()))!!
        val day = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(dayOf(date))!!
        return TimeUnit.MILLISECONDS.toDays(day.time - today.time)
    }

    fun getTimeTakenInSeconds(startTime: Date?, endTime: Date?): Long =
            if (startTime == null || endTime == null) 0L else TimeUnit.MILLISECONDS.toSeconds(endTime.time - startTime.time)

    // ---------------------------------------------------------------------------------------------
    // Device, network and system
    // ---------------------------------------------------------------------------------------------

    fun checkInternetConnection(): Boolean {
        val context = StockManagementApplication.appContext() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isAndroidVersion13OrGreater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isAppInForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == context.packageName
        } ?: false
    }

    /**
     * A su binary on one of the usual paths, or a build signed with test keys.
     */
    fun isDeviceRooted(): Boolean {
        val suPaths = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/app/Superuser.apk",
                "/data/local/xbin/su", "/data/local/bin/su")
        return Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
    }

    fun isPackageExist(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (exception: PackageManager.NameNotFoundException) {
        false
    }

    fun getPendingIntent(context: Context, intent: Intent): PendingIntent =
            PendingIntent.getActivity(context, (System.currentTimeMillis() and 0xfffffff).toInt(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    fun clearAllNotifications(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    fun cancelAllWorkManager(context: Context) {
        WorkManager.getInstance(context).cancelAllWork()
    }

    /**
     * The device's date differs from the server's: the user is sent to the date settings.
     */
    fun changeSystemTime(activity: Activity, title: String, message: String, buttonText: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText) { _, _ -> activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS)) }
                .show()
    }

    /**
     * Asks the user to switch on the network-provided date and time when it is off.
     */
    fun checkNetworkTimeZoneSet(contentResolver: ContentResolver, activity: Activity, title: String, message: String,
                                buttonText: String) {
        val autoTime = Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 1)
        val autoTimeZone = Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        if (autoTime == 0 || autoTimeZone == 0) {
            changeSystemTime(activity, title, message, buttonText)
        }
    }

    fun scanToneSound(toneGenerator: ToneGenerator?, success: Boolean) {
        // A short beep for a good scan, a long one for a failed scan.
        toneGenerator?.startTone(ToneGenerator.TONE_CDMA_PIP, if (success) 200 else 1029)
    }

    fun isAuthError(response: retrofit2.Response<*>): Boolean =
            SmartErrorResponse.authenticationErrorCodes.contains(response.code())

    /**
     * An authentication failure of an upload is handed to the app-wide auth error stream.
     */
    fun checkAuthErrorAndShowException(response: retrofit2.Response<*>) {
        if (isAuthError(response)) {
            StockManagementApplication.webReporterAuthErrors.onNext(
                    com.rennero.stockmanagement.AuthException(response.errorBody()?.string() ?: ""))
        }
    }

    /**
     * Status bar and action bar height above the visible window area.
     */
    fun getExtraHeight(activity: Activity): Int {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

    // ---------------------------------------------------------------------------------------------
    // Dialogs, snackbars and toasts
    // ---------------------------------------------------------------------------------------------

    /**
     * Runs [startFragmentMethod] only while [fragment] is attached to a live activity; a late callback for a
     * fragment that has gone is dropped. [tag] names the module in the log.
     */
    fun checkFragmentInActivity(fragment: Fragment, startFragmentMethod: () -> Unit, tag: String) {
        val activity = fragment.activity
        if (fragment.isAdded && activity != null && !activity.isFinishing) {
            startFragmentMethod()
        } else {
            logMessage(Constants.FRAGMENT_NOT_ATTACHED, "$tag: ${fragment.javaClass.simpleName}", Constants.DEBUG_MODE)
        }
    }

    /**
     * True when no dialog with [tag] is showing, so a new one may be opened.
     */
    fun checkDialogClosed(fragmentManager: FragmentManager, activity: Activity, tag: String): Boolean =
            !activity.isFinishing && fragmentManager.findFragmentByTag(tag) == null

    fun showToast(message: String, duration: Int, context: Context) {
        Toast.makeText(context, message, duration).show()
    }

    fun simpleSnackbar(view: View, message: String): Snackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.key_okay, SimpleSnackbarAction)
        snackbar.show()
        return snackbar
    }

    fun simpleSnackbar(view: View, messageId: Int): Snackbar = simpleSnackbar(view, view.context.getString(messageId))

    /**
     * Shows [message] with an OK action that runs [action], and hands the snackbar to [listener]
     * so the caller can dismiss it later.
     */
    fun snackBarListener(view: View, message: String, listener: (Snackbar) -> Unit, action: (View) -> Unit = SimpleSnackbarAction) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.key_okay, action)
        listener(snackbar)
        snackbar.show()
    }

    /**
     * Shows the dialog that [alertOptions] describes.
     */
    fun showAlert(alertOptions: AlertOptions) {
        val context = alertOptions.context ?: return
        if (context is Activity && context.isFinishing) return
        val builder = AlertDialog.Builder(context)
                .setMessage(alertOptions.message)
                .setCancelable(alertOptions.closeOnClick)
        alertOptions.title?.let { builder.setTitle(it) }
        builder.setPositiveButton(alertOptions.positiveLabel ?: context.getString(R.string.key_okay)) { _, _ ->
            alertOptions.positiveAction?.invoke(Unit)
        }
        alertOptions.negativeLabel?.takeIf { it.isNotEmpty() }?.let { label ->
            builder.setNegativeButton(label) { _, _ -> alertOptions.negativeAction?.invoke(Unit) }
        }
        alertOptions.neutralLabel?.takeIf { it.isNotEmpty() }?.let { label ->
            builder.setNeutralButton(label) { _, _ -> }
        }
        alertOptions.onCancel?.let { action -> builder.setOnDismissListener { action(Unit) } }
        builder.show()
    }

    fun showWarningAlert(context: Context, message: String, title: String) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.key_okay) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Asks before the last screen of the app closes; yes closes every screen of the task.
     */
    fun showApplicationExitDialog(activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.leave_app_title)
                .setMessage(R.string.leave_app_message)
                .setCancelable(true)
                .setPositiveButton(R.string.key_yes) { _, _ -> activity.finishAffinity() }
                .setNegativeButton(R.string.key_no) { _, _ -> }
                .show()
    }

    fun showInvalidBarcodeDialog(context: Context, message: String, positiveBtnAction: () -> Unit) {
        AlertDialog.Builder(context)
                .setTitle(R.string.key_invalid_barcode)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.key_okay) { _, _ -> positiveBtnAction() }
                .show()
    }

    /**
     * Explains why the camera is needed and asks for the permission again.
     */
    fun openCameraPermissionDialog(activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.key_permission_camera_rationale)
                .setPositiveButton(R.string.key_okay) { _, _ ->
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), Constants.RC_HANDLE_CAMERA_PERM)
                }
                .show()
    }

    /**
     * An editable (or, with [editable] false, read-only) remarks box; OK hands the text to
     * [onRemarks].
     */
    fun showRemarksEditMenu(context: Context, remarks: String, editable: Boolean, onRemarks: (String) -> Unit) {
        val input = EditText(context)
        input.setText(remarks)
        input.isEnabled = editable
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        val builder = AlertDialog.Builder(context)
                .setTitle(if (editable) R.string.add_remarks else R.string.view_remarks)
                .setView(input)
        if (editable) {
            builder.setPositiveButton(R.string.key_okay) { _, _ -> onRemarks(input.text.toString().trim()) }
            builder.setNegativeButton(R.string.key_cancel) { _, _ -> }
        } else {
            builder.setPositiveButton(R.string.close) { _, _ -> }
        }
        builder.show()
    }

    fun showRemarksEditMenu(context: Context, pickSlipItem: SalesBillPickSlipItem, onRemarks: (String) -> Unit) =
            showRemarksEditMenu(context, pickSlipItem.remarks ?: "", true, onRemarks)

    /**
     * A bundle that starts each analytics event with who and where.
     */
    @JvmName("fireBaseBundleValue")
    fun getFireBaseBundle(): Bundle = Bundle().apply {
        putString(Constants.CUSTOMERID_FBA, sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, ""))
        putString(Constants.USER_NAME_FBA, userName())
        putString(Constants.MOBILE_NUMBER_FBA, sharedPreferences().getString(Constants.SHARED_PREF_LOGGED_IN_MOBILE_NO, ""))
        putString(Constants.USER_DEVICE_MODEL_FBA, Build.MODEL)
    }

    val fireBaseBundle: Bundle
        get() = getFireBaseBundle()

    /**
     * The text a full item sync status is shown with; a completed sync stays STATUS_COMPLETED.
     */
    fun handleSyncStatus(syncStatus: String, context: Context): String = when (syncStatus) {
        Constants.STATUS_COMPLETED -> Constants.STATUS_COMPLETED
        Constants.ITEM_BATCH_DETAILS_SYNC_PROGRESS -> context.getString(R.string.item_batch_detail_sync)
        Constants.SYNCING_UOM_DETAILS -> context.getString(R.string.uom_sync)
        Constants.SYNCING_EANCODE_DETAILS -> context.getString(R.string.eancode_sync)
        Constants.PIECEWISE_BARCODE_SYNC_PROGRESS -> context.getString(R.string.syncing_piecewise_barcodes)
        Constants.SYNC_STOCK_PICK -> context.getString(R.string.sync_stock_pick)
        Constants.SYNC_INITIATION_POS -> context.getString(R.string.sync_intiate_with_pos)
        Constants.DEVICE_OFFLINE -> context.getString(R.string.offline_msg)
        else -> context.getString(R.string.full_item_sync_progress_msg)
    }


    // ---------------------------------------------------------------------------------------------
    // Licence, menu and version checks
    // ---------------------------------------------------------------------------------------------

    /**
     * True while the licence [licenseCode] of the store (by default the logged-in one) runs until
     * today or later.
     */
    fun isLicenseNotExpired(licenseCode: String, storeInfo: StoreInfo = StoreInfo()): Boolean =
            realmDefaultInstance(IsLicenseNotExpiredQuery(storeInfo, SimpleDateFormat("yyyyMMdd", Locale.ENGLISH), Date(), licenseCode))

    fun isFeatureDeviceMapped(licenseCode: String): Boolean = realmDefaultInstance(IsFeatureDeviceMappedQuery(licenseCode))

    fun isLicenseAvailable(licenseCode: String): Boolean = realmDefaultInstance(IsLicenseAvailableQuery(licenseCode))

    /**
     * A module may be used only with an unexpired licence that this device is registered for.
     */
    fun isLicenseNotExpiredAndFeatureRegistered(licenseCode: String): Boolean =
            isLicenseNotExpired(licenseCode) && isFeatureDeviceMapped(licenseCode)

    /**
     * True when the server's menus hold any of the [menus] ui ids.
     */
    fun menuVisibility(menus: List<String>): Boolean {
        val visible = Ref.BooleanRef()
        realmDefaultInstance(MenuVisibilityQuery(menus, visible))
        return visible.element
    }

    fun checkOSEMenuVisible(): Boolean = menuVisibility(listOf(Constants.MENU_OSE)) &&
            sharedPreferences().getString(Constants.CONF_ENABLE_OSE_MENU_IN_MOBILE, "false").toBoolean()

    fun isSellingPriceVerifyMenuMappedAndConfigEnabled(): Boolean = menuVisibility(listOf(Constants.MENU_SP_VERIFY)) &&
            sharedPreferences().getString(Constants.SHARED_PREF_SELLING_PRICE_VERIFY, "false").toBoolean()

    /**
     * Saves the user and the drawer menus that the server sends.
     */
    fun updateMenuList(menus: Menus) {
        MenusResponseHandler(Pair("", StoreInfo())).invoke(menus)
    }

    /**
     * The base-product version a feature [versionTag] needs, "" when the product has none.
     */
    fun getSupportedVersion(versionTag: String): String = VersionControl.getVersion(versionTag, baseProduct())

    /**
     * The base product's own version: RPOS 7 by its RC version without dots ("2.9.0" is 290),
     * the others by their display version.
     */
    private fun baseProductVersion(): String = if (baseProduct() == Constants.RPOS_7) {
        (sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_RC_VERSION, "") ?: "").convertRCVersion()
    } else {
        sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_VERSION, "") ?: ""
    }

    /**
     * True when the base product is at or above the version that [versionTag] needs. A product
     * without a version for the tag, or with no known version of its own, lacks the feature.
     * Versions compare number by number: "6591.46" is above "6591.16", "6.4.1.2" above "6.4.1.1".
     */
    fun isVersionSupported(versionTag: String): Boolean {
        val required = versionNumbers(getSupportedVersion(versionTag)) ?: return false
        val current = versionNumbers(baseProductVersion()) ?: return false
        for (index in 0 until maxOf(required.size, current.size)) {
            val have = current.getOrElse(index) { 0L }
            val need = required.getOrElse(index) { 0L }
            if (have != need) return have > need
        }
        return true
    }

    private fun versionNumbers(version: String): List<Long>? {
        if (version.isBlank()) return null
        return version.trim().split(".").map { part -> part.takeWhile { it.isDigit() }.toLongOrNull() ?: 0L }
    }

    fun isManualPickSlipSupported(): Boolean = isVersionSupported(Constants.MANUAL_PICK_SLIP_VERSION_TAG)

    /**
     * Stock allocation picking is an RPOS 6 feature.
     */
    fun isStockAllocationFeatureSupported(): Boolean = baseProduct() == Constants.RPOS_6

    /**
     * The parcel module runs as parcel entry when the POS enables it, else as purchase
     * acknowledgement.
     */
    fun updateSelectedParcelFeature(response: AppConfigResponse) {
        val parcelEntry = sharedPreferences().getString(Constants.GRN_PARCEL_ENTRY_ENABLED, "false").toBoolean()
        setSharedPrefStr(Constants.SELECTED_PARCEL_FEATURE,
                if (parcelEntry) Constants.PARCEL_ENTRY_FEATURE else Constants.PURCHASE_ACKNOWLEDGEMENT_FEATURE)
        logMessage("ParcelFeature", "${response.shopDetails.baseProductName}: parcel entry $parcelEntry", Constants.DEBUG_MODE)
    }

    fun isParcelEntryFeature(): Boolean =
            sharedPreferences().getString(Constants.SELECTED_PARCEL_FEATURE, "") == Constants.PARCEL_ENTRY_FEATURE

    val isParcelEntryFeature: Boolean
        @JvmName("isParcelEntryFeatureValue")
        get() = isParcelEntryFeature()

    fun handleParcelMenuName(menuItem: MenuItem?) {
        menuItem?.setTitle(if (isParcelEntryFeature()) R.string.parcel_entry else R.string.purchase_ack)
    }

    /**
     * Printing is offered to professional licences, which print stock-take tags, and where the
     * POS enables mobile printing.
     */
    fun isPrintEnabled(): Boolean = isProfessional() ||
            sharedPreferences().getString(Constants.CONF_MOBILE_PRINTER, "false").toBoolean()

    /**
     * The app-config values that other screens read from the preferences.
     */
    fun updateAppConfigValues(response: AppConfigResponse) {
        setSharedPrefStr(Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED, response.globalScanningEnabled.toString())
        setSharedPrefStr(Constants.SHARED_PREF_SELLING_PRICE_VERIFY, response.sellingPriceVerify.toString())
        setSharedPrefStr(Constants.SHARED_PREF_LOGO_PATH_URL, response.sellingPriceLogoDetails.savePathUrl ?: "")
        setSharedPrefStr(Constants.HQ_ENVIRONMENT, response.isHqEnvironment.toString())
        setSharedPrefStr(Constants.SHARED_PREF_SESSION_DATA_BATCH_SIZE, (response.stockTakeBatchCount ?: 0L).toString())
    }

    fun isSplitProductDetailsEnabled(): Boolean =
            sharedPreferences().getString(Constants.SHARED_PREF_NEW_ITEM_SYNC_API, "false").toBoolean()

    /**
     * Completed stock-take rows sent in one upload: the server's batch count, else the default.
     */
    @JvmName("sessionDataSyncSizeValue")
    fun getSessionDataSyncSize(): Int {
        val batchSize = sharedPreferences().getString(Constants.SHARED_PREF_SESSION_DATA_BATCH_SIZE, "0")?.toIntOrNull() ?: 0
        return if (batchSize > 0) batchSize else Constants.SESSION_DATA_SYNC_SIZE
    }

    val sessionDataSyncSize: Int
        get() = getSessionDataSyncSize()

    /**
     * The trial licence's day-wise product cap: "" while more products may be counted today,
     * else TRIAL_PRODUCT_COUNT_EXCEEDED (online) or TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED (offline).
     * Products counted but not yet uploaded count against the allowance the server last gave.
     */
    fun daywiseCountCheck(): String {
        if (sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, Constants.TRIAL) != Constants.TRIAL) {
            return ""
        }
        val pendingUpload = Ref.IntRef()
        realmDefaultInstance(CompletedSessionDataCounter(pendingUpload))
        return if (checkInternetConnection()) {
            val allowed = sharedPreferences().getString(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, "0")?.toLongOrNull() ?: 0L
            if (allowed - pendingUpload.element <= 0L) Constants.TRIAL_PRODUCT_COUNT_EXCEEDED else ""
        } else {
            val allowed = sharedPreferences().getString(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, "0")?.toLongOrNull() ?: 0L
            if (allowed - pendingUpload.element <= 0L) Constants.TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED else ""
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Background work requests
    // ---------------------------------------------------------------------------------------------

    private fun networkConstraints(): Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    private inline fun <reified W : androidx.work.ListenableWorker> periodicUpload(tag: String): PeriodicWorkRequest =
            PeriodicWorkRequestBuilder<W>(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                    .setConstraints(networkConstraints())
                    .addTag(tag)
                    .build()

    /**
     * The periodic item master sync (ITEM_DATA_SYNC).
     */
    fun createItemsSyncTask(): PeriodicWorkRequest = periodicUpload<ItemsSyncService>(Constants.ITEM_DATA_SYNC)

    fun createStockTakeDataSyncTask(): PeriodicWorkRequest = periodicUpload<StockTakeDataSyncService>(Constants.STOCK_TAKE_DATA_SYNC)

    fun createGRNSendDataTask(): PeriodicWorkRequest = periodicUpload<GRNDataSyncService>(Constants.GRN_DATA_SYNC)

    fun createOSESendDataTask(): PeriodicWorkRequest = periodicUpload<OSEDataSyncService>(Constants.OSE_DATA_SYNC)

    fun createPOSendDataTask(): PeriodicWorkRequest = periodicUpload<PODataSyncService>(Constants.PO_DATA_SYNC)

    fun createParcelSendDataTask(): PeriodicWorkRequest = periodicUpload<ParcelDataSyncService>(Constants.PARCEL_DATA_SYNC)

    fun createSPVerifySendDataTask(): PeriodicWorkRequest = periodicUpload<SPVerifyDataSyncService>(Constants.SP_VERIFY_DATA_SYNC)

    fun createStockPickSendDataTask(): PeriodicWorkRequest = periodicUpload<StockPickDataSyncService>(Constants.STOCK_PICK_DATA_SYNC)

    fun createStockRefillSendDataTask(): PeriodicWorkRequest = periodicUpload<StockRefillDataSyncService>(Constants.STOCK_REFILL_DATA_SYNC)

    // ---------------------------------------------------------------------------------------------
    // Clearing data
    // ---------------------------------------------------------------------------------------------

    /**
     * The item masters that the item sync fills, with its sync positions.
     */
    fun productMasterTables(): List<Class<out RealmObject>> = listOf(
            Product::class.java, Barcode::class.java, UOM::class.java, Variant::class.java, ItemVariant::class.java,
            ItemProperty::class.java, ChildProduct::class.java, BatchwiseBarcodes::class.java, MatrixBatchEancode::class.java,
            MatrixBatchParamData::class.java, MatrixParamData::class.java, MatrixParamDataValue::class.java,
            ItemDetailCount::class.java, SyncDetail::class.java)

    fun grnMasterTables(): List<Class<out RealmObject>> = listOf(
            GRNItemMaster::class.java, GRNItemMasterBarcode::class.java, SupplierDetails::class.java,
            POItemDetails::class.java, GRNWeightedAverage::class.java)

    fun customBarcodeMasterTables(): List<Class<out RealmObject>> = listOf(
            ConversionBarcodes::class.java, PieceWiseBarcodes::class.java, VariantBarcodes::class.java)

    private fun stockTakeDataTables(): List<Class<out RealmObject>> = listOf(
            Session::class.java, SessionData::class.java, SessionDataBarcode::class.java, SessionDataEancode::class.java,
            AuditSessionLocation::class.java, BatchWiseConversionSplitUp::class.java, BagInventorySplitUp::class.java,
            UniqueBarcode::class.java, ScannedBarcode::class.java, BatchwiseSessionBarcode::class.java,
            MatrixFilteredVariants::class.java, RecentItems::class.java, PrintedStockTakeItems::class.java,
            MultipleMatchBarcode::class.java, SPVerifyPrintData::class.java)

    private fun inwardDataTables(): List<Class<out RealmObject>> = listOf(
            InwardHeader::class.java, InwardDetails::class.java, GRNMatrixDetails::class.java, OSEScannedEancode::class.java,
            SerialBarcodes::class.java, GRNBagWeightDetails::class.java, NewSubcategoryDetails::class.java,
            ParcelHeader::class.java, ParcelAndPurchaseAckDetails::class.java, ParcelSequence::class.java)

    private fun stockPickDataTables(): List<Class<out RealmObject>> = listOf(
            StockPick::class.java, StockPickAllocation::class.java, StockPickAllocationItems::class.java,
            StockPickAllocationDetails::class.java, StockPickDetails::class.java, StockPickItemScannedBarcode::class.java,
            StockPickJob::class.java, StockPickPending::class.java, SalesOrderHeader::class.java, SalesOrderItem::class.java,
            SalesOrderEancode::class.java, PickSlipHeader::class.java, SalesBillPickSlipItem::class.java,
            ManualPickSlipHeader::class.java, ManualPickSlipItem::class.java, ManualPickCustomerItemDetail::class.java,
            TransactionType::class.java)

    private fun stockRefillDataTables(): List<Class<out RealmObject>> = listOf(
            StockRefillTasks::class.java, StockRefillStatus::class.java, RefillProduct::class.java,
            StockRefillVariant::class.java, StockRefillEancode::class.java, StockRefillItemScannedBarcode::class.java,
            StockRefillPickedData::class.java, StockRefillRefilledData::class.java, ItemBarcodes::class.java)

    /**
     * The registered account: its customer, stores and licences, the list a store is chosen from.
     */
    private fun accountTables(): List<Class<out RealmObject>> = listOf(
            StoreInfo::class.java, CustomerInfo::class.java, LicensesInfo::class.java, ProductInfo::class.java,
            DemoInfo::class.java)

    /**
     * The account and the store, user and location data that a login brings.
     */
    private fun storeTables(): List<Class<out RealmObject>> = accountTables() + listOf(
            DrawerMenus::class.java, Location::class.java, VirtualLocation::class.java,
            Company::class.java, Division::class.java, Employees::class.java, Racks::class.java, RackShelves::class.java,
            Receiver::class.java, Transporter::class.java, BagDivision::class.java, SyncErrors::class.java)

    private fun runClear(dataToClear: List<Class<out RealmObject>>, transaction: (List<Class<out RealmObject>>) -> Unit,
                         done: (Unit) -> Unit) {
        logMessage(realmDeleteTag, "Realm data delete started", Constants.DEBUG_MODE)
        done(transaction(dataToClear))
    }

    /**
     * Logout: the device goes back to registration and the store's data and all unsent work are
     * removed. The item masters stay for a login to the same customer; the customer id is kept
     * to tell.
     */
    fun clearAppData() {
        val customerId = sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "") ?: ""
        if (customerId.isNotEmpty()) setSharedPrefStr(Constants.SHARED_PREF_LATEST_CUSTOMER_ID, customerId)
        setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_UNREGISTERED)
        val tables = storeTables() + stockTakeDataTables() + inwardDataTables() + stockPickDataTables() + stockRefillDataTables()
        runClear(tables, ClearAppDataTransaction(tables), ClearAppDataDone)
    }

    /**
     * Reset of one mode (the drawer's reset, or a server configuration change): that mode's
     * unsent work and the masters it syncs again.
     */
    fun clearUserData(mode: String) {
        val dataToClear = Ref.ObjectRef<List<Class<out RealmObject>>>()
        val transaction = ClearUserDataTransaction(dataToClear)
        dataToClear.element = when (mode) {
            Constants.GRN_MODE -> inwardDataTables() + grnMasterTables()
            Constants.STOCK_PICK_MODE -> stockPickDataTables()
            Constants.STOCK_REFILL_MODE -> stockRefillDataTables()
            else -> stockTakeDataTables() + productMasterTables() + customBarcodeMasterTables()
        }
        runClear(dataToClear.element, transaction, ClearUserDataDone)
    }

    /**
     * Login of another customer: nothing of the last one stays but the account's store list, which
     * the store selection goes on reading.
     */
    fun clearDataForNewCredential() {
        val groups = listOf(storeTables() - accountTables().toSet(), stockTakeDataTables(), inwardDataTables(), stockPickDataTables(),
                stockRefillDataTables(), productMasterTables(), grnMasterTables(), customBarcodeMasterTables())
        logMessage(realmDeleteTag, "Realm data delete started", Constants.DEBUG_MODE)
        ClearDataForNewCredentialDone(ClearDataForNewCredentialTransaction(groups).invoke(groups))
    }

    /**
     * Login of another user of the same customer: that user's unsent work goes, the masters stay.
     */
    fun clearDataForNewCredentialForSameCustomerId() {
        val tables = stockTakeDataTables() + inwardDataTables() + stockPickDataTables() + stockRefillDataTables()
        runClear(tables, ClearDataForNewCredentialForSameCustomerIdTransaction(tables), ClearDataForNewCredentialForSameCustomerIdDone)
    }

    fun deleteSyncMasterTables() {
        realmDefaultInstance(DeleteSyncMasterTablesTransaction)
    }

    fun deleteSyncFailuresByApiFunctionName(apiFunctionName: String) {
        realmDefaultInstance(DeleteSyncFailuresByApiFunctionNameTransaction(apiFunctionName))
    }


    /**
     * Deselects the matrix categories picked in a category filter. Runs inside the caller's
     * transaction.
     */
    fun clearSelectedMatrixItems(realm: Realm) {
        realm.where(MatrixBatchParamData::class.java).equalTo("selected", true).findAll().forEach {
            it.selected = false
            it.isGRNCategorySelected = false
        }
    }

    /**
     * Makes the next item sync fetch the matrix batch parameters again from the start. Runs
     * inside the caller's transaction.
     */
    fun resetMatrixBatchParamSync(realm: Realm) {
        realm.where(SyncDetail::class.java).equalTo("key", Constants.MATRIX_BATCH_PARAM_KEY).findAll().safeDeleteFromRealm()
    }

    /**
     * Before a manual sync of a standalone store: the stock-take configuration and audit state
     * are fetched again.
     */
    fun resetStockTakeSessionAndConfiguration() {
        setSharedPrefStr(Constants.CONFIGURATION_SYNC_COMPLETED, "false")
        setSharedPrefStr(Constants.SYNCED_PENDING_AUDIT_SESSION, "false")
        setSharedPrefStr(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NO_PENDING)
        AppState.setCurrentAuditSession(Constants.NO_AUDIT_SESSION_PENDING)
    }

    fun resetProduct(product: Product) {
        realmDefaultInstance(ResetProductTransaction(product))
    }

    // ---------------------------------------------------------------------------------------------
    // Screens and modes
    // ---------------------------------------------------------------------------------------------

    fun isGRNScreen(screenType: String): Boolean = screenType == Constants.GRN

    fun isOSEScreen(screenType: String): Boolean = screenType == Constants.OSE

    fun isPOScreen(screenType: String): Boolean = screenType == Constants.PURCHASE_ORDER

    fun isOSEOrGRNScreen(screenType: String): Boolean = isOSEScreen(screenType) || isGRNScreen(screenType)

    fun isPOOrGRNScreen(screenType: String): Boolean = isPOScreen(screenType) || isGRNScreen(screenType)

    fun isStockTake(menu: String): Boolean = menu == Constants.STOCK_TAKE

    /**
     * The camera, not an external scanner, reads the barcodes.
     */
    fun isCameraScreen(): Boolean = StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA

    fun isCameraScanScreen(): Boolean = isCameraScreen()

    /**
     * A refill task that is still being picked (not yet picked or refilling).
     */
    fun isPicking(refillStatus: String): Boolean =
            refillStatus == Constants.STATUS_NEW || refillStatus == Constants.STOCK_REFILL_PICKING

    private fun isConfigEnabled(key: String): Boolean = sharedPreferences().getString(key, "false").toBoolean()

    private fun isItemListModeSelected(): Boolean = isConfigEnabled(Constants.SELECTED_ITEM_LIST_MODE)

    /**
     * The store allows scan-only stock take (by barcode or by EAN code).
     */
    fun isScanningConfigEnabled(): Boolean = isConfigEnabled(Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE) ||
            isConfigEnabled(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE)

    /**
     * Scan-only stock take is allowed but the user switched to the item list.
     */
    fun checkStockTakeOnlyManualEnabled(): Boolean = isScanningConfigEnabled() && isItemListModeSelected()

    /**
     * Stock take runs scan-only: allowed by the store and not switched to the item list.
     */
    fun isScanOnlyModeEnabled(): Boolean = isScanningConfigEnabled() && !isItemListModeSelected()

    val isScanOnlyModeEnabled: Boolean
        @JvmName("isScanOnlyModeEnabledValue")
        get() = isScanOnlyModeEnabled()

    fun isOnlyScanningEnabled(): Boolean = isConfigEnabled(Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE) && !isItemListModeSelected()

    fun isOnlyScanEancodeEnabled(): Boolean = isConfigEnabled(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE) && !isItemListModeSelected()

    /**
     * Scan-only stock take in a location with no pending audits.
     */
    fun isOnlyScanOrEancodeOnlyScanEnabled(): Boolean =
            isScanOnlyModeEnabled() && realmDefaultInstance(IsOnlyScanOrEancodeOnlyScanEnabledQuery)

    /**
     * The item list of a scan-only store: only manually counted items are listed, scans go to
     * global scanning.
     */
    fun isItemListOnlyScanEnabled(realm: Realm): Boolean =
            checkStockTakeOnlyManualEnabled() && IsOnlyScanOrEancodeOnlyScanEnabledQuery(realm)

    fun isAuditItemsAvailable(): Boolean = AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING

    /**
     * A stock take is running: free flow always holds one (its single-product executor counts
     * without a scheduled session), other modes while some session is pending.
     */
    fun isValidSessionHappening(): Boolean =
            AppState.instockModeValue() == Constants.FREE_FLOW_MODE || realmDefaultInstance(PendingSessionCountQuery) > 0

    fun isVirtualConfigurationEnabled(): Boolean = isConfigEnabled(Constants.CONF_VIRTUAL_LOCATION)

    fun isCategoryConfigurationEnabled(): Boolean = isConfigEnabled(Constants.CONF_DAILY_STOCK_COUNTING)

    fun isUomBasedEntryDisabled(): Boolean = isConfigEnabled(Constants.CONF_DISABLE_UOM_BASED_ENTRY)

    fun showDamageButton(): Boolean = !isConfigEnabled(Constants.CONF_STOCK_TAKE_DISABLE_DAMAGE_ENTRY)

    fun showAvailableStockInStockTake(): Boolean = isConfigEnabled(Constants.CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE)

    /**
     * Most units one item may be scanned to in global scanning; 0 for no limit.
     */
    fun getMaxScanningQtyCount(): Long =
            sharedPreferences().getString(Constants.CONF_NOTIFY_PENDING_PRODUCT_QUANTITY_COUNT, "0")?.trim()?.toLongOrNull() ?: 0L

    /**
     * Piece-wise and batch-wise barcode items are counted by global scanning when the store
     * enables it.
     */
    fun isGlobalScanning(product: Product): Boolean =
            isConfigEnabled(Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED) && (product.piecewiseBarcode || product.batchwiseBarcode)

    /**
     * Barcode-wise counts may be edited except when a recent count is only viewed.
     */
    fun allowBarcodeEdit(recentStockTakeView: Boolean): Boolean = !recentStockTakeView

    fun showStockTakeBarcodeDialog(recentStockTakeView: Boolean): Boolean = !recentStockTakeView

    /**
     * Quantities come from the barcodes (piece-wise or batch-wise items), not from typing.
     */
    fun checkProductDetails(product: Product): Boolean = product.piecewiseBarcode || product.batchwiseBarcode

    fun isProductScannable(product: Product): Boolean = product.dataEntryType != Constants.DATA_ENTRY_TYPE_MANUAL

    /**
     * The count cannot be typed: a recent count is only viewed, or the item is counted by
     * scanning alone.
     */
    fun stockTakeQuantityInputReadOnly(recentStockTakeView: Boolean, product: Product): Boolean =
            recentStockTakeView || isGlobalScanning(product) ||
                    product.dataEntryType == Constants.DATA_ENTRY_TYPE_SCAN ||
                    product.dataEntryType == Constants.DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE

    fun checkDataEntryType(product: Product): Boolean = product.dataEntryType != Constants.DATA_ENTRY_TYPE_MANUAL

    /**
     * The configured default quantity is still to be filled in for this row.
     */
    fun checkDefaultValueSet(sessionData: SessionData, product: Product, recentStockTakeView: Boolean): Boolean =
            !recentStockTakeView && sessionData.defaultValueSet && !checkProductDetails(product)

    fun isProductTypeConversion(product: Product): Boolean = product.productType == Constants.ITEM_TYPE_CONVERSION

    fun isProductTypeConversionAndUOMEntryDisabled(productType: String): Boolean =
            productType == Constants.ITEM_TYPE_CONVERSION && isUomBasedEntryDisabled()

    fun isProductTypeConversionOrConversionBarcodesScanned(product: Product, isConversionBarcodesScanned: Boolean): Boolean =
            isProductTypeMatrixConversionAndConversion(product) || isConversionBarcodesScanned

    /**
     * Counted per unit of measure: a conversion item, or a matrix item with more than one unit.
     */
    fun isProductTypeMatrixConversionAndConversion(product: Product): Boolean =
            !isUomBasedEntryDisabled() && (isProductTypeConversion(product) ||
                    (product.productType == Constants.ITEM_TYPE_MATRIX && product.filterUoms.size > 1))

    fun checkBatchWiseBarcodesToBeGenerate(product: Product): Boolean =
            product.batchwiseBarcode && product.variants.any { it.batchwiseBarcodes.isEmpty() }

    /**
     * A variant id of 0 stands for "any variant".
     */
    fun checkVariantId(firstVariantId: Long, secondVariantId: Long): Boolean =
            firstVariantId == 0L || secondVariantId == 0L || firstVariantId == secondVariantId

    fun isStandaloneProductCountEmpty(): Boolean = isStandAlone() &&
            (sharedPreferences().getString(Constants.PRODUCT_COUNT, "0")?.toLongOrNull() ?: 0L) == 0L

    fun checkRackNumberAvailability(): Boolean = getRackName().isNotBlankAndNone()

    /**
     * A professional licence counts stock only while the employee's stock take is active.
     */
    fun professionalStockAllowed(): Boolean = AppState.stockTakeState() == Constants.STOCK_TAKE_STATE_ACTIVE

    fun showSalesOrderEditableLayout(item: SalesOrderItem): Boolean = item.piecewiseBarcode

    fun showExpiryPackedDate(itemMaster: GRNItemMaster): Boolean = itemMaster.packedDateFlag || itemMaster.expiryDateFlag

    /**
     * A weighted-average cost is entered on GRN for items not sold at one fixed price.
     */
    fun isWeightedAverageItem(priceType: String, screenType: String): Boolean =
            isGRNScreen(screenType) && isConfigEnabled(Constants.CONF_WEIGHTED_AVERAGE) &&
                    priceType != Constants.SAME_SELLING_SAME_MRP

    // ---------------------------------------------------------------------------------------------
    // Locations, racks and audit sessions
    // ---------------------------------------------------------------------------------------------

    /**
     * The stock-take location in use; a new Location when none is selected.
     */
    @JvmName("selectedLocationValue")
    fun getSelectedLocation(): Location = realmDefaultInstance(SelectedLocationQuery)

    val selectedLocation: Location
        get() = getSelectedLocation()

    /**
     * The location an inward of [screenType] is booked to: GRN's, or the purchase-order one.
     */
    fun getSelectedLocation(screenType: String): Location = realmDefaultInstance(SelectedLocationByScreenQuery(screenType))

    @JvmName("selectedRackValue")
    fun getSelectedRack(): String = sharedPreferences().getString(Constants.SHARED_PREF_KEY_RACK_NAME, "") ?: ""

    val selectedRack: String
        get() = getSelectedRack()

    @JvmName("selectedShelfValue")
    fun getSelectedShelf(): String = sharedPreferences().getString(Constants.SHARED_PREF_KEY_SHELF_NAME, "") ?: ""

    val selectedShelf: String
        get() = getSelectedShelf()

    fun getRackName(): String = getSelectedRack()

    fun isItemNotAvailableInSelectedRack(product: Product): Boolean {
        val rack = getSelectedRack()
        return rack.isNotBlankAndNone() && !rack.equals(product.rack, true)
    }

    fun isItemNotAvailableInSelectedShelf(product: Product): Boolean {
        val shelf = getSelectedShelf()
        return shelf.isNotBlankAndNone() && !shelf.equals(product.shelf, true)
    }

    /**
     * The virtual location that stock is counted in for [menu].
     */
    fun setSelectedVirtualLocationInSharedPref(menu: String, virtualLocationName: String) {
        setSharedPrefStr(if (menu == Constants.SP_VERIFY) Constants.CURRENT_SP_VERIFY_LOCATION else Constants.CURRENT_STOCK_TAKE_LOCATION,
                virtualLocationName)
    }

    /**
     * The stock-take location name the current stock is counted in.
     */
    fun getSelectedCurrentStockLocation(): String =
            sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "") ?: ""

    /**
     * The active virtual locations of [locationId] when there is a choice; with one or none, that
     * one is stored for [menuName] and the list is empty.
     */
    fun getVirtualLocationList(locationId: Long, onlyMapped: Boolean = true, menuName: String = Constants.STOCK_TAKE): List<VirtualLocation> =
            realmDefaultInstance(VirtualLocationListQuery(locationId, onlyMapped, menuName))

    fun getLocationName(locationId: Long, realm: Realm): String =
            realm.where(Location::class.java).equalTo("locationId", locationId).findFirst()?.locationName ?: ""

    fun getCompanyId(locationId: Long, realm: Realm): Long =
            realm.where(Location::class.java).equalTo("locationId", locationId).findFirst()?.companyId ?: 0L

    fun getLocations(realm: Realm, locationIds: List<Long>): List<Location> =
            realm.evictResult(realm.where(Location::class.java).`in`("locationId", locationIds.toTypedArray()).findAll())

    /**
     * Companies, divisions and locations an inward can be booked to.
     */
    fun locationDetail(realm: Realm): Triple<List<Company>, List<Division>, List<Location>> = Triple(
            realm.evictResult(realm.where(Company::class.java).findAll()),
            realm.evictResult(realm.where(Division::class.java).findAll()),
            getInwardLocationDetails(realm))

    fun getInwardLocationDetails(realm: Realm): List<Location> =
            realm.evictResult(realm.where(Location::class.java).findAll())

    /**
     * The stock-take title: the location, with the virtual location counted in when there is one.
     */
    fun getLocationHeaderStockTake(locationName: String, resources: Resources, withVirtualLocation: Boolean): String {
        val virtualLocation = getSelectedCurrentStockLocation()
        return if (withVirtualLocation && virtualLocation.isNotBlank() && virtualLocation != locationName) {
            "$locationName - $virtualLocation"
        } else locationName
    }

    fun getPendingAuditCountInLocation(locationId: Long, realm: Realm): Long =
            realm.where(AuditSessionLocation::class.java)
                    .equalTo("locationId", locationId)
                    .equalTo("status", Constants.STATUS_PENDING)
                    .count()

    fun getPendingSessionCount(): Int = realmDefaultInstance(PendingSessionCountQuery)

    fun getAuditSessionLocations(itemCode: Long, realm: Realm): List<AuditSessionLocation> =
            realm.evictResult(realm.where(AuditSessionLocation::class.java)
                    .equalTo("itemCode", itemCode)
                    .equalTo("sessionType", AppState.currentAuditSessionType())
                    .findAll())

    fun getAuditSessionLocationByVariantId(itemCode: Long, realm: Realm, variantId: Long): List<AuditSessionLocation> =
            getAuditSessionLocations(itemCode, realm).filter { location ->
                location.auditItemVariant.any { checkVariantId(it.variantId, variantId) }
            }

    /**
     * The display name of an audit session type.
     */
    fun getSessionName(sessionType: String?, context: Context): String = when (sessionType) {
        Constants.SESSION_TYPE_MANUAL_AUDIT -> context.getString(R.string.PENDING_MANUAL_AUDIT)
        Constants.SESSION_TYPE_RECOUNT -> context.getString(R.string.PENDING_RECOUNT_AUDIT)
        Constants.SESSION_TYPE_DELIUM -> context.getString(R.string.PENDING_DELIUM_AUDIT)
        Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT -> context.getString(R.string.PENDING_DAILY_SCHEDULER_AUDIT)
        else -> sessionType ?: ""
    }

    /**
     * The job name of a session type code: 1 is stock take.
     */
    fun getSessionType(sessionType: Int): String = if (sessionType == 1) Constants.STOCK_TAKE else Constants.SESSION_TYPE_NORMAL

    fun showMultipleMatchLocationDialog(productList: List<MultipleMatchBarcode> = emptyList(), itemCode: Long = -1L,
                                        location: Long = -1L, variantBatchUids: List<String> = emptyList(),
                                        menuName: String = Constants.STOCK_TAKE, fragment: Fragment) {
        MultipleLocationDialog.newInstance(productList, itemCode, location, variantBatchUids, menuName).apply {
            setTargetFragment(fragment, Constants.MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE)
            show(fragment.parentFragmentManager, Constants.MULTIPLE_MATCH_LOCATION_SELECTION_REQUEST_CODE.toString())
        }
    }

    /**
     * The virtual-location chooser of the selected location (no item chosen yet).
     */
    fun showMultipleMatchLocationDialog(location: Long, view: Fragment) =
            showMultipleMatchLocationDialog(location = location, fragment = view)

    /**
     * The scanned item is stocked in one other location: the user may count it there.
     */
    fun showItemMatchInOtherLocation(barcodeLocationProducts: Triple<String, List<MultipleMatchBarcode>, List<String>>,
                                     locationName: String, resources: Resources, fragment: Fragment,
                                     itemListViewModelInputs: IItemListViewModel.Inputs, module: String) {
        val match = barcodeLocationProducts.second.first()
        val action = ShowItemMatchInOtherLocationAction(match, barcodeLocationProducts.third, itemListViewModelInputs, fragment, module)
        AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.items_other_location)
                .setMessage(resources.getString(R.string.item_found_other_location, match.itemName, match.locationName, locationName))
                .setPositiveButton(R.string.key_yes) { _, _ -> action(Unit) }
                .setNegativeButton(R.string.key_no) { _, _ -> }
                .show()
    }

    /**
     * Counting in another location first asks for its virtual location when it has any.
     */
    fun checkVirtualLocationExist(itemCode: Long, locationId: Long, variantBatchUIds: List<String>,
                                  itemListViewModelInputs: IItemListViewModel.Inputs, fragment: Fragment, module: String) {
        if (getVirtualLocationList(locationId, menuName = module).isNotEmpty()) {
            showMultipleMatchLocationDialog(itemCode = itemCode, location = locationId, variantBatchUids = variantBatchUIds,
                    menuName = module, fragment = fragment)
        } else {
            itemListViewModelInputs.findProduct(itemCode, locationId, variantBatchUIds, module)
        }
    }

    /**
     * One barcode, several items: the user picks the item.
     */
    fun showMultipleMatchDialog(products: List<Product>, context: Context, delegate: MultipleMatchItemViewHolder.Delegate) {
        val view = LayoutInflater.from(context).inflate(R.layout.barcode_multiple_match, null)
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
        view.findViewById<ListView>(R.id.multipleMatchItemList).adapter =
                MultipleMatchItemListAdapter(context, products, delegate, dialog)
        RxView.clicks(view.findViewById(R.id.closeDialog)).map(MultipleMatchDialogClick).subscribe(DismissMultipleMatchDialog(dialog))
        dialog.show()
    }

    /**
     * One typed barcode, several cart lines: the user picks the line.
     */
    fun showManualBarcodeMultipleMatchDialog(inwardDetails: List<InwardDetails>, context: Context,
                                             delegate: ManualBarcodeMultipleMatchItemViewHolder.Delegate) {
        val view = LayoutInflater.from(context).inflate(R.layout.barcode_multiple_match, null)
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
        view.findViewById<ListView>(R.id.multipleMatchItemList).adapter =
                MultipleManualBarcodeCartItemListAdapter(context, inwardDetails, delegate, dialog)
        RxView.clicks(view.findViewById(R.id.closeDialog)).map(ManualBarcodeMultipleMatchClick)
                .subscribe(DismissManualBarcodeMultipleMatchDialog(dialog))
        dialog.show()
    }

    /**
     * The scanned product is counted in the normal (non global) stock-take flow.
     */
    fun startNormalFlow(activity: Activity, product: Product, barcode: String) {
        setSharedPrefStr("global_scan", "false")
        product.scannedBarcode = barcode
        (activity as InstockMainActivity).sessionExecutor.startProduct(product, false)
    }


    // ---------------------------------------------------------------------------------------------
    // Products, barcodes and units
    // ---------------------------------------------------------------------------------------------

    /**
     * A detached copy of the item, or a new Product when the item is unknown.
     */
    fun getProductByItemCode(realm: Realm, itemCode: Long): Product =
            realm.where(Product::class.java).equalTo("itemCode", itemCode).findFirst()?.let { realm.evict(it) } ?: Product()

    /**
     * Detached copies of the items, each once, in the order of [itemCodes].
     */
    fun getProductsList(itemCodes: List<Long>, module: String, realm: Realm): List<Product> {
        if (itemCodes.isEmpty()) return emptyList()
        val products = realm.evictResult(realm.where(Product::class.java).`in`("itemCode", itemCodes.distinct().toTypedArray()).findAll())
        val byItemCode = products.associateBy { it.itemCode }
        logMessage(module, "Products found: ${byItemCode.size}", Constants.DEBUG_MODE)
        return itemCodes.distinct().mapNotNull { byItemCode[it] }
    }

    /**
     * The EAN codes of the item's variants at [locationId], lower case; only the counted variant's
     * when [sessionData] is given.
     */
    fun getProductEancodes(product: Product, locationId: Long, sessionData: SessionData? = null): Set<String> =
            product.variants
                    .filter { it.locationId == locationId }
                    .filter { sessionData == null || (it.batchUid == sessionData.batchUid && checkVariantId(sessionData.variantId, it.variantId)) }
                    .flatMap { it.eancodes }
                    .map { it.value.lowerCaseTrim() }
                    .toSet()

    fun checkEanCodeContainsBarcode(eanCodes: Set<String>, barcode: String): Boolean = eanCodes.contains(barcode.lowerCaseTrim())

    /**
     * The item barcodes that an EAN code scan matches.
     */
    fun getEanCodeScannedList(eancode: String, realm: Realm): List<Barcode> =
            realm.evictResult(realm.where(Barcode::class.java).equalTo("code", eancode.trim(), Case.INSENSITIVE).findAll())

    fun getConversionBarcodeObj(barcode: String, realm: Realm): List<ConversionBarcodes> =
            realm.evictResult(realm.where(ConversionBarcodes::class.java).equalTo("value", barcode.trim(), Case.INSENSITIVE).findAll())

    /**
     * The conversion barcode [barcode] (a pack of several units), or an empty one.
     */
    fun getConversionBarcode(barcode: String, realm: Realm): ConversionBarcodes =
            getConversionBarcodeObj(barcode, realm).firstOrNull() ?: ConversionBarcodes()

    fun isConversionBarcodeAvailable(product: Product): Boolean = realmDefaultInstance { realm ->
        realm.where(ConversionBarcodes::class.java).equalTo("itemCode", product.itemCode).count() > 0L
    }

    /**
     * A quantity counted on a barcode in base units: a conversion barcode counts its pack size.
     */
    fun getBarcodeQty(realm: Realm, isConversionBarcode: Boolean, quantity: Double, barcode: String, product: Product): Double =
            if (isConversionBarcode) {
                val conversion = getConversionBarcode(barcode, realm)
                quantity * (if (conversion.itemCode == product.itemCode && conversion.conversionQty > 0.0) conversion.conversionQty else 1.0)
            } else quantity

    /**
     * A barcode that matched no variant may be a conversion barcode of a batch at this location.
     */
    fun checkBarcodesAreConversionBarcodeAndUpdateScanResult(scanResult: Pair<String, String>, barcode: String, locationId: Long,
                                                             realm: Realm, product: Product? = null): Pair<String, String> {
        if (scanResult.first != Constants.INVALID_BARCODE) return scanResult
        val conversionBarcode = getConversionBarcodeObj(barcode, realm).firstOrNull {
            it.locationId == locationId && (product == null || it.itemCode == product.itemCode)
        } ?: return scanResult
        return Pair(Constants.CONVERSION_BARCODE_SCANNED, conversionBarcode.batchUid)
    }

    /**
     * The code that base units carry as their parent conversion code.
     */
    fun getParentConversionCode(): Long = 0L

    /**
     * The item's units, those of the counted variant when units are kept per variant.
     */
    fun getProductUOMS(product: Product, sessionData: SessionData): List<UOM> =
            product.filterUoms.filter { it.variantId == 0L || sessionData.variantId == 0L || it.variantId == sessionData.variantId }

    /**
     * The unit that a scanned barcode counts in; a UOM with an empty id when the barcode has none.
     */
    fun getUnitOfMeasureForBarcode(barcode: String, product: Product): UOM {
        val conversionType = product.barcodes.firstOrNull { it.code.equals(barcode.trim(), true) }?.conversionType
                ?: realmDefaultInstance { realm -> getConversionBarcodeObj(barcode, realm).firstOrNull()?.let { conversion ->
                    product.uoms.firstOrNull { it.conversionQuantity == conversion.conversionQty }?.conversionType
                } }
                ?: return UOM()
        return product.uoms.firstOrNull { it.conversionType == conversionType } ?: UOM()
    }

    /**
     * The quantity hint for an item counted with [Product.decimalPoint] decimals, e.g. "0.00".
     */
    fun getHintText(product: Product): String =
            if (product.decimalPoint > 0) "0." + "0".repeat(product.decimalPoint.toInt()) else "0"

    fun getUomDetail(conversionType: String, itemCode: Long, realm: Realm): UOM =
            realm.where(UOM::class.java).equalTo("itemCode", itemCode).equalTo("conversionType", conversionType)
                    .findFirst()?.let { realm.evict(it) } ?: UOM()

    fun getConversionQty(packingType: String, itemCode: Long): Double = realmDefaultInstance(ConversionQtyQuery(packingType, itemCode))

    /**
     * A quantity in base units shown in the item's pack units.
     */
    fun getItemConversionQtyValue(conversionFactor: Double, quantity: Double): Double =
            quantity / StockPickUtils.getSalesOrderConversionFactor(conversionFactor)

    /**
     * A quantity in pack units in the item's base units.
     */
    fun getQtyAfterConversion(conversionFactor: Double, quantity: Double): Double =
            quantity * StockPickUtils.getSalesOrderConversionFactor(conversionFactor)

    /**
     * The current stock of a batch per unit, e.g. "2 BOX, 3 PCS", for the counting screen.
     */
    fun getItemUomWiseCurrentStock(realm: Realm, batchUid: String, itemCode: Long, sessionId: Long, currentStock: Double): String {
        val units = realm.where(UOM::class.java).equalTo("itemCode", itemCode).findAll()
                .filter { it.conversionQuantity > 0.0 }.sortedByDescending { it.conversionQuantity }
        if (units.isEmpty()) return currentStock.toDecimalPlaces()
        var remaining = currentStock
        val parts = ArrayList<String>()
        units.forEachIndexed { index, uom ->
            val count = if (index == units.size - 1) remaining / uom.conversionQuantity
            else Math.floor(remaining / uom.conversionQuantity)
            remaining -= count * uom.conversionQuantity
            if (count != 0.0) parts.add("${count.toDecimalPlaces()} ${uom.conversionType}")
        }
        logMessage("UomStock", "$itemCode:$batchUid:$sessionId", Constants.DEBUG_MODE)
        return if (parts.isEmpty()) "0" else parts.joinToString(", ")
    }

    /**
     * Shows how the counted quantity of a unit-counted item splits into its units.
     */
    fun conversionSplitUp(product: Product, view: View) {
        val lines = product.filterUoms.joinToString("\n") { "${it.conversionType}: ${it.conversionQuantity.toDecimalPlaces()}" }
        AlertDialog.Builder(view.context)
                .setTitle(product.itemName)
                .setMessage(lines)
                .setPositiveButton(R.string.key_okay) { _, _ -> }
                .show()
    }

    fun getItemVariantById(variantId: Long): ItemVariant = realmDefaultInstance(ItemVariantByIdQuery(variantId))

    /**
     * The Gson that reads the item sync's product stream.
     */
    fun gsonBuilder(): GsonBuilder = GsonBuilder()
            .setExclusionStrategies(SkipRealmObjectFieldsStrategy())
            .registerTypeAdapter(DateTime::class.java, GsonTypeAdapters.DateTimeTypeConverter())
            .registerTypeAdapter(Instant::class.java, GsonTypeAdapters.InstantTypeConverter())
            .registerTypeAdapter(Date::class.java, GsonTypeAdapters.DateTypeConverter())
            .registerTypeAdapter(RealmStringListType().type, GsonTypeAdapters.RealmStringAdapter())
            .setDateFormat(GsonTypeAdapters.DateTimeTypeConverter().DATE_PATTERN)
            .excludeFieldsWithoutExposeAnnotation()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

    // ---------------------------------------------------------------------------------------------
    // Item sync
    // ---------------------------------------------------------------------------------------------

    /**
     * A synced item's variants carry its code and name.
     */
    fun updateProductVariantDetails(product: Product) {
        product.variants.forEach {
            it.itemCode = product.itemCode
            it.itemName = product.itemName
        }
    }

    /**
     * The placeholder batch made from the item master goes once the item has real batches.
     */
    fun removeBatchFromItemMaster(product: Product) {
        if (product.variants.any { !it.batchFromItemMaster }) {
            product.variants.removeAll { it.batchFromItemMaster }
        }
    }

    fun updateUOMId(uoms: List<UOM>) {
        uoms.forEach { uom ->
            uom.uomId = "${uom.itemCode}:${uom.conversionType}:${uom.variantId}"
            if (uom.id.isBlank()) uom.id = uom.uomId
        }
    }

    fun updateItemPropertiesId(product: Product) {
        product.itemProperties.forEach {
            it.itemCode = product.itemCode
            it.id = "${product.itemCode}:${it.locationId}"
        }
    }

    /**
     * Matrix EAN codes of the item that the server no longer sends are deleted. Runs inside the
     * caller's transaction.
     */
    fun checkAndRemoveEanCodes(product: Product, realm: Realm) {
        val current = product.matrixCombinationEancode.map { it.id }.toSet()
        realm.where(MatrixBatchEancode::class.java).equalTo("itemCode", product.itemCode).findAll()
                .filter { it.id !in current }
                .forEach { it.deleteFromRealm() }
    }

    /**
     * The item's matrix EAN codes keyed and cased as the scanners look them up.
     */
    fun barcodeMatrixItemChanges(product: Product): Product {
        product.matrixCombinationEancode.forEach {
            it.itemCode = product.itemCode
            it.eancode = it.eancode?.lowerCaseTrim()
            it.barcode = it.barcode?.lowerCaseTrim()
            if (it.id.isBlank()) it.id = "${product.itemCode}:${it.batchParamId}:${it.eancode}:${it.barcode}"
        }
        return product
    }

    /**
     * Fetches the piece-wise barcodes of [itemCodes] and stores them. Runs inside the caller's
     * transaction; [showProgress] reports the progress of a full sync.
     */
    fun syncPieceWiseBarcodes(itemCodes: Array<Long>, realm: Realm, showProgress: Boolean, schedulerServiceApi: SchedulerServiceApi) {
        val batches = itemCodes.toList().chunked(Constants.PIECEWISE_BARCODE_BATCH_SIZE)
        batches.forEachIndexed { index, batch ->
            val response = schedulerServiceApi.getBarcodes(batch).execute()
            if (response.isSuccessful) {
                val barcodes = response.body() ?: emptyList()
                barcodes.forEach { if (it.id.isBlank()) it.id = "${it.itemCode}:${it.itemDtlRowId}:${it.barcode}" }
                realm.copyToRealmOrUpdate(barcodes)
            } else {
                logMessage("syncPieceWiseBarcodes", "Piece-wise barcodes of ${batch.size} items failed: ${response.code()}",
                        Constants.ERROR_MODE)
            }
            if (showProgress) StockManagementApplication.syncPercentage.onNext(((index + 1) * 100) / batches.size)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Matrix batch parameters
    // ---------------------------------------------------------------------------------------------

    private fun batchParamValueIds(batchParamId: String): List<Long> =
            batchParamId.split(":").mapNotNull { it.trim().toLongOrNull() }.filter { it > 0L }

    /**
     * The matrix category values ("Red", "XL") of a batch parameter id "10005:10001:0:…".
     */
    fun getCombinationNames(batchParamId: String, realm: Realm): String {
        val ids = batchParamValueIds(batchParamId)
        if (ids.isEmpty()) return ""
        val names = realm.where(MatrixBatchParamData::class.java).`in`("categoryId", ids.toTypedArray()).findAll()
                .associate { it.categoryId to it.categoryName }
        return ids.mapNotNull { names[it] }.joinToString(", ")
    }

    fun getVariantBatchParamData(variants: List<Variant>, realm: Realm): List<MatrixBatchParamData> {
        val ids = variants.flatMap { batchParamValueIds(it.batchParamId) }.distinct()
        return getCategoryFilteredMatrixBatchParamData(ids, realm)
    }

    fun getCategoryFilteredMatrixBatchParamData(categoryIds: List<Long>, realm: Realm): List<MatrixBatchParamData> =
            if (categoryIds.isEmpty()) emptyList() else
                realm.evictResult(realm.where(MatrixBatchParamData::class.java).`in`("categoryId", categoryIds.toTypedArray()).findAll())

    fun getBatchParamData(id: String, matrixBatchParamData: MatrixBatchParamData): BatchParams = BatchParams(
            id = id,
            paramName = matrixBatchParamData.batchParamName,
            paramValue = matrixBatchParamData.categoryId,
            paramDisplayName = matrixBatchParamData.categoryName,
            paramMetaNameDisplayName = matrixBatchParamData.categoryDisplayName)

    /**
     * The batch parameters of a pick or refill line from the matrix data that came with it.
     */
    fun getMatrixBatchParams(batchParamId: String, batchParamData: List<MatrixParamData>, idPrefix: String): List<BatchParams> =
            matrixBatchParams(batchParamId, batchParamData, idPrefix)

    private fun matrixBatchParams(batchParamId: String, batchParamData: List<MatrixParamData>, idPrefix: String,
                                  salesOrderNumber: Long = -1L): List<BatchParams> =
            batchParamValueIds(batchParamId).mapNotNull { valueId ->
                batchParamData.firstNotNullOfOrNull { data ->
                    data.paramValues.firstOrNull { it.id == valueId }?.let { value ->
                        BatchParams(id = "$idPrefix:$valueId", paramName = data.paramMetaName, paramValue = valueId,
                                paramDisplayName = value.value, paramMetaNameDisplayName = data.paramDisplayName,
                                salesOrderNumber = salesOrderNumber)
                    }
                }
            }

    private fun variantBatchParams(variant: Variant, realm: Realm, idPrefix: String, sessionDataId: String): List<BatchParams> =
            getVariantBatchParamData(listOf(variant), realm).map {
                BatchParams(id = "$idPrefix:${it.categoryId}", paramName = it.batchParamName, paramValue = it.categoryId,
                        paramDisplayName = it.categoryName, paramMetaNameDisplayName = it.categoryDisplayName,
                        sessionDataId = sessionDataId)
            }

    /**
     * A counted matrix item carries its variant's batch parameters.
     */
    fun updateBatchParamDetails(sessionData: SessionData, variant: Variant, realm: Realm) {
        sessionData.batchParamId = variant.batchParamId
        sessionData.batchParams.clear()
        sessionData.batchParams.addAll(variantBatchParams(variant, realm, sessionData.id, sessionData.id))
    }

    fun updateBatchParamDetailsInScannedBarcode(scannedBarcode: ScannedBarcode, variant: Variant, realm: Realm) {
        scannedBarcode.batchParams.clear()
        scannedBarcode.batchParams.addAll(variantBatchParams(variant, realm, scannedBarcode.id, ""))
    }

    // ---------------------------------------------------------------------------------------------
    // Stock-take session data
    // ---------------------------------------------------------------------------------------------

    /**
     * A unique id for a row made on this device: device, counter and the row's own id.
     */
    fun generateMobileUniqueId(counter: Long, id: String): String {
        val device = StockManagementApplication.appContext()?.let { deviceID } ?: ""
        return "$device:$counter:$id"
    }

    fun generateMobileUniqueId(counter: Int, id: String): String = generateMobileUniqueId(counter.toLong(), id)

    /**
     * The pending counts of an item at a location.
     */
    fun getSessionDataList(realm: Realm, itemCode: Long, locationId: Long): List<SessionData> =
            realm.evictResult(realm.where(SessionData::class.java)
                    .equalTo("itemCode", itemCode)
                    .equalTo("locationId", locationId)
                    .equalTo("status", Constants.STATUS_PENDING)
                    .findAll())

    fun getSessionDataBarcodeObject(barcode: String, sessionData: SessionData): SessionDataBarcode = SessionDataBarcode().apply {
        id = "${sessionData.id}:$barcode"
        value = barcode
        sessionId = sessionData.sessionId
        itemCode = sessionData.itemCode
        batchUid = sessionData.batchUid
        sessionDataId = sessionData.id
        status = sessionData.status
    }

    fun getSessionDataEancodeObject(eancode: String, sessionData: SessionData, product: Product?): SessionDataEancode = SessionDataEancode().apply {
        id = "${sessionData.id}:$eancode"
        value = eancode
        sessionId = sessionData.sessionId
        itemCode = product?.itemCode ?: sessionData.itemCode
        batchUid = sessionData.batchUid
        sessionDataId = sessionData.id
        status = sessionData.status
        conversionType = product?.let { getUnitOfMeasureForBarcode(eancode, it).conversionType } ?: ""
    }

    /**
     * The scanned rows of a variant in the current stock-take location.
     */
    fun getScannedBarcodes(realm: Realm, variant: Variant): List<ScannedBarcode> =
            realm.evictResult(realm.where(ScannedBarcode::class.java)
                    .equalTo("batchUid", variant.batchUid)
                    .equalTo("locationId", variant.locationId)
                    .findAll())

    fun updateScannedBarcodes(id: String, scannedBarcode: ScannedBarcode, variant: Variant, barcode: String, product: Product,
                              scannedBarcodeType: String) {
        scannedBarcode.id = id
        scannedBarcode.barcode = barcode.lowerCaseTrim()
        scannedBarcode.batchUid = variant.batchUid
        scannedBarcode.itemCode = product.itemCode
        scannedBarcode.itemName = product.itemName
        scannedBarcode.locationId = variant.locationId
        scannedBarcode.itemVariantId = variant.variantId
        scannedBarcode.productType = product.productType
        scannedBarcode.rackName = getRackName()
        scannedBarcode.rowId = variant.id
        scannedBarcode.scannedBarcodeType = scannedBarcodeType
        scannedBarcode.startTime = Date()
    }

    /**
     * The variant a scanned EAN code belongs to: the given one when it fits, else the item's
     * variant at the selected location.
     */
    fun getProductVariantFromScannedBarcode(scannedEancode: String, product: Product, realm: Realm, variant: Variant?): Variant? {
        if (variant != null && variant.batchUid.isNotBlank()) return variant
        val locationId = getSelectedLocation().locationId
        val matrixEancode = realm.where(MatrixBatchEancode::class.java).equalTo("itemCode", product.itemCode)
                .equalTo("eancode", scannedEancode.trim(), Case.INSENSITIVE).findFirst()
        val localVariants = product.variants.filter { it.locationId == locationId }
        return localVariants.firstOrNull { matrixEancode != null && it.batchParamId == matrixEancode.batchParamId }
                ?: localVariants.firstOrNull { it.type == Constants.VARIANT_TYPE_ACTIVE }
                ?: localVariants.firstOrNull()
                ?: product.variants.firstOrNull()
    }

    /**
     * The unit split-up of a counted row, made when the row has none for [uomType] yet.
     */
    fun updateBatchWiseConversionSplitUp(sessionData: SessionData, splitUp: BatchWiseConversionSplitUp?, uomType: String): BatchWiseConversionSplitUp =
            (splitUp ?: BatchWiseConversionSplitUp()).apply {
                if (id.isBlank()) id = "${sessionData.id}:$uomType"
                itemCode = sessionData.itemCode
                batchUid = sessionData.batchUid
                sessionDataId = sessionData.id
                conversionType = uomType
                rackName = sessionData.rackName
            }

    /**
     * The batch-wise barcodes of a batch are mapped to its count (BatchwiseSessionBarcode), so a
     * later scan of one finds that count again.
     */
    fun updateBatchwiseBarcode(sessionDataId: String, batchwiseBarcodes: List<BatchwiseBarcodes>, rowId: Long, product: Product, realm: Realm) {
        val rows = batchwiseBarcodes.map { batchBarcode ->
            BatchwiseSessionBarcode().apply {
                barcode = batchBarcode.value.lowerCaseTrim()
                this.sessionDataId = sessionDataId
                itemRowId = rowId
                itemCode = product.itemCode
                itemName = product.itemName
            }
        }
        realm.executeTransaction { it.copyToRealmOrUpdate(rows) }
    }

    /**
     * The unique piece-wise barcode of a count.
     */
    fun getUniqueBarcode(barcode: String, barcodeType: Int, sessionData: SessionData, pieceWiseBarcode: PieceWiseBarcodes): UniqueBarcode =
            UniqueBarcode(id = "${sessionData.id}:$barcode", sessionDataId = sessionData.id, barcode = barcode,
                    autoSerialNo = pieceWiseBarcode.autoSerialNo, barcodeType = barcodeType, itemRowId = pieceWiseBarcode.itemDtlRowId)

    fun getNotScannedPiecewiseBarcode(pieceWiseBarcode: PieceWiseBarcodes): String =
            pieceWiseBarcode.barcode.ifBlank { pieceWiseBarcode.autoSerialNo }

    fun getPiecewiseBarcode(barcode: String, itemCode: Long, realm: Realm): List<PieceWiseBarcodes> {
        val query = realm.where(PieceWiseBarcodes::class.java).beginGroup()
                .equalTo("barcode", barcode.trim(), Case.INSENSITIVE).or()
                .equalTo("autoSerialNo", barcode.trim(), Case.INSENSITIVE).endGroup()
        if (itemCode != -1L) query.equalTo("itemCode", itemCode)
        return realm.evictResult(query.findAll())
    }

    /**
     * The latest piece-wise row of a barcode; an empty one (item code 0) when unknown.
     */
    fun getMaxRowIdPiecewiseBarcode(barcode: String, itemCode: Long, realm: Realm): PieceWiseBarcodes =
            getPiecewiseBarcode(barcode, itemCode, realm).maxByOrNull { it.itemDtlRowId } ?: PieceWiseBarcodes()

    /**
     * Adds a scanned piece to a count ([op] ADD) or takes it off; a piece counts once.
     * [notScanned] adds it as not yet scanned.
     */
    fun updatePieceWiseBarcodeData(barcode: String, op: String, sessionData: SessionData, barcodeType: Int, realm: Realm,
                                   notScanned: Boolean = false): SessionData {
        val existing = sessionData.piecewiseUniqueBarcodes.firstOrNull { it.barcode.equals(barcode, true) }
        if (op == Constants.ADD) {
            val pieceWiseBarcode = getMaxRowIdPiecewiseBarcode(barcode, sessionData.itemCode, realm)
            val uniqueBarcode = existing ?: getUniqueBarcode(barcode, barcodeType, sessionData, pieceWiseBarcode).also {
                sessionData.piecewiseUniqueBarcodes.add(it)
            }
            uniqueBarcode.oldStatus = uniqueBarcode.status
            uniqueBarcode.barcodeType = barcodeType
            uniqueBarcode.status = if (notScanned) Constants.PIECEWISE_BARCODE_NOT_SCANNED else Constants.PIECEWISE_BARCODE_SCANNED
        } else if (existing != null) {
            sessionData.piecewiseUniqueBarcodes.remove(existing)
        }
        return sessionData
    }

    fun getCountingScreenBundle(batchParamId: String, itemCode: Long, isCartView: Boolean, screenType: String, headerId: String,
                                detailId: String): Bundle = Bundle().apply {
        putString(Constants.BATCH_PARAM_ID_KEY, batchParamId)
        putLong(Constants.ITEM_CODE, itemCode)
        putBoolean(Constants.IS_CART_VIEW, isCartView)
        putString(Constants.SCREEN_TYPE, screenType)
        putString(Constants.INWARD_HEADER_ID, headerId)
        putString(Constants.INWARD_DETAIL_ID, detailId)
    }

    fun getAllTypeBarcodeWiseCountFragmentBundle(itemCode: Long, locationId: Long): Bundle = Bundle().apply {
        putLong(Constants.ITEM_CODE, itemCode)
        putLong(Constants.LOCATION_ID, locationId)
    }

    /**
     * The barcode-wise count opens for piece-wise items and when any barcode was counted.
     */
    fun validateAllTypeBarcodeWiseCountFragmentVisibility(sessionDataList: List<SessionData>, isPieceWiseProduct: Boolean): Boolean =
            isPieceWiseProduct || sessionDataList.any { it.barcodeStats.isNotEmpty() || it.eancodeStats.isNotEmpty() }

    // ---------------------------------------------------------------------------------------------
    // Stock pick
    // ---------------------------------------------------------------------------------------------

    fun updateManualPickSlipBarcodes(itemBarcodes: RealmList<ItemBarcodes>, pickSlipItem: ManualPickSlipItem): RealmList<ItemBarcodes> {
        itemBarcodes.forEach {
            it.pickSlipRefNo = pickSlipItem.pickSlipRefNo
            it.id = "${pickSlipItem.pickSlipRefNo}:${it.itemCode}:${it.barcodeId}:${it.batchUid}"
        }
        return itemBarcodes
    }

    /**
     * Sales orders as the server sends them, stored with the local [status]; [isNew] orders wait
     * for the picker to accept the job.
     */
    fun getSalesOrderHeaderList(salesOrders: List<StockPickSalesOrderHeader>, status: String, isNew: Boolean): List<SalesOrderHeader> =
            salesOrders.map { order ->
                SalesOrderHeader(
                        salesOrderNumber = order.salesOrderNumber,
                        salesOrderRefNo = order.salesOrderRefNo ?: 0L,
                        pickSlipNumber = order.pickSlipNumber,
                        customerCode = order.customerCode,
                        customerName = order.customerName ?: "",
                        numberOfItems = order.numberOfItems,
                        deliveryDate = order.deliveryDate ?: "",
                        companyId = order.companyId,
                        divisionId = order.divisionId,
                        locationId = order.locationId,
                        status = status,
                        isJobAcceptPending = isNew,
                        isPending = order.isPending() ?: false).apply {
                    order.salesOrderDetails.forEach { item ->
                        salesOrderDetails.add(getSalesOrderItem(order, item))
                        eancode.addAll(item.salesOrderEancode)
                        itemBarcodes.addAll(item.itemBarcodes)
                    }
                }
            }

    private fun getSalesOrderItem(order: StockPickSalesOrderHeader, item: StockPickSalesOrderItem): SalesOrderItem {
        val idPrefix = "${order.salesOrderNumber}:${item.itemCode}:${item.serialNumber}"
        return SalesOrderItem(
                pickSlipNumber = order.pickSlipNumber,
                salesOrderNumber = order.salesOrderNumber,
                orderedQuantity = item.orderQuantity,
                pickedQuantity = item.pickedQuantity ?: 0.0,
                itemCode = item.itemCode,
                itemName = item.itemName,
                serialNumber = item.serialNumber,
                salesOrderNumberSerialId = "${order.salesOrderNumber}:${item.serialNumber}",
                piecewiseBarcode = item.piecewiseBarcode,
                mrp = item.mrp,
                sellingPrice = item.sellingPrice,
                billed = item.billed ?: false,
                remarks = item.itemRemarks,
                billedQuantity = item.billedQuantity ?: 0.0,
                remainPass = item.remainPass,
                itemRack = item.itemRack ?: "",
                itemShelf = item.itemShelf ?: "",
                locationId = item.locationId,
                divisionId = item.divisionId,
                companyId = item.companyId,
                decimalPoint = item.decimalPoint,
                baseUom = item.baseUom ?: "",
                freeQuantity = item.freeQuantity,
                isFree = item.isFree,
                itemAliasName = item.itemAlias ?: "",
                conversionFactor = item.conversionFactor,
                conversionType = item.conversionType ?: "",
                productType = item.productType,
                batchParam1 = item.batchParam1, batchParam2 = item.batchParam2, batchParam3 = item.batchParam3,
                batchParam4 = item.batchParam4, batchParam5 = item.batchParam5, batchParam6 = item.batchParam6,
                batchParam7 = item.batchParam7, batchParam8 = item.batchParam8, batchParam9 = item.batchParam9,
                batchParam10 = item.batchParam10,
                expiryDateFlag = item.expiryDateFlag,
                packedDateFlag = item.packedDateFlag).apply {
            eancodes.addAll(item.salesOrderEancode)
            this.itemBarcodes.addAll(item.itemBarcodes)
            uoms.addAll(item.uoms)
            batchParams.addAll(matrixBatchParams(item.getBatchParamId(), item.batchParamData, idPrefix, order.salesOrderNumber))
        }
    }

    /**
     * A price in the store's currency, e.g. "Rs. 12.5".
     */
    fun formatPriceWithCurrency(price: Double): String =
            "${sharedPreferences().getString(Constants.SHARED_PREF_CURRENCY_SYMBOL, "Rs.")} ${price.toDecimalPlaces()}"


    // ---------------------------------------------------------------------------------------------
    // Inward: GRN, OSE and purchase orders
    // ---------------------------------------------------------------------------------------------

    /**
     * Inward lines of a screen, narrowed by header, statuses and item when given. Callers name
     * the statuses [status], [statuses] or [screenStatusPass], and the item [itemCode] or
     * [selectedItemValue].
     */
    fun queryInwardDetailsBasedOnScreenType(realm: Realm, screenType: String, headerId: String? = null,
                                            status: Array<String>? = null, itemCode: Long = 0L,
                                            statuses: Array<String>? = null, screenStatusPass: Array<String>? = null,
                                            selectedItemValue: Long = 0L): RealmQuery<InwardDetails> {
        val query = realm.where(InwardDetails::class.java).equalTo("screenType", screenType)
        if (!headerId.isNullOrEmpty()) query.equalTo("headerId", headerId)
        val statusFilter = status ?: statuses ?: screenStatusPass
        if (statusFilter != null && statusFilter.isNotEmpty()) query.`in`("status", statusFilter)
        val item = if (itemCode != 0L) itemCode else selectedItemValue
        if (item != 0L) query.equalTo("itemCode", item)
        return query
    }

    fun queryInwardDetailsBasedOnScreenType(realm: Realm, screenType: String, headerId: String?, status: String): RealmQuery<InwardDetails> =
            queryInwardDetailsBasedOnScreenType(realm, screenType, headerId, arrayOf(status))

    /**
     * Inward headers of a screen, narrowed by id and statuses when given. Callers name the
     * statuses [status], [statuses] or [completed].
     */
    fun queryInwardHeaderBasedOnScreenType(realm: Realm, screenType: String, headerId: String? = null,
                                           status: Array<String>? = null, completed: Array<String>? = null,
                                           statuses: Array<String>? = null): RealmQuery<InwardHeader> {
        val query = realm.where(InwardHeader::class.java).equalTo("screenType", screenType)
        if (!headerId.isNullOrEmpty()) query.equalTo("id", headerId)
        val statusFilter = status ?: completed ?: statuses
        if (statusFilter != null && statusFilter.isNotEmpty()) query.`in`("status", statusFilter)
        return query
    }

    fun queryHeaderBasedOnId(realm: Realm, screenType: String, headerId: String): RealmQuery<InwardHeader> =
            queryInwardHeaderBasedOnScreenType(realm, screenType, headerId)

    /**
     * A detached copy of the header, or a new one when there is none.
     */
    fun getInwardHeader(realm: Realm, screenType: String, headerId: String): InwardHeader =
            queryInwardHeaderBasedOnScreenType(realm, screenType, headerId).findFirst()?.let { realm.evict(it) } ?: InwardHeader()

    /**
     * The lines a completed header carries for its screen.
     */
    fun getHeaderDetailsList(screenType: String, inwardHeader: InwardHeader): List<InwardDetails> = when {
        isGRNScreen(screenType) -> inwardHeader.grnScannedItemList
        isPOScreen(screenType) -> inwardHeader.poDetails
        else -> inwardHeader.inwardDetails
    }

    /**
     * A new (unsaved) pending inward line for an item, filled from the scanned batch.
     */
    fun createInwardDetail(variantDetails: GRNVariantDetails, realm: Realm): InwardDetails {
        val itemMaster = variantDetails.itemMaster
        val variant = variantDetails.variant
        val batchParamId = variantDetails.matrixDetails.batchParamId.ifBlank { variantDetails.batchParamId }
                .ifBlank { Constants.DEFAULT_BATCH_PARAM_ID }
        val baseUom = realm.where(UOM::class.java).equalTo("itemCode", itemMaster.itemCode).equalTo("conversionQuantity", 1.0).findFirst()
        return InwardDetails().apply {
            headerId = variantDetails.headerId
            screenType = variantDetails.screenType
            when {
                isGRNScreen(screenType) -> grnId = headerId
                isPOScreen(screenType) -> poId = headerId
                else -> osId = headerId
            }
            itemCode = itemMaster.itemCode
            itemName = itemMaster.itemName
            productType = itemMaster.productType
            receivedUnit = itemMaster.receivedUnit
            setBatchParamValues(this, batchParamId)
            if (batchParamId.isBatchParamId()) batchParams = variantDetails.matrixDetails
            if (variantDetails.barcodeType == Constants.BARCODE_TYPE_MANUAL) manualBarcode = variantDetails.barcode
            else eanCode = variantDetails.barcode
            mrp = variant.mrp
            costPrice = variant.costPrice
            sellingPrice = variant.sellingPrice
            expiryDate = variant.expiryDate
            packedDate = variant.packedDate
            mfrBatchNumber = variant.mfrBatchNumber ?: ""
            balanceStock = variant.balanceStock
            conversionType = baseUom?.conversionType ?: ""
            conversionFactor = 1.0
            status = Constants.STATUS_PENDING
            time = Date()
        }
    }

    /**
     * An inward line keeps its batch parameter id ("10005:10001:0:…") as its ten batch parameters.
     */
    private fun setBatchParamValues(inwardDetails: InwardDetails, batchParamId: String) {
        val values = batchParamId.split(":").map { it.trim().toLongOrNull() ?: 0L } + List(10) { 0L }
        inwardDetails.batchParam1 = values[0]
        inwardDetails.batchParam2 = values[1]
        inwardDetails.batchParam3 = values[2]
        inwardDetails.batchParam4 = values[3]
        inwardDetails.batchParam5 = values[4]
        inwardDetails.batchParam6 = values[5]
        inwardDetails.batchParam7 = values[6]
        inwardDetails.batchParam8 = values[7]
        inwardDetails.batchParam9 = values[8]
        inwardDetails.batchParam10 = values[9]
    }

    /**
     * Lines of one item and batch merged into [inwardDetails]: the quantities are summed.
     */
    fun updateDetailsValue(inwardDetails: InwardDetails, sameBatchDetails: List<InwardDetails>, status: String, realm: Realm) {
        val others = sameBatchDetails.filter { it.id != inwardDetails.id && it.isValid }
        inwardDetails.quantity += others.sumOf { it.quantity }
        inwardDetails.freeQuantity += others.sumOf { it.freeQuantity }
        inwardDetails.rejectedQuantity += others.sumOf { it.rejectedQuantity }
        others.flatMap { it.oseScannedEancode }.forEach { scanned ->
            if (inwardDetails.oseScannedEancode.none { it.id == scanned.id }) inwardDetails.oseScannedEancode.add(scanned)
        }
        inwardDetails.status = status
        logMessage("InwardMerge", "${inwardDetails.id}: ${others.size} merged in ${realm.javaClass.simpleName}", Constants.DEBUG_MODE)
    }

    /**
     * A new line carrying what the OSE or PO lines [details] share; their quantities are summed.
     */
    fun updateOSEOrPOCommonDataValues(inwardDetails: InwardDetails, details: List<InwardDetails>, status: String, eanCode: String): InwardDetails {
        val source = details.first()
        return inwardDetails.apply {
            headerId = source.headerId
            grnId = source.grnId
            osId = source.osId
            poId = source.poId
            screenType = source.screenType
            itemCode = source.itemCode
            itemName = source.itemName
            productType = source.productType
            setBatchParamValues(this, source.batchParamId)
            batchParams = source.batchParams
            batchNo = source.batchNo
            mfrBatchNumber = source.mfrBatchNumber
            mrp = source.mrp
            costPrice = source.costPrice
            sellingPrice = source.sellingPrice
            expiryDate = source.expiryDate
            packedDate = source.packedDate
            conversionType = source.conversionType
            conversionFactor = source.conversionFactor
            isConversionItem = source.isConversionItem
            receivedUnit = source.receivedUnit
            remarks = source.remarks
            oseDetailId = source.oseDetailId
            quantity = details.sumOf { it.quantity }
            freeQuantity = details.sumOf { it.freeQuantity }
            this.eanCode = eanCode.ifBlank { source.eanCode }
            manualBarcode = source.manualBarcode
            this.status = status
            time = Date()
        }
    }

    /**
     * The key that tells opening-stock lines of one batch and entry type apart: a batch of a
     * variant and a line made from it get the same key.
     */
    fun getOSEDetailId(variant: Variant?, entryType: String, inwardDetails: InwardDetails, batchParamId: String): String =
            if (variant != null) {
                "${variant.itemCode}:$batchParamId:${variant.costPrice}:${variant.sellingPrice}:${variant.mrp}:$entryType"
            } else {
                "${inwardDetails.itemCode}:$batchParamId:${inwardDetails.costPrice}:${inwardDetails.sellingPrice}:${inwardDetails.mrp}:$entryType"
            }

    /**
     * A scanned EAN code of an opening-stock line, in the scanned unit.
     */
    fun getCreatedScannedEancode(inwardDetails: InwardDetails, code: String, quantity: Double, realm: Realm, selectedUom: UOM? = null): OSEScannedEancode {
        val uom = selectedUom ?: realm.where(Barcode::class.java).equalTo("code", code.trim(), Case.INSENSITIVE)
                .equalTo("itemCode", inwardDetails.itemCode).findFirst()?.conversionType?.let { getUomDetail(it, inwardDetails.itemCode, realm) }
        return OSEScannedEancode(
                id = "${inwardDetails.id}:${code.lowerCaseTrim()}:${uom?.conversionType ?: ""}",
                itemCode = inwardDetails.itemCode,
                code = code,
                oseDetailsUniqueId = inwardDetails.id,
                headerId = inwardDetails.headerId,
                osId = inwardDetails.osId,
                quantity = quantity,
                conversionType = uom?.conversionType ?: inwardDetails.conversionType,
                conversionQuantity = uom?.conversionQuantity ?: 1.0)
    }

    /**
     * The date picker's limits for an item's expiry or packed date.
     */
    fun getExpDateValidationBundle(itemMaster: GRNItemMaster, selectedDate: Long): Bundle = Bundle().apply {
        putParcelable(Constants.EXPIRY_DATE_VALIDATION, ExpiryDateValidation(
                itemCode = itemMaster.itemCode,
                minShelfLife = itemMaster.minShelfLife,
                minShelfLifePercentage = itemMaster.minShelfLifePercentage,
                expiryDateFlag = itemMaster.expiryDateFlag,
                packedDateFlag = itemMaster.packedDateFlag,
                shelfLife = itemMaster.shelfLife,
                packedDateConfirmation = itemMaster.packedDateConfirmation ?: Constants.DATE_CONFIRMATION_NOT_REQUIRED,
                expiryDateConfirmation = itemMaster.expiryDateConfirmation))
        putLong(Constants.SELECTED_DATE, selectedDate)
    }

    fun getExpiryPackedDateType(packedDateFlag: Boolean): String =
            StockManagementApplication.appContext()!!.getString(if (packedDateFlag) R.string.packed_date else R.string.expiry_date)

    private val cartTaxItems = HashMap<String, GRNItemMaster>()

    /**
     * Remembers the item whose tax type the cart of [screenType] already holds.
     */
    fun setTaxType(screenType: String, item: GRNItemMaster) {
        cartTaxItems[screenType] = item
    }

    /**
     * One inward holds items of one tax type: an item may be added when the cart is empty or its
     * items have the same tax type.
     */
    fun itemTaxValidity(taxType: Int, screenType: String): Boolean {
        val allowed = Ref.BooleanRef()
        realmDefaultInstance(ItemTaxValidityQuery(screenType, allowed, taxType))
        return allowed.element
    }

    fun invalidGrnTaxTypeAlert(activity: Activity, screenType: String) {
        val cartItem = cartTaxItems[screenType]
        val message = if (cartItem != null) {
            "The cart holds items of another tax type (${cartItem.itemName}). Complete that entry before adding this item."
        } else {
            "The cart holds items of another tax type. Complete that entry before adding this item."
        }
        AlertDialog.Builder(activity)
                .setTitle(R.string.warning)
                .setMessage(message)
                .setPositiveButton(R.string.key_okay) { _, _ -> }
                .show()
    }

    /**
     * Looks a scanned GRN barcode up the way the GRN scan does and returns what matched.
     */
    fun findItem(barcode: String, barcodeText: String, detail: Detail?, poNumber: String?, realm: Realm): Detail {
        val masterBarcodes = GRNUtils.getGRNItemMasterBarcodeByBarcodeValue(realm, barcodeText)
        val poItem = realm.where(POItemDetails::class.java).equalTo("eanCode", barcodeText, Case.INSENSITIVE)
                .apply { if (!poNumber.isNullOrBlank()) equalTo("poNo", poNumber.toLongOrNull() ?: 0L) }
                .findFirst()?.let { realm.evict(it) } ?: POItemDetails()
        val itemCodes = masterBarcodes.map { it.itemCode } + listOf(poItem.itemCode).filter { it > 0L }
        val items = if (itemCodes.isEmpty()) GRNUtils.getGRNItemMasterByItemNameOrAlias(realm, barcode)
        else realm.evictResult(realm.where(GRNItemMaster::class.java).`in`("itemCode", itemCodes.distinct().toTypedArray()).findAll())
        return Detail(
                GRNUtils.getPieceWiseBarcodes(realm, barcodeText),
                masterBarcodes,
                GRNUtils.checkManualBarcodeAvailableInCart(barcodeText, realm),
                GRNUtils.checkEancodeMappedAvailableInCart(barcodeText, realm),
                items,
                poItem,
                GRNUtils.getMatrixBatchEancodeByBarcodeOrEancode(realm, barcodeText))
    }

    // ---------------------------------------------------------------------------------------------
    // Server configuration
    // ---------------------------------------------------------------------------------------------

    fun updateStockTakeConfiguration(configurations: InstockConfigurations) {
        mapOf(
                Constants.CONF_DAILY_STOCK_COUNTING to configurations.dailyStockCounting,
                Constants.CONF_VIRTUAL_LOCATION to configurations.virtualLocation,
                Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED to configurations.globalScanningEnabled,
                Constants.CONF_NOTIFY_PENDING_PRODUCT to configurations.notifyPendingProduct,
                Constants.CONF_NOTIFY_PENDING_PRODUCT_COUNT to configurations.notifyPendingProductCount,
                Constants.CONF_DEFAULT_PRODUCT_QUANTITY to configurations.defaultProductQuantity,
                Constants.CONF_NO_CONFIRMATION_STOCK_TAKE to configurations.noConfirmationPopup,
                Constants.CONF_NO_ZERO_QTY to configurations.noZeroQty,
                Constants.CONF_VIRTUAL_LOCATION_EMPLOYEE_MAP to configurations.virtualLocationEmployeeMapping,
                Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE to configurations.onlyScanningInStockTake,
                Constants.CONF_STANDALONE_PRACTICE_MODE to configurations.standalonePracticeMode,
                Constants.CONF_CLEAR_PREVIOUS_DAY_DAILY_CATEGORY_SESSION to configurations.clearPreviousDayDailyCategorySessions,
                Constants.CONF_STOCK_TAKE_DISABLE_DAMAGE_ENTRY to configurations.disableDamageEntryStockTake,
                Constants.CONF_DISABLE_UOM_BASED_ENTRY to configurations.disableUomBasedEntryStockTake,
                Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE to configurations.onlyScanningStockTakeEancode,
                Constants.CONF_NOTIFY_PENDING_PRODUCT_QUANTITY_COUNT to configurations.notifyPendingProductQuantityCount,
                Constants.CONF_SHOW_SYSTEM_STOCK_IN_STOCK_TAKE to configurations.showSystemStockInStockTake,
                Constants.CONF_OSE_SERIAL_NUMBERS_MANDATORY to configurations.oseSerialNumbersMandatoryInMobile,
                Constants.CONF_ENABLE_OSE_MENU_IN_MOBILE to configurations.enableOseMenuInMobile
        ).forEach { (key, value) -> setSharedPrefStr(key, value) }
    }

    fun updateGRNConfiguration(configurations: InstockConfigurations) {
        mapOf(
                Constants.CONF_GRN_SHOW_LAST_MRP to configurations.showLastPurchaseMrp,
                Constants.CONF_GRN_SHOW_COST_PRICE to configurations.enterCostValue,
                Constants.CONF_WEIGHTED_AVERAGE to configurations.weightedAverage,
                Constants.CONF_ALLOW_ENTRY_INVOICE_DETAILS to configurations.enterInvoiceDetails,
                Constants.CONF_PO_CONCILIATION to configurations.poConciliationInMobile,
                Constants.CONF_GRN_GLOBAL_SCANNING to configurations.globalScanningInGrn,
                Constants.CONF_GRN_SUPPLIER_ITEMS_ONLY to configurations.showSupplierMappedItemsInMobile,
                Constants.CONF_GRN_PO_QTY to configurations.showPoOrderedQtyInMobile,
                Constants.CONF_GRN_SHOW_BATCH to configurations.showBatchInGrn,
                Constants.CONF_GRN_PO_QTY_VALIDATION to configurations.poOrderQtyValidationInMobile,
                Constants.CONF_SERIAL_NUMBERS_MANDATORY to configurations.serialNumbersMandatoryInMobile,
                Constants.CONF_GRN_PO_MRP_MANDATORY to configurations.poMrpMandatoryFromMobileGrn,
                Constants.CONF_GRN_FOCUS_TO_QUANTITY to configurations.focusToQuantityAfterScanningGrn,
                Constants.CONF_GRN_SUPPLIER_MANDATORY to configurations.supplierSelectionMandatoryGrnMobile,
                Constants.CONF_MOBILE_PRINTER to configurations.grnMobilePrinting,
                Constants.CONF_PO_ALL_ITEM_LIST to configurations.poAllItemDetails,
                Constants.CONF_GRN_MANDATORY_DOC_UPLOAD to configurations.grnMandatoryDocUpload,
                Constants.CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE to configurations.grnDocumentUploadOptionalInMobile,
                Constants.CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING to configurations.grnEmployeeCategoryMapping,
                Constants.CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE to configurations.ignorePoFreeQtyValidationInMobile,
                Constants.CONF_NEW_EANCODE_MAP to configurations.grnMapEancodeFromMobile,
                Constants.CONF_INWARD_REJECTED_QUANTITY to configurations.grnRejectedQuantityFromMobile,
                Constants.CONF_HIDE_GRN_MRP to configurations.hideMrpGrnMobile,
                Constants.CONF_SHOW_LOCATION_BASED_STOCK_GRN to configurations.showStockBasedOnLocationGrnMobile
        ).forEach { (key, value) -> setSharedPrefStr(key, value) }
    }

    fun updateStockPickConfiguration(response: SchedulerServiceApi.InstockConfigurationResponse) {
        val configurations = response.configurations
        mapOf(
                Constants.CONF_STOCK_PICK_SELLING_PRICE to configurations.showSellingPriceInStockAllocation,
                Constants.CONF_DEFAULT_SALES_ORDER_GROUPING_TYPE to configurations.defaultSalesOrderGroupingType,
                Constants.CONF_ONLY_SCANNING_STOCK_PICK to configurations.onlyScanningStockPick,
                Constants.CONF_STOCK_PICK_NEAREST_EXPIRY_POPUP to configurations.stockPickShowNearestExpiryPopup,
                Constants.SELECTED_STOCK_PICK_MAIN_CATEGORY_ID to response.stockPickMainCategoryId.toString(),
                Constants.SELECTED_GRN_MAIN_CATEGORY_ID to response.grnMainCategoryId.toString()
        ).forEach { (key, value) -> setSharedPrefStr(key, value) }
    }

    // ---------------------------------------------------------------------------------------------
    // Upload failures
    // ---------------------------------------------------------------------------------------------

    /**
     * Records a failed upload for the sync-failure list; [value] is what was being sent.
     */
    fun saveErrorMessage(value: Any?, functionName: String, apiFunctionName: String, message: String, realm: Realm) {
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(SyncErrors().apply {
                this.apiFunctionName = apiFunctionName
                this.functionName = functionName
                params = value?.toString() ?: ""
                errorMessage = message
                timeStamp = SimpleDateFormat(Constants.SYNC_DATE_FORMAT, Locale.ENGLISH).format(Date())
            })
        }
    }

    /**
     * [saveErrorMessage] on its own Realm: [catchBlockName] is what was being sent, [funName] the
     * step that failed.
     */
    fun openRealmSaveErrorMessge(catchBlockName: Any?, funName: String, apiName: String, errorLog: String) {
        realmDefaultInstance(OpenRealmSaveErrorMessageQuery(catchBlockName, funName, apiName, errorLog))
    }

    // ---------------------------------------------------------------------------------------------
    // Input filters and fields
    // ---------------------------------------------------------------------------------------------

    /**
     * Accepts a number with at most [integerDigits] digits before the point and [decimalPlaces]
     * after it; with 0 decimal places no point is accepted.
     */
    private class DecimalInputFilter(private val decimalPlaces: Long, private val integerDigits: Long) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            val pattern = if (decimalPlaces > 0) "\\d{0,$integerDigits}(\\.\\d{0,$decimalPlaces})?" else "\\d{0,$integerDigits}"
            return if (result.matches(Regex(pattern))) null else ""
        }
    }

    /**
     * Quantity fields: up to [decimalPlaces] decimals.
     */
    fun inputFilter(decimalPlaces: Long): Array<InputFilter> = arrayOf(DecimalInputFilter(decimalPlaces, 10))

    /**
     * Price and amount fields: up to [integerDigits] digits and [decimalPlaces] decimals.
     */
    fun inputNumberFilter(decimalPlaces: Long, integerDigits: Long): Array<InputFilter> =
            arrayOf(DecimalInputFilter(decimalPlaces, integerDigits))

    /**
     * Rack names: letters, digits, space, "-" and "/", at most 20 characters.
     */
    fun rackNameInputFilter(): Array<InputFilter> = arrayOf(InputFilter { source, start, end, _, _, _ ->
        val typed = source.subSequence(start, end)
        if (typed.all { it.isLetterOrDigit() || it == ' ' || it == '-' || it == '/' }) null
        else typed.filter { it.isLetterOrDigit() || it == ' ' || it == '-' || it == '/' }
    }, InputFilter.LengthFilter(20))

    fun setInputLimitForBatchNumber(editText: EditText) {
        editText.filters = arrayOf(InputFilter.LengthFilter(20))
    }

    /**
     * Invoice numbers: RPOS 6 takes 15 characters, the other products 30.
     */
    fun setInvoiceNumberFilter(editText: EditText, baseProduct: String) {
        editText.filters = arrayOf(InputFilter.LengthFilter(if (baseProduct == Constants.RPOS_6) 15 else 30))
    }

    /**
     * Read-only fields: typing is switched off and the clear icons go.
     */
    fun setKeyListenerNullForEdittextList(editTexts: List<EditText>) {
        editTexts.forEach {
            it.keyListener = null
            it.isFocusable = false
        }
    }

    fun hideClearIcon(editTexts: List<EditText>) {
        editTexts.forEach { it.hideClearIcon() }
    }

    /**
     * The clear icon shows while the field holds text.
     */
    fun showHideClearIcon(text: String, textView: TextView) {
        if (text.isNotEmpty()) textView.showClearIcon() else textView.hideClearIcon()
    }
}
