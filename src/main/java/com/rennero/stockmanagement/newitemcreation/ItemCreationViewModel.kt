/*
 * Exposes item creation to the view: newItemtoSessionData runs the service and pushes the saved
 * record's barcode onto the subject returned by sessionDataUpdate.
 */
package com.rennero.stockmanagement.newitemcreation

import com.rennero.stockmanagement.model.NewItem
import com.rennero.stockmanagement.mvvm.BaseViewModel

import javax.inject.Inject

import rx.subjects.PublishSubject

class ItemCreationViewModel @Inject constructor(
        private val itemCreationService: ItemCreationService
) : BaseViewModel(), IItemCreationViewModel.Inputs, IItemCreationViewModel.Outputs {

    val inputs: IItemCreationViewModel.Inputs = this
    val outputs: IItemCreationViewModel.Outputs = this

    private val updatedBarcodeSubject = PublishSubject.create<String>()
    override fun sessionDataUpdate(): PublishSubject<String> {
        return updatedBarcodeSubject
    }

    override fun newItemtoSessionData(newItem: NewItem) {
        // The empty error handler drops failures, so observers get nothing then. Values arrive on
        // the service's io thread, and only current subscribers receive them.
        itemCreationService.newItemtoSessionData(newItem).subscribe({
            updatedBarcodeSubject.onNext(it.eanCode)
        }, { })
    }
}
