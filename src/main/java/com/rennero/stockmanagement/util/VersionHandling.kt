/*
 * Holds one version tag with its RPOS6, RPOS7 and DE version strings; unset ones default to empty
 * strings.
 */
package com.rennero.stockmanagement.util

class VersionHandling(
        versionTag: String,
        rpos6: String = "",
        rpos7: String = "",
        de: String = ""
) {
    val tag: String = versionTag
    val RPOS6: String = rpos6
    val RPOS7: String = rpos7
    val DE: String = de
}
