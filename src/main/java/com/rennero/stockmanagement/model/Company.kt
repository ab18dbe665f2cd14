/*
 * Realm row for a company keyed by companyId; toString shows only companyName, and selected lacks
 * @Expose, so Gson set to require the annotation skips that field.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Company : RealmObject() {

	@PrimaryKey
	@Expose
	var companyId: Long = 0L

	@Expose
	var companyName: String = ""

	var selected: Boolean = false

	@Expose
	var status: Boolean = true

	override fun toString(): String {
		return this.companyName
	}

}
