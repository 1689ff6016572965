package mailbox

/** The mailbox screens' navigation graphs. */
object NavGraphs {
    /** The pending signature: its detail, then the required document's viewer. */
    val pendingSignature: Int = R.navigation.pending_signature_graph
}
