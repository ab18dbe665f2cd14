package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

/**
 * One business vertical of the SAM vertical list (ProductVerticals). A "macro" vertical is offered
 * in the registration picker; "micro" verticals name their macro vertical in parent_id.
 */
class VerticalDetails(
    @Expose val id: String? = null,
    @Expose val name: String = "",
    @Expose val type: String = "",
    @Expose val parent_id: Long? = null
)
