/*
 * Bundles a titled list of section headers with an expanded flag and gives it hand-written value
 * equality.
 */
package app.benefit.model

import app.res3.StringResources

class CoverageOnOffList(
    val title: Int = StringResources.coverageOnOffTitle,
    val coverageOnOff: List<SectionHeader>,
    val isExpanded: Boolean = true,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverageOnOffList) return false

        // The list comparison calls each SectionHeader's equals, which is not overridden, so two
        // lists match only when they hold the same header instances.
        return (
                this.title == other.title &&
                        this.coverageOnOff == other.coverageOnOff &&
                        this.isExpanded == other.isExpanded)
    }

    override fun hashCode(): Int {
        // Seeds the hash with the title id. With title 2, list hash 7 and isExpanded true, the
        // result is (31*2+7)*31+1 = 2140.
        var result = title
        result = 31 * result + coverageOnOff.hashCode()
        // The flag contributes 1 or 0 to the hash.
        result = 31 * result + (if (isExpanded) 1 else 0)
        return result
    }

    override fun toString(): String =
        "CoverageOnOffSimpleListVO(" +
                "title=$title, " +
                "coverageOnOff=$coverageOnOff, " +
                "isExpanded=$isExpanded" +
                ")"
}
