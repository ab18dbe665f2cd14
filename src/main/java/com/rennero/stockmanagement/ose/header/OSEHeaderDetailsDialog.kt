package com.rennero.stockmanagement.ose.header

import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.databinding.PoDetailListBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.PaginationData
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.bindView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import rx.subjects.PublishSubject

@AndroidEntryPoint
class OSEHeaderDetailsDialog : Hilt_OSEHeaderDetailsDialog<OSEHeaderViewModel>(), AdapterUtils.SupplierDelegate,
    BarcodeGraphicTracker.BarcodeFilter, AdapterUtils.GRNPOListDelegate, GRNDatePickerDialog.Delegate {

    var binding: OseAddInfoDialogBinding? = null
    /**
     * Assigned only in newInstance. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerId: String
    var inwardHeader: InwardHeader? = null
    private var linearLayoutParams: LinearLayout.LayoutParams? = null
    private var poListAdapter: GenericAdapter<PODetails, PoDetailListBinding, ArrayList<PODetails>>? = null
    private var poSearchTextView: AutoCompleteTextView? = null
    /**
     * Each date stays null until the user picks one.
     */
    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var selectedPoDate: Date? = null

    @Inject
    override lateinit var viewModel: OSEHeaderViewModel

    /**
     * These start empty, so code that reads them before any data loads sees no items instead of
     * null.
     */
    private var locationList = listOf<Location>()
    private var companyList = listOf<Company>()
    private var divisionList = listOf<Division>()
    private var supplierDetails = listOf<SupplierDetails>()
    private var screenType = ""

    val paginationData = PaginationData(0, false, Constants.PO_PAGE_SIZE)
    private val linearLayout: LinearLayout by bindView(R.id.rootLayout)

    companion object {
        // Fields are assigned directly on the new instance rather than through arguments, so
        // always build this dialog through newInstance so that headerId is set.
        fun newInstance(oseId: String, screenType: String) = OSEHeaderDetailsDialog().apply {
            headerId = oseId
            this.screenType = screenType
        }
    }

    private var poDetailsList: ArrayList<PODetails> = arrayListOf()
    private var supplierNames = listOf<String>()

    /**
     * A PublishSubject emits only to observers subscribed at the time of emission. Search text
     * sent before subscription is not replayed.
     */
    val searchSubject: PublishSubject<String> = PublishSubject.create()

}
