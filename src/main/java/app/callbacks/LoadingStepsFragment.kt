package app.callbacks

import android.animation.Animator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentLoadingStepsBinding
import extensions.fromHtml
import extensions.visibleOrGone
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

/**
 * Fragment to display a set of loading states with a customizable animation (Lottie) and action buttons.
 *
 * ## How to use
 *
 * Pick a [LoadingStepsVO] and create this fragment with [LoadingStepsFragment.create] passing the needed parameters.
 */
class LoadingStepsFragment : Fragment() {

    /**
     * Binding for the fragment's layout
     */
    private lateinit var binding: FragmentLoadingStepsBinding


    /**
     * Animation status to define the markers to play
     */
    private lateinit var currentLoadingSteps: LoadingStepsVO


    /**
     * Name of the animation
     */
    private lateinit var nameLottie: String


    /**
     * Callback function when the send later button is pressed
     */
    private lateinit var onDoLater: () -> Unit


    /**
     * Callback function when the retry button is pressed
     */
    private lateinit var onRetry: () -> Unit


    /**
     * Callback function when the finish button is pressed
     */
    private lateinit var onFinish: () -> Unit

    /**
     * Markers to control the current animation state
     */
    private val markerQueue = mutableListOf<MarkerStatusVO>()

    /**
     * Marker most recently started by playMarker. The end listener removes it from markerQueue,
     * and scheduleFinish checks whether it is Ok or Ko. It is first set from steps.first(), so an
     * empty steps list throws in readArguments.
     */
    private lateinit var currentMarkerVO: MarkerStatusVO

    /**
     * Updates all views with the new status and related info
     */
    val onLoadingStatus: (LoadingStepsVO) -> Unit = { setLoadingSteps(it) }

    /**
     * Updates the subtitle only
     */
    val onSubtitle: (String) -> Unit = { binding.tvLoadingSubtitleLav.text = it }

    companion object {

        /**
         * @param currentLoadingSteps Status of the steps to display
         * @param nameLottie Name of the animation
         * @param onDoLater Callback for the send later button
         * @param onRetry Callback for the retry button
         * @param onFinish Callback for the finish button
         */
        fun create(
            currentLoadingSteps: LoadingStepsVO,
            nameLottie: String? = null,
            onDoLater: () -> Unit,
            onRetry: () -> Unit,
            onFinish: () -> Unit
        ) = LoadingStepsFragment().apply {
            // These keys must match the ones read in readArguments. Only the steps and the
            // animation name go into the arguments; the three callbacks are stored as plain
            // fields.
            this.arguments = Bundle().apply {
                this.putSerializable("LoadingStepsFragment.Steps", currentLoadingSteps)
                // A null nameLottie falls back to a fixed default asset name.
                this.putSerializable("LoadingStepsFragment.NameLottie", nameLottie ?: "ok-ko-markers-sep-mas.json")
            }
            this.onDoLater = onDoLater
            this.onRetry = onRetry
            this.onFinish = onFinish
        }
    }

    /**
     * Initialize binding
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoadingStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads the arguments provided during init. Updates views with said arguments
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run first, because setupViews needs nameLottie and the next call
        // needs currentLoadingSteps.
        readArguments()
        // Listeners are attached before the first marker is queued, so the first end event is not
        // missed.
        setupViews()
        // The same entry point handles later state changes pushed by the host.
        onLoadingStatus(currentLoadingSteps)
    }

    /**
     * Updates all views based on the current new status
     *
     * @param simpleSteps Status to reflect
     */
    private fun bindSimpleSteps(simpleSteps: LoadingStepsVO.SimpleSteps) {
        binding.tvLoadingTitleLav.text = getString(simpleSteps.titleRes)
        // The subtitle is parsed as HTML so its links work with the LinkMovementMethod set in
        // setupViews.
        binding.tvLoadingSubtitleLav.text = getString(simpleSteps.subtitleRes).fromHtml()
        binding.actionButton.apply {
            // The main button and the top link always share the same visibility. scheduleFinish
            // reads mainButtonVisibility.
            mainButtonVisibility = simpleSteps.showButton
            topLinkVisibility = simpleSteps.showButton
        }
        binding.btnContinue.visibility = simpleSteps.showLink.visibleOrGone()

    }

