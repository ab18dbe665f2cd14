/*
 * Connects the recent-items screen to FreeFlowService. Each input call subscribes to a service
 * call and forwards every emitted value into a PublishSubject, which the fragment reads through
 * outputs. inputs and outputs are both this object, exposed under narrower interfaces.
 */
package com.rennero.stockmanagement.instockmain

import android.os.Bundle
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.model.RecentItems
import com.rennero.stockmanagement.mvvm.BaseViewModel
import javax.inject.Inject
import rx.subjects.PublishSubject

class InstockMainRecentItemsViewModel @Inject constructor(
    private val freeFlowService: FreeFlowService
) :
    BaseViewModel(), IInstockMainRecentItemsViewModel.Inputs, IInstockMainRecentItemsViewModel.Outputs,RecentItemListAdapter.Delegate {

    private val recentItemsSubject = PublishSubject.create<List<RecentItems>>()

    private val countingFragmentBundle = PublishSubject.create<Bundle>()

    val outputs: IInstockMainRecentItemsViewModel.Outputs = this

    val inputs: IInstockMainRecentItemsViewModel.Inputs = this

    /**
     * Each call starts a new service subscription, and its values reach only observers that have
     * already subscribed to recentItemsSubject.
     */
    override fun recentItemsList() {
        freeFlowService.recentItemsList().subscribe {
            recentItemsSubject.onNext(it)
        }
    }

    override fun recentItemsListResult(): PublishSubject<List<RecentItems>> {
        return recentItemsSubject
    }

    /**
     * Receives the tapped item and publishes the bundle built by the service, so the fragment can
     * open the counting screen.
     */
    override fun startCountingFragment(recentItems: RecentItems) {
        freeFlowService.getCountinFragmentBundle(recentItems).subscribe {
            countingFragmentBundle.onNext(it)
        }
    }

    override fun getCountingFragmentBundle(): PublishSubject<Bundle> {
        return countingFragmentBundle
    }

}
