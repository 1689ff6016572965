package app.syteza.usecases

import app.syteza.contacts2.SytezaContactPref
import app.syteza.contacts2.SytezaContactPrefWrapper
import usecases.UseCase3

/**
 * Splits the contacts into those whose Syteza preference is already known and those still to be
 * consulted, with how many contacts one query may carry.
 */
abstract class ConsultSytezaContactsPrefListUseCase :
    UseCase3<SytezaContactPrefWrapper, ConsultSytezaContactsPrefListUseCase.Params>() {

    /** The contacts to look at. */
    open class Params(val phones: List<SytezaContactPref>)

    /** The same parameters under the name the contact list screen builds them with. */
    class ConsultParams(phones: List<SytezaContactPref>) : Params(phones)
}
