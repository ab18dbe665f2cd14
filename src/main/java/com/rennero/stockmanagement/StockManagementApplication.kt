/*
 * Sets up the application's local database, crash handling, old-log cleanup and tooltip data at
 * start-up, and gives WorkManager the injected worker factory. The companion object is a
 * process-wide hub: screens and workers push values through helper functions such as
 * setScanninMode, performSync or cloudSyncPending, and others subscribe to the matching
 * PublishSubject streams. Only subscribers already attached when a value is pushed receive it. The
 * companion also holds the application context, the tooltip feature lists, the printer controller
 * and the locks for sync and session sends. Most helpers read appContext, so they depend on
 * onCreate having stored it first.
 */
package com.rennero.stockmanagement

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Environment
import android.view.View

import androidx.hilt.work.HiltWorkerFactory
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.work.Configuration

import com.rennero.sellquick.printerlibrary.PrinterController
import com.rennero.stockmanagement.model.ChildElement
import com.rennero.stockmanagement.model.ToolTipFeatureStatus
import com.rennero.stockmanagement.model.ToolTipFeatureView
import com.rennero.stockmanagement.model.ToolTipFeatures
import com.rennero.stockmanagement.onboarding.CrashLogDetails
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity
import com.rennero.stockmanagement.onboarding.splash.SplashActivity
import com.rennero.stockmanagement.printerconfigurations.PrinterRepository
import com.rennero.stockmanagement.util.Constants.APP_NAME
import com.rennero.stockmanagement.util.Constants.APP_STATE_UNREGISTERED
import com.rennero.stockmanagement.util.Constants.CRASH_LOG
import com.rennero.stockmanagement.util.Constants.CRASH_THRESHOLD_COUNT
import com.rennero.stockmanagement.util.Constants.DATE_FORMAT_DAY_FIRST
import com.rennero.stockmanagement.util.Constants.DEBUG_MODE
import com.rennero.stockmanagement.util.Constants.HIGHER_PRIORITY_ISSUE
import com.rennero.stockmanagement.util.Constants.INSTOCK_DIRECTORY
import com.rennero.stockmanagement.util.Constants.PACKAGE_EPSON
import com.rennero.stockmanagement.util.Constants.PACKAGE_NGX
import com.rennero.stockmanagement.util.Constants.PRINTER_NGX
import com.rennero.stockmanagement.util.Constants.PRINT_IMAGE_DIRECTORY
import com.rennero.stockmanagement.util.Constants.PRINT_IMAGE_FILE
import com.rennero.stockmanagement.util.Constants.SCANNING_MODE_CAMERA
import com.rennero.stockmanagement.util.Constants.SELECTED_PRINTER
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_APP_STATE
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_CURRENCY_SYMBOL
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_SCAN_MODE
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.SmartErrorObject
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.safeSecuredSharedPref

import dagger.hilt.android.HiltAndroidApp

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.system.exitProcess

import net.danlew.android.joda.JodaTimeAndroid

import org.json.JSONException
import org.json.JSONObject

import rx.Observable
import rx.subjects.PublishSubject

/**
 * Hilt generates the base class, and Configuration.Provider lets WorkManager build its workers
 * through the injected factory returned by getWorkManagerConfiguration.
 */
@HiltAndroidApp
class StockManagementApplication : Hilt_StockManagementApplication(), Configuration.Provider {

