/*
 * Gson-mapped result holding a status, a message and a lead-exists flag.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

class LeadDetails(
    @Expose
    val status: String,
    @Expose
    val message: String,
    @Expose val leadExist : Boolean
)
