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
    public class SimpleSteps(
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
    public class ProgressSteps(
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
    public class TextSteps(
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
}