    /**
     * Companion state lives as long as the process, and its init block runs when the companion is
     * first touched, before any of its members are used.
     */
    companion object {
        var allowLogWriting = false
        /**
         * Stays null until onCreate stores the application context; helpers that dereference it
         * with !! throw if called earlier.
         */
        private var appContext: Context? = null
        var pendingSyncInProgress = false
        var updatePostponed = false
        lateinit var realmConfig: RealmConfiguration
        /**
         * Starts at the camera mode and changes only through the subscription in the init block,
         * which also saves each new value to preferences.
         */
        private var scanningMode = SCANNING_MODE_CAMERA
        /**
         * Read once on the first access of value and cached after that, so later changes to the
         * stored symbol are not seen in this process; "Rs." is used when the key is absent.
         */
        val currencySymbol = lazy { Utils.sharedPreferences().getString(SHARED_PREF_CURRENCY_SYMBOL, "Rs.")!! }
        var DEMO_COUNT_INTIMATION = 0
        /**
         * featureList holds every feature parsed by setTooltips, while menuFeatureList holds the
         * subset rebuilt by setMenuFeatureList for one menu.
         */
        var menuFeatureList = ArrayList<ToolTipFeatures>()
        var featureList = ArrayList<ToolTipFeatures>()

        private val scanningModeSubject = PublishSubject.create<String>()
        /**
         * Does not assign scanningMode directly: the value is delivered synchronously to the
         * init-block subscriber, which updates the field and the stored preference.
         */
        fun setScanninMode(mode: String) = scanningModeSubject.onNext(mode)
        fun scanningMode() = scanningMode
        // The screens set the mode as a property; it goes through setScanninMode.
        var scanninMode: String
            get() = scanningMode
            /**
             * The property setter would have the same JVM signature as the setScanninMode(String)
             * function, so it gets a distinct JVM name to avoid the clash.
             */
            @JvmName("scanninModeTo") set(mode) = setScanninMode(mode)

        fun appContext() = appContext
        private val performSyncSubject = PublishSubject.create<Unit>()
        /**
         * The pending flag is cleared before emitting, so subscribers that react to the emission
         * already see it as false.
         */
        fun performSync() {
            pendingSyncInProgress = false
            performSyncSubject.onNext(Unit)
        }

        fun performSyncStream(): Observable<Unit> = performSyncSubject

        val otpLockSubject = PublishSubject.create<String>()
        fun otpLockSyncStream(): Observable<String> = otpLockSubject
        fun setOtpLockSubject(tag: String) = otpLockSubject.onNext(tag)

        /**
         * Ids of all ToolTipFeatureStatus rows are treated as done, whatever their status value.
         * Example: featureList holds A and B under menu "stock" and C under "sales", and a status
         * row exists for B; calling this with "stock" leaves menuFeatureList as [A]. An empty
         * featureList yields an empty menu list.
         */
        fun setMenuFeatureList(menuName: String) {
            Utils.realmDefaultInstance { realm ->
                val trackingList = realm.where(ToolTipFeatureStatus::class.java).findAll().map {
                    it.id
                }
                var tempList = listOf<ToolTipFeatures>()
                if (featureList.isNotEmpty()) {
                    tempList = featureList.filter {
                        it.menu == menuName
                    }
                }

                if (trackingList.isNotEmpty() && tempList.isNotEmpty()) {
                    tempList = tempList.filterNot {
                        trackingList.contains(it.feature_name)
                    }
                }

                menuFeatureList = ArrayList(tempList)
            }
        }

        /**
         * The status row is keyed by the feature name, so calling this twice still leaves one row.
         * The first matching entry is then removed from both in-memory lists, so they agree with
         * the stored status without re-reading it.
         */
        fun updateCompletedFeature(feature: String) {
            Utils.realmDefaultInstance { realm ->
                val toolTipFeatureStatus = ToolTipFeatureStatus()
                toolTipFeatureStatus.id = feature
                toolTipFeatureStatus.status = STATUS_COMPLETED
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(toolTipFeatureStatus)
                }
                featureList.find {
                    it.feature_name == feature
                }?.let { featureList.remove(it) }
                menuFeatureList.find {
                    it.feature_name == feature
                }?.let { menuFeatureList.remove(it) }
            }
        }

        private val trialLicenseProductCountPendingSubject = PublishSubject.create<Int>()
        fun trialLicenseCount(pendingCount: Int) = trialLicenseProductCountPendingSubject.onNext(pendingCount)
        fun trialLicenseCountStream(): Observable<Int> = trialLicenseProductCountPendingSubject

        val syncPercentage = PublishSubject.create<Int>()
        val postFireBaseProductCount = PublishSubject.create<Long>()

        val cloudSyncPendingSubject = PublishSubject.create<Long>()
        fun cloudSyncPending(value: Long) = cloudSyncPendingSubject.onNext(value)

        /**
         * printerRepository is created lazily by printerRepository(), and printerController is
         * replaced whenever the selected printer name changes.
         */
        var printerRepository: PrinterRepository? = null
        var printerController: PrinterController? = null

