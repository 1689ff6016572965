/*
 * Derives an accessibility mode label from two boolean use cases, the contrast check and the
 * ColorPreferences flag. It succeeds only when both return Success and contrast is true, yielding
 * VOICEOVER when the flag is also true and HIGH_CONTRAST otherwise.
 */
package app.accessibility

import usecases.UseCase3
import app.banking.model.Result

class GetAccessibilityMode(
    private val isContrastEnabled: IsContrastEnabled,
    private val hasTalkback: ColorPreferences
) : UseCase3<String, UseCase3.UseCaseEmpty>() {


    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<String> {
        val isContrastEnabledResult = isContrastEnabled.run(UseCase3.UseCaseEmpty())
        val isContrast = (isContrastEnabledResult as? Result.Success<Boolean>)?.data
        val hasTalkbackResult = hasTalkback.run(UseCase3.UseCaseEmpty())
        val hasVoiceOver = (hasTalkbackResult as? Result.Success<Boolean>)?.data
        return if (isContrast != null && hasVoiceOver != null) {
            if (isContrast) {
                Result.Success(if (hasVoiceOver) "VOICEOVER" else "HIGH_CONTRAST")
            } else {
                // Contrast being off gives Failure, whatever the flag says.
                Result.Failure()
            }
        } else {
            Result.Failure()
        }
    }
}
