/*
 * Groups one feature's tooltip entries, keyed by feature_name, with its menu and help link.
 */
package com.rennero.stockmanagement.model

import io.realm.annotations.PrimaryKey

data class ToolTipFeatures(
        @PrimaryKey
        var feature_name: String = "",
        var menu: String = "",
        var view_id: ArrayList<ToolTipFeatureView> = arrayListOf(),
        var help_url: String = ""
)
