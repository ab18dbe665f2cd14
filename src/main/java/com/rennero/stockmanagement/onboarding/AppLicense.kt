package com.rennero.stockmanagement.onboarding

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The licence state kept on the device: a single row, so its key is fixed.
 */
@RealmClass
open class AppLicense : RealmObject() {

    @PrimaryKey
    var id: Long = 0

    // Realm stores no enums, so the mode is kept by its name.
    private var instockModeName: String? = null

    var instockMode: InstockMode?
        get() = instockModeName?.let { InstockMode.valueOf(it) }
        set(value) {
            instockModeName = value?.name
        }
}
