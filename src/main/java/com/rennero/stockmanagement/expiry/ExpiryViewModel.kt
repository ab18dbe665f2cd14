package com.rennero.stockmanagement.expiry

import com.rennero.stockmanagement.mvvm.BaseViewModel
import javax.inject.Inject

/**
 * Serves as the expiry fragment's injected view model and exposes itself through its empty input
 * and output contracts.
 */
class ExpiryViewModel @Inject constructor() :
    BaseViewModel(), IExpiryViewModel.Inputs, IExpiryViewModel.Outputs {

    val inputs: IExpiryViewModel.Inputs = this
    val outputs: IExpiryViewModel.Outputs = this
}
