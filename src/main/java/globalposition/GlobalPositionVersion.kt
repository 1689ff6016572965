/*
 * Two fixed global-position versions; each label is only a constructor argument and is not kept.
 */
package globalposition

sealed class GlobalPositionVersion(version: String) {
    object VersionOne : GlobalPositionVersion("V1")
    object VersionTwo : GlobalPositionVersion("V2")
}
