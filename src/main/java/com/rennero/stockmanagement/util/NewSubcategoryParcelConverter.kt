/*
 * Lets the shared RealmListParceler read and write lists of NewSubcategoryDetails by supplying
 * their class.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.NewSubcategoryDetails

object NewSubcategoryParcelConverter : RealmListParceler<NewSubcategoryDetails>{
    override val clazz: Class<NewSubcategoryDetails>
        get() = NewSubcategoryDetails::class.java

}
