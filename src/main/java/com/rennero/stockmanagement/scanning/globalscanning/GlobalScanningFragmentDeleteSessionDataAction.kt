package com.rennero.stockmanagement.scanning.globalscanning

/**
 * Deletes the existing normal flow session data with the given ids.
 */
internal class GlobalScanningFragmentDeleteSessionDataAction internal constructor(
    private val fragment: GlobalScanningFragment,
    private val sessionDataIds: List<String>,
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        // The Unit input is ignored; the ids deleted are those fixed when this lambda was built.
        fragment.viewModel.inputs.deleteExistingNormalFlowSessionData(sessionDataIds)
    }
}
