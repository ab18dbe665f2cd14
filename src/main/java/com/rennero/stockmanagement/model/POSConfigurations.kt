/*
 * Groups the local and global GRN configuration lists for Gson, both empty by default.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

open class POSConfigurations {

    @Expose
    var localConfigurations: List<LocalGRNConfigurations> = listOf()

    @Expose
    var globalConfigurations: List<GlobalGRNConfigurations> = listOf()

}
