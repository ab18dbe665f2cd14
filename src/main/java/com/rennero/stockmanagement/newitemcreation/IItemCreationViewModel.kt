/*
 * Splits the item-creation view model into an input that takes a NewItem and an output stream of
 * String updates.
 */
package com.rennero.stockmanagement.newitemcreation

import com.rennero.stockmanagement.model.NewItem

import rx.subjects.PublishSubject

interface IItemCreationViewModel {
    interface Inputs {
        fun newItemtoSessionData(newItem: NewItem)
    }

    interface Outputs {
        fun sessionDataUpdate(): PublishSubject<String>
    }
}
