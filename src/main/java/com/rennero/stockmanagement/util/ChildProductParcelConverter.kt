/*
 * Lets RealmListParceler handle ChildProduct lists by returning ChildProduct's class object from
 * clazz.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.ChildProduct

object ChildProductParcelConverter : RealmListParceler<ChildProduct> {
    override val clazz: Class<ChildProduct>
        get() = ChildProduct::class.java
}
