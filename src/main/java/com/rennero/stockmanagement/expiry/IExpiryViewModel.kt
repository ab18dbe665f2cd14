package com.rennero.stockmanagement.expiry

/**
 * Declares the empty input and output contracts of the expiry view model.
 */
interface IExpiryViewModel {

    interface Inputs {
    }

    interface Outputs {
    }
}
