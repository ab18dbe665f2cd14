/*
 * Realm record of one failed API call: the API and calling function names, its parameters, the
 * error message and the time, all marked @Expose for Gson.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class SyncErrors: RealmObject() {

    /**
     * Each new instance gets a random UUID as its key.
     */
    @PrimaryKey
     @Expose
     var id: String = UUID.randomUUID().toString()

     @Expose
     var apiFunctionName: String = ""

     @Expose
     var functionName: String = ""

     @Expose
     var params: String = ""

     @Expose
     var errorMessage: String = ""

     @Expose
     var timeStamp: String = ""
}
