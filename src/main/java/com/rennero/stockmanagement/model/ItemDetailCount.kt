package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * id defaults to 1, so every instance shares one primary key unless id is set explicitly.
 */
@RealmClass
open class ItemDetailCount(
    @PrimaryKey
    var id: Int = 1,

    @Expose
    var eancodeCount: Long = 0,

    @Expose
    var matrixEancodeCount: Long = 0,

    @Expose
    var uomCount: Long = 0,

    @Expose
    var batchParamMetaDataCount: Long = 0,

    @Expose
    var itemBatchesCount: Long = 0,

    @Expose
    var productHeaderCount: Long = 0,

    @Expose
    var itemPropertyCount: Long = 0
) : RealmObject()
