/*
 * Holds a vertical's id and name as Gson-exposed fields.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

open class StoreVerticalDetails{
    @Expose var verticalId: Long=0
    @Expose var verticalName: String = ""
}
