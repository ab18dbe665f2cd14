/*
 * Persists one String, Int or Boolean state value under key in SharedPreferences and mirrors it in
 * a BehaviorSubject seeded with default. setAndEmit commits before emitting, readAndEmit emits the
 * stored value or default, and remove deletes the entry without emitting.
 */
package com.rennero.stockmanagement

import android.content.SharedPreferences

import rx.Observable
import rx.subjects.BehaviorSubject

class StateElement<T>(val key: String, val default: T) {
    /**
     * Seeding with default gives each subscriber a value before any read happens.
     */
    private val subject: BehaviorSubject<T> = BehaviorSubject.create(default)

    fun getSubject(): Observable<T> = subject

    fun setAndEmit(value: T, sharedPrefs: SharedPreferences) {
        sharedPrefs.edit().let {
            // Other types throw before commit, so nothing is stored or emitted.
            when (value) {
                is String -> it.putString(key, value)
                is Int -> it.putInt(key, value)
                is Boolean -> it.putBoolean(key, value)
                else -> throw RuntimeException("Unsupported type for app state")
            }.commit()
        }
        subject.onNext(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun read(sharedPrefs: SharedPreferences): T = when (default) {
        is String -> sharedPrefs.getString(key, default)
        is Int -> sharedPrefs.getInt(key, default)
        is Boolean -> sharedPrefs.getBoolean(key, default)
        else -> throw RuntimeException("Unsupported type for app state")
    } as T

    fun readAndEmit(sharedPrefs: SharedPreferences) {
        subject.onNext(read(sharedPrefs))
    }

    fun remove(sharedPrefs: SharedPreferences) {
        sharedPrefs.edit().remove(key).commit()
    }
}
