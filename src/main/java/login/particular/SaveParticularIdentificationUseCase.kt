/*
 * Writes a particular identification into session storage by passing its pieces to separate save
 * use cases in a fixed order. The order is params, client id, the optional firstName value, the
 * formatted session data, and finally the read-only flag. The locale is read once and used for
 * every date format. Every path returns Success(Unit), and the results of the individual save
 * calls are never checked.
 */
package login.particular

import app.banking.model.Result
import app.date.LanguageManager
import app.identification.IdentificationParticular
import app.session.options.FlagOption
import app.session.options.ParamsOption
import app.session.options.TextParamsOption
import app.session.usecase.SaveSessionUC
import app.ui.util.formatDayMonth
import app.ui.util.formatTime
import app.ui.util.formatYear
import usecases.UseCase3

class SaveParticularIdentificationUseCase(
        private val saveUserDataUC: SaveSessionUC,
        private val saveReadOnlyModeUC: FlagOption,
        private val saveParamsUC: ParamsOption,
        private val saveClientIdUC: SaveUsernameIfEmptyUseCase,
        private val saveTimezoneUC: TextParamsOption,
        private val localeWrapper: LanguageManager
)
    : UseCase3<Unit, SaveParticularIdentificationUseCase.IdentificationRequest>() {

    override suspend fun run(request: IdentificationRequest): Result<Unit> {
        val locale = localeWrapper.getActualLocale()

        val identification = request.identificacionParticular

        saveParamsUC.run(ParamsOption.ParamsValue(identification.params))

        saveClientIdUC.execute(identification.clientId)

        // firstName goes through the text-params use case only when it is non-null; a null skips
        // that call entirely.
        if (identification.firstName != null) {
            saveTimezoneUC.run(TextParamsOption.TextParamsValue(identification.firstName))
        }

        // One last access date is formatted three times with the same locale, giving a day-month
        // string, a year string and a time string.
        val previousSessionData = identification.lastAccessDate
        val sessionParams = SaveSessionUC.SessionParams(
                /* fullName = */ identification.clientName,
                /* previousSessionDate = */ previousSessionData.formatDayMonth(locale),
                /* previousSessionYear = */ previousSessionData.formatYear(locale),
                /* previousSessionTime = */ previousSessionData.formatTime(locale),
                /* postalCode = */ identification.postalCode,
                /* address = */ identification.address,
                /* city = */ identification.city,
                /* email = */ identification.state)

            saveUserDataUC.run(sessionParams)
            // The read-only flag is saved after the session data, as the last write before success
            // is returned.
            saveReadOnlyModeUC.run(FlagOption.FlagValue(identification.readMode))
            return Result.Success(Unit)
    }

    class IdentificationRequest(val identificacionParticular: IdentificationParticular)
}
