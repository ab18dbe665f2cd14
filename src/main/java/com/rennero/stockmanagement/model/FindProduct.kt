/*
 * Bundles a lookup result as two flags plus a list of Product entries.
 */
package com.rennero.stockmanagement.model

class FindProduct(
    val productFound: Boolean,
    val otherLocation: Boolean,
    val productList : List<Product>
)
