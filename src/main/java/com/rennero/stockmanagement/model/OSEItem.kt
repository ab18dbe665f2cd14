package com.rennero.stockmanagement.model

/**
 * The items of an opening stock entry are its InwardDetails rows.
 */
typealias OSEItem = InwardDetails
