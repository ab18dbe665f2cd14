package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

/**
 * One of the store's GRN settings: a value above 0 enables a flag-type setting.
 */
open class LocalGRNConfigurations {

    @Expose
    var configTag: String? = null

    @Expose
    var configValue: Int = 0
}
