/*
 * Base dialog fragment with the same lifecycle contract: bind after view creation, arguments
 * cleared on stop, and view model unbound on detach.
 */
package com.rennero.stockmanagement.mvvm

import android.os.Bundle
import android.view.View

import com.trello.rxlifecycle.components.support.RxDialogFragment

abstract class BaseDialogFragment<VIEWMODEL : BaseViewModel> : RxDialogFragment() {

    override fun onDetach() {
        super.onDetach()
        viewModel.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
    }

    override fun onStop() {
        // Any argument needed after a stop must be copied into a field before this runs.
        arguments?.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun bind()

    /**
     * Only for viewModel instance of specific fragment, Never viewModel of parent activity
     * */
    protected abstract var viewModel: VIEWMODEL
}
