package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.MatrixParamData

/**
 * Element class that RealmListParceler needs for MatrixParamData lists.
 */
object MatrixParamDataParcelConverter : RealmListParceler<MatrixParamData> {
    override val clazz: Class<MatrixParamData>
        get() = MatrixParamData::class.java
}
