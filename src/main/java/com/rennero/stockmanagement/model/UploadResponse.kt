/*
 * Holds an upload result's exposed referenceNumber, which defaults to 0.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.annotations.PrimaryKey

class UploadResponse {
    @Expose
    @PrimaryKey
    var referenceNumber: Long = 0
}
