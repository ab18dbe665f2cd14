/*
 * Gson wrapper that holds the list of vertical details under one exposed field.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

class ProductVerticals(
    @Expose
    val productVerticals: List<VerticalDetails>
)
