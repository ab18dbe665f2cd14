/*
 * Groups Inputs and Outputs interfaces that extend the main view model's, adding no members.
 */
package com.rennero.stockmanagement.ose

import com.rennero.stockmanagement.IMainViewModel

class IOSEMainViewModel {
    interface Inputs : IMainViewModel.Inputs
    interface Outputs : IMainViewModel.Outputs
}
