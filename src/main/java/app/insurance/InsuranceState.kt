package app.insurance

/**
 * The state of an on/off insurance as the bank answers it when a simulation is accepted
 * (InsuranceStateRequest); the same states as the policies' on/off status (app.insurance2.PolicyStatus).
 */
enum class InsuranceState {
    ENCENDIDO,
    APAGADO,
    PROTEGIDO,
    UNKNOWN;

    companion object {
        /** Exact match on the constant's name; any other string gives UNKNOWN. */
        fun fromState(state: String): InsuranceState = values().firstOrNull { it.name == state } ?: UNKNOWN
    }
}
