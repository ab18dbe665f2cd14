/*
 * Groups purchase-order view model input and output interfaces extending the shared main
 * contracts.
 */
package com.rennero.stockmanagement.purchaseOrder

import com.rennero.stockmanagement.IMainViewModel

class IPOMainViewModel {
    interface Inputs: IMainViewModel.Inputs
    interface Outputs: IMainViewModel.Outputs
}
