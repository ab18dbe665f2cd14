/*
 * On each Unit signal, asks the view model to delete normal-flow session data for the stored ids.
 */
package com.rennero.stockmanagement.scanning.globalscanning

internal class DeleteSessionDataAction(private val owner: GlobalCameraFragment, private val sessionDataIds: List<String>)
    : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        owner.viewModel.inputs.deleteExistingNormalFlowSessionData(sessionDataIds)
    }
}
