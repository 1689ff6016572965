package contrast

import app.banking.model.Result
import app.colordata.ColorDao
import usecases.UseCase

/**
 * Stores the high-contrast choice of the accessibility screen's switch, where the screens' theme
 * reads it back (IsContrastEnabled, through ColorRepository); answers the stored choice.
 */
class ColorsUseCase(
    private val dao: ColorDao
) : UseCase<Boolean, ColorsUseCase.ContrastChange>() {

    /** The switch's new position. */
    class ContrastChange(val enabled: Boolean)

    override suspend fun run(params: ContrastChange): Result<Boolean> {
        dao.setContrastEnabled(params.enabled)
        return Result.Success(params.enabled)
    }
}
