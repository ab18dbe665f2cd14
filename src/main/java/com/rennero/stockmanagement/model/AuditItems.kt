/*
 * Holds an item's name and code with a nested list of batch parameter lists.
 */
package com.rennero.stockmanagement.model

data class AuditItems(val itemName: String, val itemCode: Long, val batchParamsList: List<List<BatchParams>>)
