/*
 * Orders audit session locations by sessionWeightage, smallest first, so sorting with this
 * comparator puts the lowest-weighted location at the front.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.AuditSessionLocation

import java.util.Comparator

import kotlin.comparisons.compareValues

class AuditSessionWeightageComparator : Comparator<AuditSessionLocation> {

    override fun compare(location1: AuditSessionLocation, location2: AuditSessionLocation): Int {
        // Ascending order of session weightage
       return compareValues(location1.sessionWeightage, location2.sessionWeightage)
    }
}
