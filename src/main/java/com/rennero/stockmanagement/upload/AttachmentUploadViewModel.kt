/*
 * Built through an injected empty constructor, it exposes itself through input and ouput as its
 * own Inputs and Outputs.
 */
package com.rennero.stockmanagement.upload

import com.rennero.stockmanagement.mvvm.BaseViewModel
import javax.inject.Inject

class AttachmentUploadViewModel @Inject constructor() : BaseViewModel(), IAttachmentUploadViewModel.Inputs, IAttachmentUploadViewModel.Outputs{

    val input: IAttachmentUploadViewModel.Inputs = this
    val ouput: IAttachmentUploadViewModel.Outputs = this
}
