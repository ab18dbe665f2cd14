package com.rennero.stockmanagement.model

/**
 * Holds one location, one product and that product's SessionData variants, and whether they were
 * opened from the location-wide count.
 */
class SessionDetail(val locationId: Long, val locationName: String, val product: Product, val variants: List<SessionData>,
                    val globalCountView: Boolean = false)