    /**
     * Updates all views based on the current new status
     *
     * @param progressSteps Status to reflect
     */
    private fun bindProgressSteps(progressSteps: LoadingStepsVO.ProgressSteps) {
        with(progressSteps) {
            binding.tvLoadingTitleLav.text = getString(this.titleRes)

            // With a range, first and second are the format arguments; for example Pair(2, 5)
            // fills the string's placeholders with 2 and 5. Without a range, the string is used
            // without arguments.
            this.progressRange?.let {
                binding.tvLoadingSubtitleLav.text = getString(
                    this.subtitleRes, it.first, it.second
                ).fromHtml()
            } ?: run {
                binding.tvLoadingSubtitleLav.text = getString(this.subtitleRes).fromHtml()
            }

            binding.actionButton.apply {
                // this@with selects the steps' showButton rather than anything on the button
                // receiver.
                mainButtonVisibility = this@with.showButton
                topLinkVisibility = this@with.showButton
            }
            binding.btnContinue.visibility = showLink.visibleOrGone()
        }
    }

    /**
     * Updates all views based on the current new status
     *
     * @param textSteps Status to reflect
     */
    private fun bindTextSteps(textSteps: LoadingStepsVO.TextSteps) {
        with(textSteps) {
            // An explicit title or subtitle string takes precedence over its resource id.
            binding.tvLoadingTitleLav.text = this.title ?: getString(this.titleRes)

            binding.tvLoadingSubtitleLav.text =
                this.subtitle?.fromHtml() ?: getString(this.subtitleRes).fromHtml()

            binding.actionButton.apply {
                mainButtonVisibility = showButton
                topLinkVisibility = showButton
            }

            binding.btnContinue.visibility = showLink.visibleOrGone()

            if (showLink) {
                // Posted so onFinish runs after the click has been handled. The listener is
                // attached only when showLink is true.
                binding.tvLoadingSubtitleLav.setOnClickListener { it.post(onFinish) }
            }
        }
    }

    /**
     * Configure the animation to play [markerStatusVO].
     *
     * Sets the frames based on start and end markers, number of repetitions, and plays it.
     *
     * @param composition The current animation's [LottieComposition]
     * @param markerStatusVO The selectedMarker
     */
    private fun playMarker(
        composition: LottieComposition,
        markerStatusVO: MarkerStatusVO
    ) = with(binding.lavLoading) {

        val startFrame = composition.getMarker(markerStatusVO.start)
        val endFrame = composition.getMarker(markerStatusVO.end)

        // If either result is null, nothing plays and currentMarkerVO keeps its previous value.
        if (startFrame == null || endFrame == null) return@with

        // Both values are truncated to Int frame numbers.
        setMinAndMaxFrame(startFrame.startFrame.toInt(), endFrame.startFrame.toInt())
        // A count of 0 plays the range once. With LottieDrawable.INFINITE the animator never ends
        // on its own, so that marker stays current until the queue is replaced.
        repeatCount = markerStatusVO.repeatCount
        playAnimation()
        // This is set after starting, so the end listener removes exactly this marker.
        currentMarkerVO = markerStatusVO
    }

    /**
     * Plays the markerQueue
     *
     * Runs the first marker left in the queue. When the queue is empty it tries to schedule
     * the finish with a 1 second delay.
     *
     */
    private fun playNextMarker() {
        // An empty queue means every marker has played, so the flow moves to finishing.
        markerQueue.firstOrNull()?.also { markerStatusVO ->
            playStatus(markerStatusVO)
        } ?: scheduleFinish()
    }