        /**
         * Worked out again on every access: the public Pictures directory if it exists, otherwise
         * the external storage root, with PRINT_IMAGE_DIRECTORY appended.
         */
        private val directoryPath get(): File{
            val environmentPath = if(hasExternalStoragePublicPicture())Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).absolutePath else Environment.getExternalStorageDirectory().absolutePath
            return File("$environmentPath/$PRINT_IMAGE_DIRECTORY")
        }
        private fun hasExternalStoragePublicPicture() =
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).exists()
        /**
         * If SELECTED_PRINTER still holds "false", no printer has been chosen and a snackbar asks
         * for one. Otherwise the companion app must be installed; if it is missing, its package
         * name is sent to printerDownloadDialogSubject. When it is present, the template asset
         * named by fileName is printed through the controller, writing to a new file in the print
         * directory.
         */
        fun printerController(view: View, printData: Map<String, Any?>,fileName:String) {
         val appLetSelected : String= Utils.sharedPreferences().getString(SELECTED_PRINTER, "false")!!
            if (appLetSelected != "false") {
                val packageName = getPackageName(appLetSelected)
                if(Utils.isPackageExist(appContext?.let { it }!!, packageName)) {
                    val direction = directoryPath
                    // The name starts with the current epoch milliseconds, followed by
                    // PRINT_IMAGE_FILE, so successive prints get distinct files.
                    val path = "${directoryPath.absolutePath}/${Date().time}$PRINT_IMAGE_FILE"
                    val file = File(path)
                    if (!direction.exists()) {
                        // mkdir creates only the final level of the path.
                        direction.mkdir()
                    }
                    // The controller is reused unless it is missing or was built for a different
                    // printer. In that case, the context is given to it before the printer bundle
                    // is loaded.
                    if (printerController == null || printerController!!.printerName() != Utils.sharedPreferences()
                            .getString(SELECTED_PRINTER, "")
                    ) {
                        printerController = PrinterController.getInstance()
                        printerController!!.updateBaseAppContext(appContext)
                        updatePrintersBundle()
                    }
                    printerController!!.printGenerator(file.path)
                        .printAndOpenDrawer(printData, loadFileFromAsset(fileName),false)
                }else{
                    // Subscribers receive the missing package name, for example to offer its
                    // download.
                    printerDownloadDialogSubject.onNext(packageName)
                }
            } else {
                Utils.simpleSnackbar(view,appContext?.resources?.getString(R.string.select_printer)!!)
            }
        }

        /**
         * PRINTER_NGX maps to PACKAGE_NGX, and every other selection maps to the second package
         * constant.
         */
        private fun getPackageName(selectedPrinter: String) =
            if (selectedPrinter == PRINTER_NGX) PACKAGE_NGX else PACKAGE_EPSON

        /**
         * Requires printerController to be non-null; it is only called right after one is
         * assigned.
         */
        private fun updatePrintersBundle(){
            printerController!!.updatePrintersData( printerRepository().getPrintersBundle(
                Utils.sharedPreferences().getString(SELECTED_PRINTER, "")))
        }

        /**
         * If the context is not set yet or no external files directory is available, the null
         * result becomes the string "null".
         */
        fun getApplicationFileDirectory(): String {
            return appContext()?.getExternalFilesDir(INSTOCK_DIRECTORY).toString()
        }

        /**
         * A new EncryptedSharedPreferences instance is created on each call. Keys use
         * deterministic AES256-SIV so lookups by name still match, and values use AES256-GCM.
         * Null when they cannot be opened; the app then keeps to the plain preferences.
         */
        fun securedSharedPref(): SharedPreferences? =
            safeSecuredSharedPref {
                EncryptedSharedPreferences.create(
                    APP_NAME,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    appContext!!,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }

        /**
         * These subjects carry nullable throwables, so subscribers must handle an emission with no
         * error object.
         */
        val connectPlusAuthErrors = PublishSubject.create<Throwable?>()
        val webReporterAuthErrors = PublishSubject.create<Throwable?>()

        /**
         * Does nothing before onCreate has stored the context. NEW_TASK is required to start an
         * activity from a non-activity context. The process then exits with status 1, so nothing
         * after this call runs.
         */
        fun restartApplication() {
            if(appContext == null) {
                return
            }

            val intent = Intent(appContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            appContext!!.startActivity(intent)
            exitProcess(1)
        }

        // Sync lock
        val countingDataSyncLock = ReentrantLock()
        val spVerifyDataSyncLock = ReentrantLock()

        /**
         * Reentrant locks let the thread that holds one take it again, but each lock must be
         * released as many times as it was taken.
         */
        val stockPickSyncLock = ReentrantLock()
        val stockPickAllocationSyncLock  = ReentrantLock()
        val stockPickSalesOrderSyncLock = ReentrantLock()
        val stockPickSalesBillPickSlipSyncLock = ReentrantLock()
        val stockPickManualPickSlipSyncLock = ReentrantLock()

        val stockRefillPickingSyncLock = ReentrantLock()

        /**
         * One lock per kind of session send, so two sends of the same kind cannot overlap when
         * callers take the lock.
         */
        val grnSessionSendLock = ReentrantLock()
        val oseSessionSendLock = ReentrantLock()
        val poSessionSendLock = ReentrantLock()
        val parcelSessionSendLock = ReentrantLock()
        val onlyScanGenerateSessionData = ReentrantLock()

        val deviceOfflineSubject = PublishSubject.create<Boolean>()

        val checkForUpdatesSubject = PublishSubject.create<String>()

        val loggingSubject = PublishSubject.create<Boolean>()

        val sendLogToServerSubject = PublishSubject.create<Boolean>()

        val logSyncPendingAndSend = PublishSubject.create<Unit>()

        /**
         * Subscribed once when the companion initialises and never unsubscribed. Each mode pushed
         * through setScanninMode is stored in the field and saved under SHARED_PREF_SCAN_MODE.
         */
        init {
            scanningModeSubject.asObservable().subscribe{ mode ->
                scanningMode = mode
                Utils.setSharedPrefStr(SHARED_PREF_SCAN_MODE,scanningMode)
            }
            Utils.logMessage("application", "Init complete!", DEBUG_MODE)
        }

        val smartErrors = PublishSubject.create<SmartErrorObject>()

        val notificationRegistrationSubject = PublishSubject.create<Boolean>()

        val printerDownloadDialogSubject = PublishSubject.create<String>()

        val forceSyncSubject = PublishSubject.create<Unit>()


        /**
         * Plain flag defaulting to true, unlike the subject below it, which only reaches current
         * subscribers.
         */
        var showItemSyncPending: Boolean = true
        val showSendDataStatus = PublishSubject.create<Boolean>()

        val permissionGranted = PublishSubject.create<Boolean>()

        val duplicateBarcodeGINExist = PublishSubject.create<Boolean>()

        val duplicateInvoiceNumberExist = PublishSubject.create<Boolean>()

        /**
         * Reads only the first entry of "releases" and appends each feature to featureList, so
         * calling this twice adds duplicate entries. A missing key or wrong type throws
         * JSONException, which stops parsing but keeps the features already added.
         */
        fun setTooltips()
        {
            try {
                val jsonString = loadFileFromAsset("demouserflow.json")
                val obj = JSONObject(jsonString)
                val AppObject = obj.getJSONArray("releases").getJSONObject(0)
                val features = AppObject.getJSONArray("features")
                for (lp1 in 0 until features.length()) {
                    val featureobject = features.getJSONObject(lp1)
                    val tttfeature = ToolTipFeatures()
                    tttfeature.feature_name = featureobject.getString("feature_name")
                    tttfeature.menu = featureobject.getString("menu")
                    tttfeature.help_url = featureobject.getString("help_url")
                    val viewArray = featureobject.getJSONArray("view_id")

                    for(vIndex in 0 until viewArray.length()){
                        val viewObj = viewArray.getJSONObject(vIndex)
                        val tttView = ToolTipFeatureView()
                        tttView.id = viewObj.getString("id")
                        tttView.tooltip_content = viewObj.getString("tooltip_content")
                        tttView.firebase_log_content = viewObj.getString("firebase_log_content")
                        tttView.fragment = viewObj.getString("fragment")
                        tttView.dialogView = viewObj.getBoolean("dialogView")
                        tttView.sno = viewObj.getInt("s_no")
                        tttView.view_click = viewObj.getBoolean("view_click")
                        // getJSONObject throws when child_element is absent, so every view entry
                        // needs one, with child_id, adapter_pos and back_view inside.
                        val childObj = viewObj.getJSONObject("child_element")
                        val tttViewChild = ChildElement(childObj?.getString("child_id" )
                            ?: "", childObj?.getInt("adapter_pos") ?: 0,
                            childObj?.getString("back_view") ?: "")
                        tttView.child_element = tttViewChild
                        // Views are added in array order, and each one keeps its own s_no value in
                        // sno.
                        tttfeature.view_id.add(tttView)
                    }

                    featureList.add(tttfeature)
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }
        }
        /**
         * Sizes the buffer from available() and fills it with a single read, then decodes it as
         * UTF-8. Returns null when opening or reading throws IOException; if appContext is still
         * null, the !! throws a NullPointerException instead.
         */
        fun loadFileFromAsset(fileName: String): String? {
            var json: String? = null
            try {
                val inputStream: InputStream = appContext?.assets!!.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return json
        }

        /**
         * Creates the repository on first use and keeps it in the companion field for later calls.
         */
        private fun printerRepository() : PrinterRepository {
            if (printerRepository == null) printerRepository = PrinterRepository()
            return printerRepository!!
        }

        /**
         * Uses realmConfig, which is set at the end of onCreate; calling this earlier throws
         * because the lateinit is uninitialised.
         */
        fun compactRealm(): Boolean {
            return Realm.compactRealm(realmConfig)
        }

    }

    /**
     * Hilt injects this during super.onCreate, before WorkManager asks for its configuration.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    override fun onCreate() {
        super.onCreate()
        // Realm must be initialised with a context before the configuration is built or used.
        Realm.init(this)

        val config = RealmConfiguration.Builder()
            .initialData {
                val migrationCode = Utils.sharedPreferences().getString("realm_migration","")
                if(migrationCode != "" && migrationCode != null){
                    Utils.setSharedPrefStr(SHARED_PREF_APP_STATE, APP_STATE_UNREGISTERED)
                    val intent = Intent(this@StockManagementApplication, DeviceRegistrationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    Utils.clearAllNotifications(this)
                }
            }
            .allowWritesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .build()

        // The handler is installed only in non-debug builds, so debug builds keep the platform's
        // default crash behaviour.
        if (!Utils.isBuildVariantDebug()) {
            Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
                handleUncaughtException(throwable)
            }
        }

        // Must come before getApplicationFileDirectory and setTooltips, which read appContext
        // (loadFileFromAsset dereferences it with !!).
        appContext = applicationContext
        // Delete log files older than a week
        val applicationFileDirectory = getApplicationFileDirectory()
        // Every file in the log folder is checked by its last-modified time.
        val logFileDirectory =
            File("${File(applicationFileDirectory)}/log")
        val sdf = SimpleDateFormat(DATE_FORMAT_DAY_FIRST)
        val cal = Calendar.getInstance()
        // The date three days back is used only as text in the deletion message.
        cal.add(Calendar.DAY_OF_YEAR, -3)
        val threeDayBackDate = sdf.format(Date(cal.timeInMillis))
        // listFiles returns null when the folder does not exist or is not a directory, and this
        // check guards against that.
        if (logFileDirectory.listFiles() != null && logFileDirectory.listFiles()
                .isNotEmpty()
        ) {
            logFileDirectory.listFiles()?.forEach {
                val lastModified = Date(it.lastModified())
                val diff: Long = Date().time - lastModified.time
                // Integer division by 86,400,000 ms counts whole days, and only days > 7 deletes a
                // file. Example: a file 7 days and 23 hours old gives 7 and is kept, while one 8
                // days old is deleted.
                val days = diff / (24 * 60 * 60 * 1000)
                if (days > 7 && it.delete()) {
                    Utils.logMessage(
                        "deleted",
                        "Log of $threeDayBackDate Deleted",
                        DEBUG_MODE
                    )
                }
            }
        }
        // Needs appContext, which is set above, because loadFileFromAsset reads assets through it.
        StockManagementApplication.setTooltips()
        // Set as the default configuration, and kept in realmConfig so compactRealm can use it
        // later.
        Realm.setDefaultConfiguration(config)
        realmConfig = config
        JodaTimeAndroid.init(this)
        AppState.load()
    }

    /**
     * The crash id is the hash of the full stack-trace text, so repeats of the same trace update
     * one record. Example with a threshold of 3: the first crash writes the log and stores a count
     * of 1; the second only raises the count to 2; the third writes the log, stores "3" under
     * HIGHER_PRIORITY_ISSUE and resets the count to 0.
     */
    private fun handleUncaughtException(throwable: Throwable) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)
        val stackTraceString = sw.toString()
        pw.close()
        Utils.realmDefaultInstance { realm ->
            val previousCrash = realm.where(CrashLogDetails::class.java)
                .equalTo("id", throwable.stackTraceToString().hashCode())
                .findFirst()

            if (previousCrash != null && previousCrash.crashCount + 1 < CRASH_THRESHOLD_COUNT) {
                realm.executeTransaction {
                    previousCrash.crashCount += 1
                    realm.copyToRealmOrUpdate(previousCrash)
                }
            } else {
                // Failures while writing the log or the record are swallowed, so the restart below
                // still runs.
                try {
                    Utils.writeCrashLogToDirectory(stackTraceString, CRASH_LOG)
                    if (previousCrash != null && previousCrash.crashCount + 1 >= CRASH_THRESHOLD_COUNT) {
                        Utils.setSharedPrefStr(
                            HIGHER_PRIORITY_ISSUE,
                            (previousCrash.crashCount + 1).toString()
                        )
                    }

                    realm.executeTransaction {
                        val crashDetails = CrashLogDetails()
                        crashDetails.id = throwable.stackTraceToString().hashCode()
                        crashDetails.crashCount = if (previousCrash != null) 0 else 1
                        realm.copyToRealmOrUpdate(crashDetails)
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        // Runs after every uncaught exception in non-debug builds, and starts the splash screen in
        // a new task before the process exits.
        restartApplication()
    }

    /**
     * Gives WorkManager the injected Hilt factory, so workers are created through it.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }
}
