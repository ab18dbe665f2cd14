/*
 * Holds one tooltip entry: its text, a log message, the screen it belongs to and flags, with
 * viewId joining the entry id and its child element's child_id into one key.
 */
package com.rennero.stockmanagement.model

import io.realm.annotations.PrimaryKey

data class ToolTipFeatureView(
        @PrimaryKey
        var id: String = "",
        var tooltip_content: String = "",
        var firebase_log_content: String = "",
        var fragment: String = "",
        var dialogView: Boolean = false,
        var sno: Int = 0,
        var view_click: Boolean = false,
        var status: Boolean = false,
        var child_element: ChildElement = ChildElement()
) {
    val viewId: String
        get() {
            // For id "scan" and child_id "btn" this yields "scan : btn".
            return "$id : ${child_element.child_id}"
        }
}
