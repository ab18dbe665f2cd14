/*
 * Supplies the scanning pager's pages: a camera page at position 0 and a counting page at any
 * other position, with getCount returning fragmentSize. Both pages are built from one bundle that
 * updateBundle fills. addFragment and removeFragment change the count and call
 * notifyDataSetChanged so the pager reads getCount again.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.ose.counting.OSECountingFragment
import com.rennero.stockmanagement.util.Constants

class GRNCameraHomeViewPagerAdapter(
    fragmentManager : FragmentManager, private var bundleResult: Bundle,
    private var fragmentSize : Int,
    private val activity: FragmentActivity
    ) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Empty until addFragment stores the inward detail id, so the first updateBundle writes an
     * empty batch id.
     */
    private var existingBatchId: String = ""
    private lateinit var bundle: Bundle

    override fun getCount(): Int {
        return fragmentSize
    }

    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> GRNCameraFragment.newInstance(bundle)
            else -> OSECountingFragment.newInstance(bundle)
        }
    }

    fun removeFragment() {
        fragmentSize = 1
        notifyDataSetChanged()
    }

    fun updateBundle(itemMaster: GRNItemMaster, itemDetails: InwardDetails){
        // This is a plain reference assignment, so the puts below write into the Bundle passed in,
        // which the host supplies from requireArguments.
        bundle = bundleResult
        bundle.putParcelable(Constants.GRN_ITEM_MASTER, itemMaster)
        bundle.putLong(Constants.ITEM_CODE, itemMaster.itemCode)
        bundle.putString(Constants.INWARD_DETAIL_ID, itemDetails.id)
        bundle.putString(Constants.GRN_EXISTING_ITEM_BATCH_ID , existingBatchId)
        bundle.putBoolean(Constants.GRN_IS_CAMERA_VIEW , true)
    }

    fun addFragment(
        itemMaster: GRNItemMaster,
        itemDetails: InwardDetails
    ) {
        // Set before updateBundle so the refreshed bundle carries this id as the existing batch
        // id.
        existingBatchId = itemDetails.id
        updateBundle(itemMaster, itemDetails)
        fragmentSize = 2
        notifyDataSetChanged()

    }
}
