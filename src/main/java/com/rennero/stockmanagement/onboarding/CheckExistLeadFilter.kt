/*
 * Latches a shared flag once any lead reports it exists; after that, every later call passes
 * whatever its own lead says.
 */
package com.rennero.stockmanagement.onboarding

import kotlin.jvm.internal.Ref

internal class CheckExistLeadFilter(private val exist: Ref.BooleanRef) : (LeadDetails) -> Boolean {
    override fun invoke(details: LeadDetails): Boolean {
        if (details.leadExist) {
            exist.element = true
        }

        return exist.element
    }
}
