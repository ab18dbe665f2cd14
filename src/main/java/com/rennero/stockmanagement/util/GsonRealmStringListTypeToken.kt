/*
 * Captures the generic type RealmList<RealmString> so Gson can see it at runtime.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.RealmString
import com.google.gson.reflect.TypeToken
import io.realm.RealmList

class GsonRealmStringListTypeToken : TypeToken<RealmList<RealmString>>()
