package com.rennero.stockmanagement.matrix

/**
 * Model holding a parameter name and whether it is selected for removal
 */
class RemoveParamName {
    /**
     * RemoveParamListAction deselects the entries that have this set, matching them by
     * paramMetaName.
     */
    var selected = false
    var paramName = ""
    var paramMetaName = ""
}