    /**
     * Starts the animation sequence by a selected marker
     *
     * @param markerStatusVO Marker to start the sequence
     */
    private fun playStatus(markerStatusVO: MarkerStatusVO) {
        // If no composition is set yet, nothing plays here. playNextMarker is also called from the
        // callback registered in attachAnimationListeners.
        binding.lavLoading.composition?.also { composition ->
            playMarker(composition, markerStatusVO)
        }
    }

    /**
     * Schedules the call to [onFinish] when the last marker is Ok and the continue button is hidden,
     * or when it is Ko and the main button is hidden.
     */
    private fun scheduleFinish() {
        // onFinish is scheduled automatically only when no control is left for the user: Ok with
        // continue hidden, or Ko with the main button hidden. Any other last marker never finishes
        // by itself.
        if ((currentMarkerVO is MarkerStatusVO.Ok && binding.btnContinue.visibility != View.VISIBLE) ||
            (currentMarkerVO is MarkerStatusVO.Ko && !binding.actionButton.mainButtonVisibility)
        ) {
            // onFinish runs 1000 ms after the queue empties.
            binding.root.postDelayed(
                { onFinish() },
                1000L
            )
        }
    }

    /**
     * Attempts to read the arguments of this function
     */
    private fun readArguments() {
        // A missing argument makes the cast throw.
        currentLoadingSteps = arguments?.getSerializable("LoadingStepsFragment.Steps") as LoadingStepsVO
        nameLottie = arguments?.getSerializable("LoadingStepsFragment.NameLottie") as String
        currentMarkerVO = currentLoadingSteps.steps.first()
    }

    /**
     * Attaches listeners to react to the animation completion and updates the marker queue.
     * It then calls [playNextMarker] to keep moving forward.
     */
    private fun LottieAnimationView.attachAnimationListeners() {
        removeAllAnimatorListeners()
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // MarkerStatusVO does not override equals, so this removes the same instance, and
                // only its first occurrence.
                markerQueue.remove(currentMarkerVO)
                playNextMarker()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        removeAllLottieOnCompositionLoadedListener()
        addLottieOnCompositionLoadedListener {
            playNextMarker()
        }
    }

    /**
     * This method prepares the initial configuration for the various views.
     */
    private fun setupViews() {
        // setAnimation with a String loads nameLottie from the app's assets.
        binding.lavLoading.setAnimation(nameLottie)
        binding.lavLoading.attachAnimationListeners()
        binding.tvLoadingSubtitleLav.movementMethod = LinkMovementMethod.getInstance()
        binding.actionButton.onClickTopLink = { onDoLater() }
        binding.actionButton.onClickButton = { onRetry() }
        binding.btnContinue.setOnClickListener { onFinish() }
    }

    /**
     * Update state and apply it to the current steps and start playing them.
     *
     * @param loadingStepsVO State to update
     */
    private fun setLoadingSteps(loadingStepsVO: LoadingStepsVO) {
        // currentLoadingSteps is updated before markers and views are refreshed.
        currentLoadingSteps = loadingStepsVO
        refreshMarkers(loadingStepsVO)
        bindSteps(loadingStepsVO)
    }

    /**
     * Updates the queue of markers and plays the first one.
     *
     * @param loadingStepsVO State to update
     */
    private fun refreshMarkers(loadingStepsVO: LoadingStepsVO) {
        markerQueue.run {
            // Markers left over from a previous state are dropped.
            clear()
            addAll(loadingStepsVO.steps)
        }
        binding.lavLoading.apply {
            clearAnimation()
        }
        playNextMarker()
    }

    /**
     * Updates all views based on the current new status
     *
     * @param loadingStepsVO Status to reflect
     */
    private fun bindSteps(loadingStepsVO: LoadingStepsVO) {
        // Exhaustive over the sealed class, so a new LoadingStepsVO subclass needs a branch here.
        when (loadingStepsVO) {
            is LoadingStepsVO.SimpleSteps -> bindSimpleSteps(loadingStepsVO)
            is LoadingStepsVO.ProgressSteps -> bindProgressSteps(loadingStepsVO)
            is LoadingStepsVO.TextSteps -> bindTextSteps(loadingStepsVO)
        }
    }
}
