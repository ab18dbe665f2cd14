package com.rennero.stockmanagement.model

/**
 * Holds one location, one product and that product's SessionData variants.
 */
class SessionDetail(val locationId: Long, val locationName: String, val product: Product, val variants: List<SessionData>)
