/*
 * ManualPickSlipRequest builds a Gson-serialized filter for pick slips, with optional slip
 * reference numbers, picker names, transaction types and statuses.
 */
package com.rennero.stockmanagement.model

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose

/**
 * The picker-name default reads the saved user name from shared preferences each time an instance
 * is created, falling back to an empty string. The other defaults select sales and STO slips that
 * are pending or in progress.
 */
data class ManualPickSlipRequest(
    @Expose var pickSlipRefNo: List<Long> = emptyList(),
    @Expose var stockPickerName: List<String> = listOf(Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!),
    @Expose var transactionTypeList: List<String> = listOf(
        Constants.TRANSACTION_TYPE_SALES,
        Constants.TRANSACTION_TYPE_STO
    ),
    @Expose var status: List<String> = listOf(
        Constants.STATUS_PENDING,
        Constants.STATUS_IN_PROGRESS
    )
)
