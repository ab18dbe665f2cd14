package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.MatrixBatchEancode

/**
 * Element class that RealmListParceler needs for MatrixBatchEancode lists.
 */
object MatrixBatchEancodeParcelConverter : RealmListParceler<MatrixBatchEancode> {
    override val clazz: Class<MatrixBatchEancode>
        get() = MatrixBatchEancode::class.java
}
