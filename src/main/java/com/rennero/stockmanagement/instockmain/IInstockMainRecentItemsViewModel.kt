package com.rennero.stockmanagement.instockmain

import android.os.Bundle

import com.rennero.stockmanagement.model.RecentItems

import rx.subjects.PublishSubject

/**
 * Outputs are PublishSubjects, which replay nothing, so subscribe before calling recentItemsList
 * or earlier results are lost.
 */
interface IInstockMainRecentItemsViewModel {
    /** Defines the inputs exposed by the ViewModel.  */
    interface Inputs {
        /** Requests the list of recent items.  */
        fun recentItemsList()
    }

    /** Defines the outputs exposed by the ViewModel.  */
    interface Outputs {
        /** Emits the list of recent items.  */
        fun recentItemsListResult(): PublishSubject<List<RecentItems>>

        /** Emits counting fragment bundle  */
        fun getCountingFragmentBundle(): PublishSubject<Bundle>
    }
}
