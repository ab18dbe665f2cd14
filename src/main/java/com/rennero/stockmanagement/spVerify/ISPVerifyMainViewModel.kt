/*
 * Input and output contracts that only extend the main view model's contracts.
 */
package com.rennero.stockmanagement.spVerify

import com.rennero.stockmanagement.IMainViewModel

interface ISPVerifyMainViewModel {
    interface Inputs : IMainViewModel.Inputs
    interface Outputs : IMainViewModel.Outputs
}
