/*
 * Shows the stock-take list of recent items and passes a tapped item on to the counting screen of
 * InstockMainActivity. Each resume asks the view model for the list. bind routes the list result
 * to showItemList and a counting bundle to the activity's startCountingFragment. Back press and
 * the done button both return to the landing screen.
 */
package com.rennero.stockmanagement.instockmain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InstockMainRecentItemsFragement : Hilt_InstockMainRecentItemsFragement<InstockMainRecentItemsViewModel>(), IBackPressHandlerFragment {


    companion object {
        fun newInstance() = InstockMainRecentItemsFragement()
        val ID = 1700575467
    }

    private lateinit var doneButton: Button
    private lateinit var list: ListView
    private lateinit var stockTakeEmpty: TextView
    @Inject
    override lateinit var viewModel: InstockMainRecentItemsViewModel

    override fun bind() {
        // The output is a PublishSubject, so a result emitted before this subscription is lost.
        // Results are moved to the main thread before the views are touched.
        viewModel.outputs.recentItemsListResult().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Utils.checkFragmentInActivity(this, {
                showItemList(it)
            }, Constants.STOCK_TAKE)
        }
        // Emits once the view model, acting as the adapter's delegate, has built a bundle for the
        // chosen item.
        viewModel.outputs.getCountingFragmentBundle().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Utils.checkFragmentInActivity(this, {
                (activity as InstockMainActivity).startCountingFragment(it)
            }, Constants.STOCK_TAKE)
        }
        // The done button leaves the screen the same way the back key does.
        doneButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            onBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.checkFragmentInActivity(this,{
            (activity as InstockMainActivity).showBackButton()
        },Constants.STOCK_TAKE)
        Utils.checkFragmentInActivity(this,{
            (activity as InstockMainActivity).subTextVisibility(false)
        },Constants.STOCK_TAKE)
    }

    /**
     * An empty list shows the stockTakeEmpty text and hides the list. Otherwise each call builds a
     * fresh adapter with the view model as its delegate, which works because the view model
     * implements RecentItemListAdapter.Delegate.
     */
    internal fun showItemList(items: List<RecentItems>) {
        if (items.isNotEmpty()) {
            list.adapter = RecentItemListAdapter(
                activity as InstockMainActivity,
                items, viewModel as RecentItemListAdapter.Delegate
            )
            stockTakeEmpty.visibility=View.GONE
            list.visibility=View.VISIBLE
        } else {
            stockTakeEmpty.visibility=View.VISIBLE
            list.visibility=View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recent_items, container, false)
        view.openKeyboard(false, context)
        return view
    }

    override fun onResume() {
        // This runs on every resume, so coming back from counting reloads the list, and the answer
        // arrives through recentItemsListResult.
        viewModel.inputs.recentItemsList()
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).appBarLayoutBinding.appNameView.setText("Recent")
        }, Constants.STOCK_TAKE)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind and showItemList read these lateinit fields and throw if they run before these
        // assignments.
        doneButton=view.findViewById(R.id.doneButton)
        list=view.findViewById(R.id.recentItemsList)
        stockTakeEmpty=view.findViewById(R.id.stockTakeEmpty)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onBackPress() {
        Utils.checkFragmentInActivity(this,{
            (activity as InstockMainActivity).startLandingScreen()
        },Constants.STOCK_TAKE)
    }

    override fun onDestroy() {
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).showNavButton()
        }, Constants.STOCK_TAKE)
        super.onDestroy()
        // Drops the adapter, which holds the activity and the view model.
        list.adapter = null
    }


}
