package app.auth2

/**
 * The answer of the enterprise provisioning migration (the device already provisioned under the
 * old scheme is moved to the new one on PIN login): the result code, the new activation id (CGID),
 * the licence number (NLICENCIA: the licence in its first 10 characters, the network-shared value
 * in the next 6), the platform key (NEW_SHARED) and the server's warning (AVISO), empty when there
 * is none.
 */
data class ProvisionMigration(
    val result: String,
    val cgid: String,
    val licenseNumber: String,
    val platform: String,
    val warning: String
)
