package com.rennero.stockmanagement.util

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.rennero.stockmanagement.model.RealmString

import io.realm.RealmList

import org.joda.time.DateTime
import org.joda.time.Instant

import java.lang.reflect.Type
import java.util.Date

/**
 * Gson adapters for the server's JSON: dates as ISO-8601 text (a number is read as epoch
 * milliseconds) and string lists as Realm string lists.
 */
object GsonTypeAdapters {

    private fun parseDateTime(json: JsonElement): DateTime? {
        if (json.isJsonNull) return null
        val primitive = json.asJsonPrimitive
        return try {
            if (primitive.isNumber) DateTime(primitive.asLong) else primitive.asString.takeIf { it.isNotBlank() }?.let { DateTime(it) }
        } catch (exception: IllegalArgumentException) {
            throw JsonParseException("Not a date: $json", exception)
        }
    }

    class DateTimeTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime?> {
        /**
         * The pattern of dates Gson writes without an adapter.
         */
        val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

        override fun serialize(src: DateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                src?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? = parseDateTime(json)
    }

    class InstantTypeConverter : JsonSerializer<Instant>, JsonDeserializer<Instant?> {
        override fun serialize(src: Instant?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                src?.let { JsonPrimitive(it.toString()) } ?: JsonNull.INSTANCE

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Instant? =
                parseDateTime(json)?.toInstant()
    }

    class DateTypeConverter : JsonSerializer<Date>, JsonDeserializer<Date?> {
        override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
                src?.let { JsonPrimitive(DateTime(it).toString()) } ?: JsonNull.INSTANCE

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? =
                parseDateTime(json)?.toDate()
    }

    /**
     * ["a", "b"] and a RealmList of RealmString("a"), RealmString("b").
     */
    class RealmStringAdapter : JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {
        override fun serialize(src: RealmList<RealmString>?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val array = JsonArray()
            src?.forEach { array.add(it.value) }
            return array
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RealmList<RealmString> {
            val list = RealmList<RealmString>()
            if (json.isJsonArray) {
                json.asJsonArray.forEach { element ->
                    if (!element.isJsonNull) list.add(RealmString(if (element.isJsonPrimitive) element.asString else element.toString()))
                }
            } else if (json.isJsonPrimitive) {
                list.add(RealmString(json.asString))
            }
            return list
        }
    }
}
