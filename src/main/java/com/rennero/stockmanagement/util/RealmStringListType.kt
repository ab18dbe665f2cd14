/*
 * Captures the generic RealmList<RealmString> type so Gson can bind an adapter to it.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.RealmString
import com.google.gson.reflect.TypeToken

import io.realm.RealmList

class RealmStringListType : TypeToken<RealmList<RealmString>>()
