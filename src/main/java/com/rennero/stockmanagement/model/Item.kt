package com.rennero.stockmanagement.model

/**
 * The item table, keyed by itemCode, is the product master.
 */
typealias Item = Product
