/*
 * Open Gson response body whose only exposed field is a status string.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

open class PosDataSyncResponseBody {

    @Expose
    var status: String = ""
}
