/*
 * Turns each fragment callback of a bottom sheet into a FragmentEvent on one BehaviorSubject,
 * which the LifecycleProvider methods read from. Opening events go out after the super call, once
 * the fragment has done its own work.
 */
package com.rennero.stockmanagement.mvvm

import android.content.Context
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.android.RxLifecycleAndroid

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Bottom sheet dialog that reports its fragment lifecycle, so subscriptions bound with
 * bindToLifecycle(this) end with the sheet, as they do with the Rx fragments.
 */
abstract class BaseBottomRxDialog : BottomSheetDialogFragment(), LifecycleProvider<FragmentEvent> {

    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a stream bound after
     * RESUME still knows where the sheet is in its lifecycle.
     */
    private val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    final override fun lifecycle(): Observable<FragmentEvent> = lifecycleSubject.asObservable()

    /**
     * The bound stream ends at the first emission of the given event, whatever the current state.
     */
    final override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    /**
     * Ends the stream at the event that closes the current phase, such as STOP after START or
     * PAUSE after RESUME.
     */
    final override fun <T> bindToLifecycle(): LifecycleTransformer<T> =
        RxLifecycleAndroid.bindFragment(lifecycleSubject)

    /**
     * ATTACH is the first event, so a stream bound from here on ends at DETACH.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    // The closing events are sent before the fragment's own handling, so bound streams stop first.
    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }
}
