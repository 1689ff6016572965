package app.callbacks

import androidx.annotation.StringRes
import app.resources4.StringIds
import java.io.Serializable

/**
 * Serializable so it can travel in the fragment arguments Bundle; the MarkerStatusVO steps must be
 * Serializable too. titleRes and subtitleRes are string resource ids. steps must not be empty,
 * because the fragment reads steps.first(). The steps play in list order. showButton drives both
 * the retry button and the do-later link, and showLink drives the continue button.
 */
public sealed class LoadingStepsVO(
    public val steps: List<MarkerStatusVO>,
    public val titleRes: Int,
    public val subtitleRes: Int,
    public val showButton: Boolean,
    public val showLink: Boolean
) : Serializable {

    /**
     * Class that represents the progress state of the animation in which there
     * is a list of steps that can be executed in a sequential way. Defines the title,
     * subtitle and the button visibility.
     *
     */
    public open class SimpleSteps(
        animationSteps: List<MarkerStatusVO> = listOf(
            MarkerStatusVO.OutDoing(),
            MarkerStatusVO.Ko(),
        ),
        @StringRes titleRes: Int = StringIds.simple_steps_title,
        @StringRes subtitleRes: Int = StringIds.simple_steps_subtitle,
        showButton: Boolean = true
    ) : LoadingStepsVO(
        animationSteps,
        titleRes,
        subtitleRes,
        showButton,
        false
    )

    /**
     * Class that represents the progress state of the animation in which there
     * is a list of steps that can be executed in a sequential way. Defines the title,
     * description and the progress.
     *
     */
    public open class ProgressSteps(
        animationSteps: List<MarkerStatusVO> = listOf(
            MarkerStatusVO.IntroDoing(),
            MarkerStatusVO.Doing(),
        ),
        @StringRes titleRes: Int = StringIds.progress_steps_title,
        @StringRes subtitleRes: Int = StringIds.loading_steps_subtitle,
        val progressRange: Pair<Int, Int>? = null
    ) : LoadingStepsVO(
        animationSteps,
        titleRes,
        subtitleRes,
        showButton = false,
        showLink = false,
    )


    /**
     * Class that represents the progress state of the animation. Includes the possibility
     * of adding a link next to the subtitle if needed, title and subtitle texts and
     * the link visibility.
     *
     */
    public open class TextSteps(
        animationSteps: List<MarkerStatusVO> = listOf(
            MarkerStatusVO.OutDoing(),
            MarkerStatusVO.Ok(),
        ),
        @StringRes titleRes: Int = StringIds.text_steps_title,
        @StringRes subtitleRes: Int = StringIds.loading_steps_subtitle,
        val title: String? = null,
        val subtitle: String? = null,
        showLink: Boolean = false
    ) : LoadingStepsVO(
        animationSteps,
        titleRes,
        subtitleRes,
        showButton = false,
        showLink = showLink,
    )
    /**
     * The loading state as the view models post it while a request runs: the progress steps with
     * the given title and message (messageInt). The fragment shows it as [ProgressSteps].
     */
    public class Loading(
        @StringRes titleRes: Int = StringIds.progress_steps_title,
        @StringRes messageInt: Int = StringIds.loading_steps_subtitle
    ) : ProgressSteps(
        titleRes = titleRes,
        subtitleRes = messageInt
    )

    /**
     * The failed state: the simple steps ending in Ko, with the retry button. messageInt is the
     * subtitle; continueButtonText, when given, is the text of the button. step and maxStep keep
     * the point of the flow the state was posted at (the GDPR update passes its range).
     */
    public class Error(
        public val step: Int? = null,
        public val maxStep: Int? = null,
        @StringRes messageInt: Int = StringIds.simple_steps_subtitle,
        @StringRes public val continueButtonText: Int? = null,
        steps: List<MarkerStatusVO>? = null,
        public val isCancelable: Boolean = true
    ) : SimpleSteps(
        animationSteps = steps ?: listOf(MarkerStatusVO.OutDoing(), MarkerStatusVO.Ko()),
        subtitleRes = messageInt
    )

    /**
     * The succeeded state: the simple steps ending in Ok. messageInt is the subtitle;
     * continueButtonText, when given, is the text of the button.
     */
    public class Success(
        @StringRes messageInt: Int = StringIds.simple_steps_subtitle,
        @StringRes public val continueButtonText: Int? = null
    ) : SimpleSteps(
        animationSteps = listOf(MarkerStatusVO.OutDoing(), MarkerStatusVO.Ok()),
        subtitleRes = messageInt
    ), Finished

    /** A state that closes the flow with its operation done: [Success]. */
    public interface Finished

    /**
     * The finished state with the texts the server answered: the steps end in Ok when success is
     * true, in Ko otherwise. step and maxStep are the point of the flow it closes.
     */
    public class Completed(
        public val step: Int,
        public val maxStep: Int,
        title: String?,
        subtitle: String?,
        public val success: Boolean
    ) : TextSteps(
        animationSteps = listOf(
            MarkerStatusVO.OutDoing(),
            if (success) MarkerStatusVO.Ok() else MarkerStatusVO.Ko()
        ),
        title = title,
        subtitle = subtitle
    )

    /**
     * The progress steps with the text of the request that runs (stepsText). The upload passes its
     * own steps, its message (the title), the page text (the subtitle) and, file by file, the
     * range (file number, file count) that fills the page text.
     */
    public class Progress(
        @StringRes stepsText: Int = StringIds.loading_steps_subtitle,
        steps: List<MarkerStatusVO>? = null,
        @StringRes message: Int = StringIds.progress_steps_title,
        @StringRes page: Int? = null,
        percent: Pair<Int, Int>? = null
    ) : ProgressSteps(
        animationSteps = steps ?: listOf(MarkerStatusVO.IntroDoing(), MarkerStatusVO.Doing()),
        titleRes = message,
        subtitleRes = page ?: stepsText,
        progressRange = percent
    )

    /** The flow done with [title] shown: the given steps, ending in Ok; it closes the flow. */
    public class Title(
        @StringRes title: Int,
        steps: List<MarkerStatusVO>
    ) : TextSteps(animationSteps = steps, titleRes = title), Finished

    /** The request done: the simple steps ending in Ok; it closes the flow. */
    public class Details : SimpleSteps(
        animationSteps = listOf(MarkerStatusVO.OutDoing(), MarkerStatusVO.Ok())
    ), Finished

    /** The request failed: the simple steps ending in Ko, with the retry button. */
    public class Steps : SimpleSteps()
}
