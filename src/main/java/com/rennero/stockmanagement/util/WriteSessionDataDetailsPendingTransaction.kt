/*
 * Collects every SessionData row whose status equals the complete constant, runs the results
 * through evictResult and writes them as one JSON text, prefixed by the stock-take constant, to
 * the file given for the duplicate-session directory.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SessionData
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.io.PrintWriter
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Instant

/**
 * Implementing (Realm) -> Unit lets this singleton be passed wherever a function taking a Realm is
 * expected.
 */
internal object WriteSessionDataDetailsPendingTransaction : (Realm) -> Unit {
  override fun invoke(realm: Realm) {
    // Only fields marked with Expose are serialized, and their JSON names become lower case with
    // underscores.
    val gson = GsonBuilder()
      .setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(fieldAttribute: FieldAttributes): Boolean {
          // Fields declared on the RealmObject base class itself are skipped, so only the model's
          // own fields are written.
          return fieldAttribute.declaringClass === RealmObject::class.java
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean {
          return false
        }
      })
      .registerTypeAdapter(DateTime::class.java, GsonTypeAdapters.DateTimeTypeConverter())
      .registerTypeAdapter(Instant::class.java, GsonTypeAdapters.InstantTypeConverter())
      .registerTypeAdapter(Date::class.java, GsonTypeAdapters.DateTypeConverter())
      .registerTypeAdapter(
        object : TypeToken<RealmList<RealmString>>() {}.type,
        GsonTypeAdapters.RealmStringAdapter()
      )
      .setDateFormat(GsonTypeAdapters.DateTimeTypeConverter().DATE_PATTERN)
      .excludeFieldsWithoutExposeAnnotation()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .create()

    val queryResults = realm.where(SessionData::class.java)
      .equalTo("status", Constants.STATUS_COMPLETE)
      .findAll()

    val list = evictResult(realm, queryResults)

    val data = "${Constants.STOCK_TAKE} - ${gson.toJson(list)} \n"
    val duplicateSessionResultLogger =
      Utils.createLogDirectory(Constants.DUPLICATE_SESSION_DATA_DIRECTORY)
    try {
      // The use block closes the writer even when writing throws, and println adds a line break
      // after the one already in data.
      PrintWriter(duplicateSessionResultLogger).use { out -> out.println(data) }
    } catch (exception: Exception) {
      // Errors from opening or writing are logged in error mode rather than rethrown, so the
      // caller never sees them.
      Utils.logMessage("Pending-Log", exception.toString(), Constants.ERROR_MODE)
    }
  }
}
