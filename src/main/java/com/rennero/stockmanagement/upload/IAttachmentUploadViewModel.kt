/*
 * Declares empty input and output contracts for the attachment upload view model.
 */
package com.rennero.stockmanagement.upload

interface IAttachmentUploadViewModel {
    interface Inputs {

    }

    interface Outputs {

    }
}
