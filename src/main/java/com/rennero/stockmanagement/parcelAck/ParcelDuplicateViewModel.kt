/*
 * An empty view model injected into the list fragment; inputs and outputs both expose this same
 * instance.
 */
package com.rennero.stockmanagement.parcelAck

import com.rennero.stockmanagement.mvvm.BaseViewModel
import javax.inject.Inject

class ParcelDuplicateViewModel @Inject constructor() :
    BaseViewModel(), IParcelDuplicateViewModel.Inputs, IParcelDuplicateViewModel.Outputs {

    val inputs: IParcelDuplicateViewModel.Inputs = this
    val outputs: IParcelDuplicateViewModel.Outputs = this
}
