/*
 * Shows a non-cancelable, frameless dialog that hosts a child LoadingStepsFragment and forwards
 * step updates, subtitles and the user's choices between the caller and that child. The caller
 * builds it through create, which puts the steps and animation name into the arguments and sets
 * the callbacks directly on the instance. The order is onCreate, where the style is set, then
 * onCreateView, which inflates the host layout, then onViewCreated, which reads the arguments and
 * adds the child. Updates that arrive before the child exists are written back into the arguments,
 * so readArguments picks up the latest state. On dismissal the last known steps go to
 * onDismissedFinish.
 */
package app.callbacks

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.shared.FragmentHostBinding2 as FragmentHostBinding
import theme.Styles

class LoadingStepsDialogFragment : DialogFragment() {
    /**
     * Once the child exists, an update goes straight to it. Before that it is stored in the
     * arguments as well as the field, because readArguments overwrites currentLoadingSteps from
     * the arguments in onViewCreated. If arguments is null the update is kept only in the field.
     */
    val onStepFinished: (LoadingStepsVO) -> Unit = { currentLoadingStatus ->
        if (this::fragmentSteps.isInitialized) {
            currentLoadingSteps = currentLoadingStatus
            fragmentSteps.onLoadingStatus(
                currentLoadingStatus
            )
        } else {
            currentLoadingSteps = currentLoadingStatus
            arguments?.putSerializable(KEY_LOADING_STEPS_VO, currentLoadingStatus)
        }
    }

    /** [onStepFinished] under the name the upload screen hands new steps to an open dialog by. */
    val updateSteps: (LoadingStepsVO) -> Unit
        get() = onStepFinished

    /**
     * A subtitle that arrives before the child fragment is created is dropped, not queued.
     */
    private val onStepTitleFinished: (String) -> Unit = { title ->
        if (this::fragmentSteps.isInitialized) {
            fragmentSteps.onSubtitle(title)
        }
    }

    /**
     * Set only by create; onDismiss checks isInitialized so an instance built without create can
     * still be dismissed.
     */
    private lateinit var onDismissedFinish: (LoadingStepsVO) -> Unit
    private lateinit var fragmentSteps: LoadingStepsFragment
    private lateinit var binding: FragmentHostBinding
    /**
     * Passed to the child as its do-later action: it runs the caller's onDoLater and then
     * dismisses, which in turn triggers onDismiss and onDismissedFinish.
     */
    private val onDismissAction: () -> Unit = {
        onDoLater()
        dismiss()
    }

    private lateinit var currentLoadingSteps: LoadingStepsVO
    private lateinit var nameLottie: String
    /**
     * Both keys are always written by create, with the animation name defaulted. A missing key
     * makes the non-null cast throw NullPointerException.
     */
    private fun readArguments() {
        currentLoadingSteps =
            arguments?.getSerializable(KEY_LOADING_STEPS_VO) as LoadingStepsVO

        nameLottie =
            arguments?.getSerializable(KEY_NAME_LOTTIE) as String
    }


    /**
     * These are set only by create. Calling one on an instance not built that way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDoLater: () -> Unit
    private lateinit var onRetry: () -> Unit


    /**
     * Needs binding from onCreateView for the container id and currentLoadingSteps from
     * readArguments. onRetry is wrapped in a lambda so the property is read when the child fires
     * it, not when the child is built.
     */
    private fun showSteps() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentSteps = LoadingStepsFragment.create(
            currentLoadingSteps = currentLoadingSteps,
            nameLottie = nameLottie,
            onDoLater = onDismissAction,
            onRetry = { onRetry() },
            onFinish = { dismiss() }
        )
        fragmentTransaction.add(
            binding.fragmentContainer.id,
            fragmentSteps, "LoadingStepsFragment.TAG"
        )
        // commit is asynchronous, so the child's view exists only later. Until fragmentSteps is
        // assigned above, onStepFinished falls back to the arguments.
        fragmentTransaction.commit()
        applyWindowStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses no dialog frame, and Styles.loadingDialogTheme supplies the window look.
        setStyle(STYLE_NO_FRAME, Styles.loadingDialogTheme)
        // Back press and outside touches cannot close the dialog. It closes only through the
        // child's do-later or finish callbacks, or an explicit dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHostBinding.inflate(inflater, container, false)
        return binding.rootContainer
    }

    /**
     * Reports whatever steps were last received, whether the dialog closed through do-later or
     * through finish.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (this::onDismissedFinish.isInitialized) {
            onDismissedFinish(currentLoadingSteps)
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must run before showSteps, which builds the child from currentLoadingSteps
        // and nameLottie.
        readArguments()
        showSteps()
    }

    /**
     * Paints both system bars white and requests dark icons where the platform allows it. On API
     * 26 and above both light flags are set. On API 23 to 25 only the status bar flag is set, and
     * below 23 the value is 0.
     */
    private fun applyWindowStyle() {

        dialog?.window?.statusBarColor =
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                android.R.color.white
            )
        dialog?.window?.navigationBarColor =
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                android.R.color.white
            )
        val flags = Build.VERSION.SDK_INT.run {
            var flag = 0
            if (this >= Build.VERSION_CODES.M) {
                flag = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            if (this >= Build.VERSION_CODES.O) {
                flag = flag or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            flag
        }
        // Assigning systemUiVisibility replaces the decor view's existing flags rather than adding
        // to them.
        dialog?.window?.decorView?.systemUiVisibility = flags
    }

    companion object {
        private const val KEY_LOADING_STEPS_VO = "LoadingStepsDialogFragment.Steps"
        private const val KEY_NAME_LOTTIE = "LoadingStepsFragment.NameLottie"

        /**
         * A null nameLottie is stored as a fixed default animation file name. The callbacks live
         * only on the returned instance, not in the Bundle.
         */
        fun create(
            currentLoadingSteps: LoadingStepsVO,
            nameLottie: String? = null,
            onDoLater: () -> Unit,
            onDismissedFinish: (LoadingStepsVO) -> Unit,
            onRetry: () -> Unit

        ): LoadingStepsDialogFragment {
            val fragment =
                LoadingStepsDialogFragment()
            fragment.arguments = Bundle().run {
                putSerializable(KEY_LOADING_STEPS_VO, currentLoadingSteps)
                putSerializable(KEY_NAME_LOTTIE, nameLottie ?: "ok-ko-markers-sep-mas.json")
                this
            }
            fragment.onDoLater = onDoLater
            fragment.onDismissedFinish = onDismissedFinish
            fragment.onRetry = onRetry
            return fragment
        }

        /**
         * The same dialog in the form the unlinking screen calls it: closing (do it later), the
         * finished steps, and a retry.
         */
        fun create(
            currentLoadingSteps: LoadingStepsVO,
            onCloseEvent: () -> Unit,
            onFinishEvent: (LoadingStepsVO) -> Unit,
            onReloadEvent: () -> Unit
        ): LoadingStepsDialogFragment =
            create(currentLoadingSteps, null, onCloseEvent, onFinishEvent, onReloadEvent)

        /** [create] under the name the upload screen calls it by, with its animation file. */
        fun showSteps(
            currentLoadingSteps: LoadingStepsVO,
            nameLottie: String?,
            onDoLater: () -> Unit,
            onDismissedFinish: (LoadingStepsVO) -> Unit,
            onRetry: () -> Unit
        ): LoadingStepsDialogFragment =
            create(currentLoadingSteps, nameLottie, onDoLater, onDismissedFinish, onRetry)

    }


}
