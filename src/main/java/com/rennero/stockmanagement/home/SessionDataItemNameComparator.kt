/*
 * Orders elements as SessionData by itemName using compareValues, where a null name sorts before
 * any other. An element that is not SessionData fails the cast with a ClassCastException.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.SessionData
import kotlin.comparisons.compareValues

class SessionDataItemNameComparator<T> : Comparator<T> {
    override fun compare(o1 : T, o2 : T): Int {
        return compareValues((o1 as SessionData).itemName , (o2 as SessionData).itemName)
    }
}
