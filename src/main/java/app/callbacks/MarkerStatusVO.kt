package app.callbacks

import com.airbnb.lottie.LottieDrawable
import java.io.Serializable

/**
 * start and end are marker names looked up in the loaded composition. repeatCount is passed to the
 * animation view, where 0 plays once. Ko and Ok fix their end marker, and only these two types can
 * trigger an automatic finish.
 */
public sealed class MarkerStatusVO(
    public val start: String,
    public val end: String,
    public val repeatCount: Int
) : Serializable {

    /**
     * Animation that will be displayed when the loading starts
     *
     */
    public class IntroDoing(
        start: String = "intro-doing-start",
        end: String = "intro-doing-end",
    ) : MarkerStatusVO(start, end, 0)

    /**
     * Animation that will be looped when the loading begins and until the loading ends
     *
     */
    public class Doing(
        start: String = "doing-start",
        end: String = "doing-end"
    ) : MarkerStatusVO(start, end, LottieDrawable.INFINITE)

    /**
     * Animation that will be displayed when the loading finishes
     *
     */
    public class OutDoing(
        start: String = "out-doing-start",
        end: String = "out-doing-end"
    ) : MarkerStatusVO(start, end, 0)

    /**
     * Animation that will be displayed when an escape state is reached
     *
     */
    public class Ko(
        start: String = "ko-start"
    ) : MarkerStatusVO(start, "ko-end", 0)


    /**
     * Animation that will be displayed when the loading has been completed correctly
     *
     */
    public class Ok(
        start: String = "ok-start",
    ) : MarkerStatusVO(start, "ok-end", 0)

    /**
     * The upload's markers, named by the marker they start at ([title]) and the one they end at
     * ([next]): the intro plays once, the repeat loops until the upload ends, and the loop plays
     * the last round once before Ok or Ko.
     */
    public class Intro(title: String, next: String) : MarkerStatusVO(title, next, 0)

    public class Repeat(title: String, next: String) : MarkerStatusVO(title, next, LottieDrawable.INFINITE)

    public class Loop(title: String, next: String) : MarkerStatusVO(title, next, 0)
}
