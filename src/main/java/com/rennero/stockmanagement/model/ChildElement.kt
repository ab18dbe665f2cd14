/*
 * Plain Kotlin data class holding a child id, an adapter position and a back-view string.
 */
package com.rennero.stockmanagement.model

import io.realm.annotations.PrimaryKey

data class ChildElement(
    @PrimaryKey
    var child_id: String = "",
    var adapterPosition: Int = 0,
    var backView: String = ""
)
