/*
 * Holds one Realm record of Long counters and two Boolean flags, keyed by an integer primary key.
 * Every field except id is marked with @Expose, so a Gson instance that honours @Expose reads and
 * writes all counters and flags but leaves id out of JSON.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * id defaults to 1, so every instance built without an explicit id shares primary key 1. A record
 * parsed from JSON keeps that default because id is not exposed.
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
    var itemPropertyCount: Long = 0,

    @Expose
    var stockTakeDetailCount: Long = 0,

    @Expose
    var posItemCount: Long = 0,

    @Expose
    var grnItemDetailCount: Long = 0,

    @Expose
    var itemBatchCount: Long = 0,

    @Expose
    var bulkUploadCount: Long = 0,

    @Expose
    var purchaseOrderCount: Long = 0,

    @Expose
    var promotionDetailCount: Long = 0,

    @Expose
    var manualPickSlipCount: Long = 0,

    @Expose
    var sessionDetailCount: Long = 0,

    @Expose
    var billingItemCount: Long = 0,

    @Expose
    var noVariantItemCount: Long = 0,

    @Expose
    var itemCategory: Long = 0,

    @Expose
    var docketRegister: Long = 0,

    @Expose
    var pendingSyncCount: Long = 0,

    @Expose
    var lastSyncCount: Long = 0,

    @Expose
    var comboItems: Long = 0,

    /** Whether the product, POS and GRN counts are compared at all. */
    @Expose
    var gotoProductSearch: Boolean = false,

    @Expose
    var cancelCall: Boolean = false
) : RealmObject()
