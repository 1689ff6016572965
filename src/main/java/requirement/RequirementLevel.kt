/*
 * An enum of three levels, NORMAL, OPTIONAL and FORCED, carrying no fields.
 */
package requirement

enum class RequirementLevel {
    NORMAL,
    OPTIONAL,
    FORCED
}
