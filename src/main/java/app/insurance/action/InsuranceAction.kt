/*
 * Defines a closed set of insurance actions as singletons, each pairing a drawable, a title string
 * and, optionally, an icon-text string and an event name. The class is Serializable, so any of
 * these objects can travel in a Bundle or Intent extra.
 */
package app.insurance.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res3.DrawableResources
import app.res3.StringResources
import java.io.Serializable

sealed class InsuranceAction(
    @DrawableRes val resId : Int,
    @StringRes val typeId : Int,
    @StringRes val iconId : Int? = null,
    val eventName: String? = null) : Serializable{

    /**
     * The plain and icon variants share one title and differ only in whether iconId is set;
     * neither carries an eventName.
     */
    object PlainAction : InsuranceAction(
        resId = DrawableResources.plainActionIcon,
        typeId = StringResources.actionTitle
    )
    object IconAction : InsuranceAction(
        resId = DrawableResources.iconActionIcon,
        typeId = StringResources.actionTitle,
        iconId = StringResources.actionIconText
    )

    object PlainAltAction : InsuranceAction(
        resId = DrawableResources.plainAltActionIcon,
        typeId = StringResources.altActionTitle,
    )

    object IconAltAction : InsuranceAction(
        resId = DrawableResources.iconAltActionIcon,
        typeId = StringResources.altActionTitle,
        iconId = StringResources.altActionIconText
    )

    /**
     * Only the actions from here down set eventName; the four above leave it null.
     */
    object ScheduleAction : InsuranceAction(
        resId = DrawableResources.scheduleIcon,
        typeId = StringResources.scheduleTitle,
        eventName = "SegurosGestionProgramar"
    )

    object HistoryAction : InsuranceAction(
        resId = DrawableResources.historyIcon,
        typeId = StringResources.historyTitle,
        eventName = "SegurosGestionHistorico"
    )

    object BeneficiariesAction : InsuranceAction(
        resId = DrawableResources.beneficiariesIcon,
        typeId = StringResources.beneficiariesTitle,
        eventName = "SegurosGestionBeneficiarios"
    )

    /**
     * Deactivate and activate use the same status icon and are told apart only by their titles.
     */
    object DeactivateInsuranceAction : InsuranceAction(
        resId = DrawableResources.insuranceStatusIcon,
        typeId = StringResources.deactivateInsuranceTitle,
        eventName = "SegurosGestionDesactivarSeguro"
    )

    object ActivateInsuranceAction : InsuranceAction(
        resId = DrawableResources.insuranceStatusIcon,
        typeId = StringResources.activateInsuranceTitle,
        eventName = "SegurosGestionActivarSeguro"
    )
}
