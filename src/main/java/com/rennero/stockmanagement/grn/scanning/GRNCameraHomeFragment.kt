/*
 * Hosts a pager for goods-received scanning. Page 0 is the camera, and page 1 is a counting screen
 * that is added on demand. Item and inward details from the arguments fill the adapter's bundle.
 * View-model streams then drive the pager: batch events add the second page, completion may also
 * jump to it, and string commands remove it or switch pages. Page changes show the toolbar and
 * drawer on page 1 and hide them on page 0. Back press returns to the camera page first and only
 * goes to the view model from there.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.openKeyboard
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class GRNCameraHomeFragment : Hilt_GRNCameraHomeFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment{

    /**
     * Keeps its own page count, so every change to fragmentSize here is paired with addFragment or
     * removeFragment on the adapter.
     */
    private lateinit var viewPagerAdapter: GRNCameraHomeViewPagerAdapter
    private lateinit var grnItemMaster: GRNItemMaster
    private lateinit var inwardDetails: InwardDetails

    @Inject
    override lateinit var viewModel: GRNCameraViewModel

    private val viewPager by bindView<ViewPager>(R.id.viewPager)

    // 1 = camera page only, 2 = camera plus item details page
    private var fragmentSize = 1

    companion object {
        fun newInstance(bundle: Bundle): GRNCameraHomeFragment {
            return GRNCameraHomeFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing parcelables fall back to empty models, but requireArguments throws if no bundle
        // was set, so the fragment must be created with newInstance.
        grnItemMaster = requireArguments().getParcelable(Constants.GRN_ITEM_MASTER) ?: GRNItemMaster()
        inwardDetails = requireArguments().getParcelable(Constants.INWARD_DETAILS) ?: InwardDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_grn_camera_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPagerAdapter = GRNCameraHomeViewPagerAdapter(
            childFragmentManager,
            requireArguments(),
            fragmentSize,
            requireActivity()
        )

        // The bundle must be filled before the adapter is attached, because getItem reads the
        // adapter's lateinit bundle when the pager builds page 0.
        viewPagerAdapter.updateBundle(grnItemMaster, inwardDetails)
        viewPager.adapter = viewPagerAdapter
        // The pager starts on page 0, the camera, so the toolbar and drawer start hidden.
        showHideToolbar(false)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bind() {
        viewModel.outputs.getBatchDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { batchDetails ->
                if (fragmentSize == 1) {
                    // The guard means repeated batch events add the counting page only once;
                    // events that arrive while it exists are ignored.
                    fragmentSize = 2
                    viewPagerAdapter.addFragment(batchDetails.second, batchDetails.first)
                }
            }

        viewModel.outputs.completeCounting()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { batchDetails ->
                updateBatchDetails(batchDetails)
            }

        viewModel.outputs.getCameraHomeTabAdapter()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                if (bundle == Constants.HIDE_CAMERA_ITEM_DETAILS) {
                    // The count is reset along with the removal, so a later batch event can add
                    // the page again.
                    fragmentSize = 1
                    viewPagerAdapter.removeFragment()
                } else if (bundle == Constants.SWITCH_TO_CAMERA) {
                    viewPager.currentItem = 0
                } else if (bundle == Constants.SWITCH_TO_ITEM_DETAILS) {
                    viewPager.currentItem = 1
                }
            }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Not implemented
            }

            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the counting page.
                if(position == 0){
                    showHideToolbar(false)
                }else{
                    showHideToolbar(true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // This acts only when scrolling settles, so a swipe back to the camera asks for a
                // new batch once per settle rather than during the drag.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (viewPager.currentItem == 0) {
                        viewModel.inputs.performActionManualEntry(Constants.NEW_BATCH)
                        showHideToolbar(false)
                    } else {
                        showHideToolbar(true)
                    }
                }

            }
        })
    }

    /**
     * This is the same one-time add as the getBatchDetails handler, and the third value decides
     * whether to also switch pages. For example, (details, master, true) with one page adds page 1
     * and then selects it.
     */
    private fun updateBatchDetails(batchDetails: Triple<InwardDetails, GRNItemMaster, Boolean>) {
        if (fragmentSize == 1) {
            fragmentSize = 2
            viewPagerAdapter.addFragment(batchDetails.second, batchDetails.first)
        }

        if (batchDetails.third) {
            viewPager.currentItem = 1
        }
    }

    /**
     * The host is cast to both AppCompatActivity and MainActivity, so this fragment must run
     * inside a MainActivity.
     */
    private fun showHideToolbar(showHide : Boolean){
        if(showHide){
            (activity as AppCompatActivity).supportActionBar?.show()
            (activity as MainActivity<*>).toggleNavDrawer(true)
        }
        else {
            // openKeyboard is called with false on the pager before the camera page takes the full
            // screen.
            openKeyboard(viewPager, false, context)
            (activity as AppCompatActivity).supportActionBar?.hide()
            (activity as MainActivity<*>).toggleNavDrawer(false)
        }
    }

    override fun onBackPress() {
        // On the camera page the view model handles back; on the counting page back only returns
        // to the camera.
        if(viewPager.currentItem == 0){
            viewModel.inputs.cameraScreenBackPress()
        }else{
            viewPager.currentItem = 0
        }
    }
}
