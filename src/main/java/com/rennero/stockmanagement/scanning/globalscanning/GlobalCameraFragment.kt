package com.rennero.stockmanagement.scanning.globalscanning

import android.graphics.RectF
import android.media.ToneGenerator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.scanning.CameraViewModel
import com.rennero.stockmanagement.scanning.ManualBarcodeCameraPopupWrapper
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.bindView
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import rx.subjects.PublishSubject
import javax.inject.Inject

/**
 * Required for Hilt to perform the field injection below.
 */
@AndroidEntryPoint
class GlobalCameraFragment :
    Hilt_GlobalCameraFragment<CameraViewModel>(),
    BarcodeGraphicTracker.BarcodeFilter,
    PopupMenu.OnMenuItemClickListener, IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate,
    ManualBarcodeCameraPopupWrapper.Delegate,
    GlobalScanningPopupDialog.Delegate,
    AllTypeBarcodeWiseCountFragment.Delegate,
    StockTakeVariantBottomSheetDialog.Delegate,
    StockTakeUomListDialog.Delegate,
    MultipleMatchItemViewHolder.Delegate {

    /**
     * Hilt fills this field when the fragment attaches; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: CameraViewModel

    private val holdAndScanButton by bindView<Button>(R.id.holdAndScanButton)
    private val doneScanButton by bindView<Button>(R.id.doneScanButton)
    private val changeBatch by bindView<TextView>(R.id.batchChange)
    private val changeUom by bindView<TextView>(R.id.uomChange)
    private val cameraDefaultMessage by bindView<TextView>(R.id.defaultScanMessage)
    private val bottomSeparator by bindView<View>(R.id.bottomSeparator)
    private val cameraUndoScanButton by bindView<Button>(R.id.cameraUndoScanButton)
    private val cameraScanMessage by bindView<TextView>(R.id.cameraScanMessage)
    private val cameraQuantity by bindView<TextView>(R.id.cameraQuantity)
    private val cameraItemQuantity by bindView<TextView>(R.id.cameraUOMQuantity)
    private var cameraFocusBox: View? = null
    private val flashButton by bindView<ImageButton>(R.id.flashButton)
    private val cameraScanSellingPriceText by bindView<TextView>(R.id.cameraScanSellingPriceText)

    private var productsList: ArrayList<Product> = ArrayList()
    var productScanningQtyCount = 0L

    private val cameraScanMrpText by bindView<TextView>(R.id.cameraScanMrpText)
    private val cameraSearchingText by bindView<TextView>(R.id.cameraSearchingText)
    private val damageSwitchDisabled by bindView<ImageButton>(R.id.damageSwitchDisabled)
    private val damageSwitchEnabled by bindView<ImageButton>(R.id.damageSwitchEnabled)
    private val categoryRecyclerList by bindView<RecyclerView>(R.id.categoryList)
    private val cameraScanFlexboxLayout by bindView<FlexboxLayout>(R.id.cameraScanFlexboxLayout)
    private val arrowDown by bindView<ImageView>(R.id.arrowDown)
    private val cameraViewCombination by bindView<TextView>(R.id.cameraViewCombination)
    private val auditItems by bindView<TextView>(R.id.auditItems)
    private var contextMenuButton: ImageButton? = null
    private var locationId: Long = -1L
    private var locationName: String = ""
    private var scanCompleted = true
    private var totalCount: Double = 0.0
    private var onlyScanTotalQty = 0.0
    var isChangeBatchClicked = false
    var isChangeUomClicked = false
    private var variantChangeSubject: PublishSubject<SessionData>? = null
    private var filteredBatchUid: List<String> = emptyList()
    private var onlyScan = false
    private var isConversionBarcodesScanned = false
    private var eanCodes: Set<String> = emptySet()
    private var sessionId: Long = 0
    /**
     * A PublishSubject only delivers to subscribers present when it emits, so anything subscribing
     * after the first scan never sees that event.
     */
    private val firstScanDone: PublishSubject<Unit> = PublishSubject.create()
    private var currentBarcode: String = ""
    private var lastScannedEancode = ""
    private var lastScannedMatrixBatchParamId = ""
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVariant: Variant
    private var scannedBarcode: ScannedBarcode? = null
    /**
     * On a Kotlin property this marks the backing field transient, so Java serialization of the
     * fragment skips it.
     */
    @Transient
    private var sessionData: SessionData? = null
    var conversionType: String = ""
    /**
     * Excluded from Java serialization for the same reason as sessionData.
     */
    @Transient
    private var product: Product? = null
    private var position: Int = 0
    private var itemCode: Long = 0L
    private var selectedItemCode: Long = -1
    private var toneGen: ToneGenerator? = null
    private var zoomInAnimation: Animation? = null
    private var zoomOutAnimation: Animation? = null

    /**
     * Volatile makes a newly assigned rect visible to other threads without locking, but changes
     * made inside an existing RectF get no such guarantee.
     */
    @Volatile
    private var mCameraFocusRect: RectF? = null

    private val TAG: String = "Global-Barcode-reader"
    val AutoFocus: String = "AutoFocus"
    val UseFlash: String = "UseFlash"
    val BarcodeObject: String = "Barcode"

    companion object {
        /**
         * The Bundle is attached through setArguments rather than a constructor because the
         * framework recreates fragments with the no-argument constructor and restores only the
         * saved arguments.
         */
        fun newInstance(bundle: Bundle): GlobalCameraFragment {
            val globalCameraFragment = GlobalCameraFragment()
            globalCameraFragment.setArguments(bundle)
            return globalCameraFragment
        }

        val ID = 430891189
    }
}
