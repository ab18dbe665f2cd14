package com.rennero.stockmanagement.mvvm

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Base class for the [RecyclerView.ViewHolder] in the app. Any ViewHolder to be
 * used in the app must extend this class
 *
 */
abstract class BaseViewHolder<in T>

/**
 * Constructor to initialize the [View] that the ViewHolder will hold.
 *
 * @param itemView The [View] that the ViewHolder will hold
 */
constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var compositeSubscription: CompositeSubscription? = CompositeSubscription()

    /**
     * Unsubscribing the returned object ends everything this holder has registered.
     */
    fun subscription(): Subscription? {
        return compositeSubscription
    }

    /**
     * Should represent the main logic in the view holder. Implementations should
     * fill in important/necessary logic implementations in this method to maintain the code
     * re-usability.
     *
     * @param data Data to be used to bind the layout to the view, generally a POJO
     */
    abstract fun onBind(data: T)

    fun registerSubscription(subscription: Subscription) {
        // Also true when null. An unsubscribed CompositeSubscription unsubscribes anything added
        // later, so a fresh one replaces it and the holder can register again after being cleared.
        if (compositeSubscription?.isUnsubscribed != false) {
            compositeSubscription = CompositeSubscription()
        }
        compositeSubscription!!.add(subscription)
    }
}
