/*
 * Shows one row per distinct menu found in the application's feature list and sends taps from the
 * nested feature rows back to the host activity. onCreateView inflates the binding, and
 * onViewCreated then configures the RecyclerView and attaches a ReleaseMenuListAdapter. The
 * fragment passes itself as the Delegate, which is handed through each menu row into the feature
 * lists, so routeToFeatureMenu and openHelpDocument run here. The host activity must be a
 * MainActivity, because onResume and routing cast to it.
 */
package com.rennero.stockmanagement.release

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.FragmentReleaseBinding
import com.rennero.stockmanagement.util.Constants
import com.trello.rxlifecycle.components.support.RxFragment

class ReleaseFragment : RxFragment(), FeatureListViewHolder.Delegate {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var binding: FragmentReleaseBinding
    lateinit var menuListAdapter: ReleaseMenuListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReleaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the layout manager and divider before updateFeatureAvailable attaches the adapter.
        setUpMenuListInitViews()
        updateFeatureAvailable()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity<*>).appNameView().text = getString(R.string.releases)
    }

    private fun updateFeatureAvailable() {
        val featureList = StockManagementApplication.featureList
        // distinct keeps the first occurrence of each menu in order, so features with menus [GRN,
        // OSE, GRN] give rows [GRN, OSE]; an empty feature list gives no rows.
        val list = featureList.map { it.menu }.distinct()
        menuListAdapter = ReleaseMenuListAdapter(list, this)
        binding.menuList.adapter = menuListAdapter

    }

    private fun setUpMenuListInitViews() {
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.menuList.itemAnimator = DefaultItemAnimator()
        binding.menuList.addItemDecoration(
            DividerItemDecoration(
                activity, DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun routeToFeatureMenu(menu: String, featureName: String) {
        // A menu matching none of these constants does nothing, and featureName plays no part in
        // the choice.
        when(menu){
            Constants.STOCK_TAKE -> (activity as MainActivity<*>).startInstock()
            Constants.OSE -> (activity as MainActivity<*>).startOSE()
            Constants.SP_VERIFY -> (activity as MainActivity<*>).startSPVerify()
            Constants.GRN -> (activity as MainActivity<*>).startGRN()
            Constants.PARCEL -> (activity as MainActivity<*>).startParcel()
            Constants.STOCK_PICK -> (activity as MainActivity<*>).startStockPick()
            Constants.STOCK_REFILL -> (activity as MainActivity<*>).startStockRefill()
        }
    }

    override fun openHelpDocument(url: String) {
        // The URL string is parsed as given, and the system chooses an app that can view it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
