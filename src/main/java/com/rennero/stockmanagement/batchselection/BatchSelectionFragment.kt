/*
 * Lets the user pick an inactive batch of a product and add it to the current counting session.
 * onCreate reads the ids that name the product, session and location. onResume then loads the
 * product, binds the list header and asks the view model for inactive batches, which
 * populateVariants lists with the view model as the list's delegate. A picked batch comes back
 * through addNewVariant, is matched to a variant of the loaded product and is sent to the service.
 * The resulting session data either returns the user to the previous screen or starts counting
 * through the host activity, and every step after loading relies on the product field that
 * onResume's lookup sets.
 */
package com.rennero.stockmanagement.batchselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class BatchSelectionFragment: Hilt_BatchSelectionFragment<BatchSelectionViewModel>(), IBackPressHandlerFragment {

    val inactiveBatchesView: ListView by bindView(R.id.inactiveBatchesList)
    val cancelButton: Button by bindView(R.id.cancelButton)
    val empty: TextView by bindView(R.id.empty)
    private var itemCode: Long = 0L
    private var sessionId : Long = 0L
    private var locationID : Long = 0L
    private var batchParamId : String = ""
    private var itemVariantId : Long = 0L
    private lateinit var product : Product
    private var variants: List<Variant>? = null
    /**
     * Set only through newInstance, so a fragment created any other way leaves it uninitialized;
     * the newBatch handler checks for that before emitting.
     */
    private lateinit var sessionDataStream: PublishSubject<SessionData>
    /**
     * Created in onViewCreated and used when the product loads in onResume, so the view must exist
     * before that callback runs.
     */
    private lateinit var headerHolder : HeaderHolder


    companion object {
        val ID = 106011650

        fun newInstance(bundle: Bundle, sessionDataStream: PublishSubject<SessionData>) = BatchSelectionFragment().apply {
            this.sessionDataStream = sessionDataStream
            arguments = bundle
        }
    }

    @Inject
    override lateinit var viewModel: BatchSelectionViewModel

    /**
     * Wires the view model's outputs to the UI; each subscription is tied to the fragment's
     * lifecycle, and the view model outputs are moved to the main thread before they touch views
     * or dialogs.
     */
    override fun bind() {

        viewModel.outputs.inactiveBatches()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { populateVariants(it) }

        viewModel.outputs.addNewVariant()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { batchUid ->

                    ProgressDialog.show(requireContext())

                    // Looks up the picked batch uid among the loaded product's variants; this
                    // relies on onResume having set product and on the uid belonging to one of its
                    // variants.
                    val variant = product.variants.find { it.batchUid == batchUid }!!

                    viewModel.inputs.addNewVariant(variant, product, sessionId, locationID)
                }

        viewModel.outputs.newBatch()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Closes the dialog shown when the batch was picked, then passes the new
                    // session data to the caller, when a stream was given, before leaving this screen.
                    ProgressDialog.close()
                    if (::sessionDataStream.isInitialized) sessionDataStream.onNext(it)
                    // Matrix items only go back to the previous screen; other items continue
                    // counting in the host, which must be an InstockMainActivity for the casts
                    // below.
                    if(product.productType == Constants.ITEM_TYPE_MATRIX) {
                        onBackPress()
                    } else {
                        // In smart mode, for audit types not in ITEM_LIST_AUDIT_TYPE, the session
                        // returned for the new batch is started; in every other case the product
                        // itself is started again.
                        if(AppState.instockModeValue() == Constants.SMART_MODE && !Constants.ITEM_LIST_AUDIT_TYPE.contains(AppState.currentAuditSessionType())) {
                            (activity as InstockMainActivity).sessionExecutor.startSession(it.sessionId)
                        } else {
                            (activity as InstockMainActivity).sessionExecutor.startProduct(product, false)
                        }
                    }
                }

        cancelButton
                .clicks()
                .bindToLifecycle(this)
                .subscribe {
                    onBackPress()
                }
    }

    /**
     * Keeps the list and attaches an adapter only when there are batches; with a null adapter the
     * list has no items, so the empty text set below is shown instead.
     */
    private fun populateVariants(variants: List<Variant>) {
        this.variants = variants

        if (variants.isNotEmpty()) {
            inactiveBatchesView.adapter =
                    InactiveBatchAdapter(requireContext(), product, variants, viewModel, false)

        } else {
            inactiveBatchesView.adapter = null
        }

        inactiveBatchesView.setEmptyView(empty)

    }

    /**
     * Also hides any soft keyboard tied to the activity's currently focused window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so any absent id arrives as 0.
        itemCode = requireArguments().getLong(Constants.ITEM_CODE)
        sessionId = requireArguments().getLong(Constants.SESSION_ID_KEY)
        locationID = requireArguments().getLong(Constants.LOCATION_ID)
        batchParamId = requireArguments().getString(Constants.BATCH_PARAM_ID_KEY) ?: ""
        itemVariantId = requireArguments().getLong(Constants.ITEM_VARIANT_ID)


        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen reloads the product and refreshes
        // the batch list; the callback is delivered on the main thread, which lets it bind the
        // header.
        viewModel.inputs.getProductByItemCode(itemCode) {
            product = it
            headerHolder.onBind(product)

            viewModel.inputs.fetchInactiveBatches(product, batchParamId, itemVariantId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_batchselection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated against the list so its layout params resolve, but not attached; it is added as
        // a header before populateVariants sets any adapter.
        val header = LayoutInflater.from(context).inflate(R.layout.batchselect_header, inactiveBatchesView, false)
        headerHolder = HeaderHolder(header)
        inactiveBatchesView.addHeaderView(header)
    }

    /**
     * Pops this fragment off the activity's back stack; used by the cancel button and after a
     * matrix item's batch is added.
     */
    override fun onBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }

}
