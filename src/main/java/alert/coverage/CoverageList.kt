/*
 * Serializable holder pairing a type code, defaulted from StringResources, with a list of
 * MiniStatus entries.
 */
package alert.coverage

import app.res3.StringResources
import java.io.Serializable

class CoverageList(
    val type: Int = StringResources.coverageListType,
    val coveragesList: List<MiniStatus>,

) : Serializable
