package com.rennero.stockmanagement.mvvm

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * This is a base class for all view models in the application
 * all common codes that can be shared Comments or checks need to be placed here
 *
 * Every subclass should call [BaseViewModel.registerSubscription] to register an Subscription to unbind it later
 * in order to avoid memory leaks and crashes.
 */
abstract class BaseViewModel {

    /*Contains all the subscription that has been registered using CompositeSubscription to unwrap once the view model is no associated with view*/
    private val mSubscriptions: CompositeSubscription = CompositeSubscription()

    /**
     * Method to register an RxJava Subscription
     *
     * @param subscription Subscription to be registered
     */
    fun registerSubscription(subscription: Subscription) {
        // Every registration is ended together by unbind.
        mSubscriptions.add(subscription)
    }

    /**
     * Method to remove all events that are associated with {CompositeSubscription}
     *
     */
    fun unbind() {
        // The composite stays unsubscribed after this, so any later registerSubscription is
        // unsubscribed at once. A view model cannot be reused after unbind.
        mSubscriptions.unsubscribe()
    }
}
