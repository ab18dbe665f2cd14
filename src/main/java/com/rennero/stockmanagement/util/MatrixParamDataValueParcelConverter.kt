package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.MatrixParamDataValue

/**
 * Element class that RealmListParceler needs for MatrixParamDataValue lists.
 */
object MatrixParamDataValueParcelConverter : RealmListParceler<MatrixParamDataValue> {
    override val clazz: Class<MatrixParamDataValue>
        get() = MatrixParamDataValue::class.java
}
