package app.evririx

import java.io.Serializable

/**
 * The customer's standing in the Syteza service, as the service's start answers it: [Ok] when the
 * customer is registered and ready to operate, [Ko] when not. The data mapper turns it from and to
 * the remote user state (app.velrotra.Result Success/Failure); the init result and its VO carry it.
 */
sealed class SytezaStatus : Serializable {
    object Ok : SytezaStatus() {
        private fun readResolve(): Any = Ok
    }

    object Ko : SytezaStatus() {
        private fun readResolve(): Any = Ko
    }
}
