/*
 * Unpersisted holder of a sync timestamp, a page number and a total detail count.
 */
package com.rennero.stockmanagement.model

data class SyncDetailCounter(var timestamp: Long, var pageNumber : Long,var totalDetailCount:Long)
