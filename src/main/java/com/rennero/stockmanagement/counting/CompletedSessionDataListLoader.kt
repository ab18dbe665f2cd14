/*
 * Loads all session data marked complete by running CompletedSessionDataQuery through
 * Utils.realmDefaultInstance; the Unit argument carries no input.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Utils

import kotlin.Unit

object CompletedSessionDataListLoader : (Unit) -> List<SessionData> {
    override fun invoke(void: Unit): List<SessionData> {
        return Utils.realmDefaultInstance(CompletedSessionDataQuery)
    }
}
