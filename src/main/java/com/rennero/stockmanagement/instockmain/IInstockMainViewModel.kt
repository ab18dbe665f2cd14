package com.rennero.stockmanagement.instockmain

import com.rennero.stockmanagement.IMainViewModel
import com.rennero.stockmanagement.model.Product

import rx.Observable
import rx.subjects.PublishSubject

/**
 * Inputs and Outputs extend the IMainViewModel ones, so an implementation must also supply every
 * member declared there.
 */
interface IInstockMainViewModel {
    /** Defines the inputs exposed by the ViewModel.  */
    interface Inputs : IMainViewModel.Inputs {

        fun locationSubject(): PublishSubject<String>

        /**
         * Unit carries no payload; each onNext stands for one click.
         */
        fun cameraToggleClick(): PublishSubject<Unit>

        fun loadUpcomingSession()

        /** Resets the given product.  */
        fun resetProduct(product: Product)
    }

    /** Defines the outputs exposed by the ViewModel.  */
    interface Outputs : IMainViewModel.Outputs {

        fun locationStream(): Observable<String>

        fun cameraToggleClickedStream(): Observable<Unit>

        /** Emits the upcoming session.  */
        fun upcomingSession(): Observable<Long>

        /** Emits an item when the product reset is completed.  */
        fun productResetDone(): Observable<Unit>
    }
}
