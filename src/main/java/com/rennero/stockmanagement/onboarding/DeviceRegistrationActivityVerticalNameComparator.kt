/*
 * Orders VerticalDetails by name using compareValues, which places null names first.
 */
package com.rennero.stockmanagement.onboarding

class DeviceRegistrationActivityVerticalNameComparator : Comparator<VerticalDetails> {
    override fun compare(a: VerticalDetails, b: VerticalDetails): Int {
        return compareValues(a.name, b.name)
    }
}
