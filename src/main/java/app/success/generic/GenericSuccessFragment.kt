/*
 * Renders a success screen from the row models in SuccessViewModel.rows. Once the view exists,
 * each row becomes a view, gets a staggered entry animation and is appended to the rows container.
 * Title rows only write into the existing title header. The data-binding object receives the view
 * model in onCreateView so layout expressions can read it.
 */
package app.success.generic

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.databinding.FragmentGenericSuccessBinding
import app.dialog.ChoiceDialog
import app.resources.AttrIds
import app.resources.LayoutRes
import app.resources.ResourceIdsH
import app.resources.StringResources
import app.ui.base.BaseFragment2
import app.ui.util.toSpanned
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenericSuccessFragment : BaseFragment2<SuccessViewModel, UiError, UiEvent>() {

    override val viewModel: SuccessViewModel by viewModel()

    private lateinit var binding: FragmentGenericSuccessBinding

    /**
     * Start offset in milliseconds for the next row's animation; grows by 200 per animated row and
     * is reset to 0 each time the rows are added.
     */
    private var animationOffset: Long = 0L

    /**
     * Inflated with the rows container as parent but not attached, so the container's layout
     * params apply while addRows decides when to attach; both side lines follow showLines
     * together.
     */
    private fun createIconRow(row: IconRow): View {
        val v: View = layoutInflater.inflate(
            LayoutRes.layoutIconRow,
            requireView().findViewById<LinearLayout>(ResourceIdsH.rowsContainer),
            false
        )
        v.findViewById<ImageView>(ResourceIdsH.ivIcon)
            .setImageDrawable(ContextCompat.getDrawable(requireActivity(), row.iconRes))
        if(row.showLines) {
            v.findViewById<View>(ResourceIdsH.vLineLeft).visibility = View.VISIBLE
            v.findViewById<View>(ResourceIdsH.vLineRight).visibility = View.VISIBLE
        } else {
            v.findViewById<View>(ResourceIdsH.vLineLeft).visibility = View.GONE
            v.findViewById<View>(ResourceIdsH.vLineRight).visibility = View.GONE
        }
        return v
    }

    /**
     * The text goes through formatHtml, and a null row text falls back to the default success text
     * string.
     */
    private fun createTextRow(row: TextRow): View {
        val v: View = layoutInflater.inflate(
            LayoutRes.layoutTextRow,
            requireView().findViewById<LinearLayout>(ResourceIdsH.rowsContainer),
            false
        )
        (v.findViewById<View>(ResourceIdsH.tvText) as AppCompatTextView).text = formatHtml(row.text)
            ?: context?.getString(StringResources.successDefaultText)
        return v
    }

    private fun createTitleRow(row: TitleRow): View? {
        // the title goes into the existing header view, so no row view is returned
        (requireView().findViewById<View>(ResourceIdsH.tvSuccessTitle) as TextView).text =
            row.title ?: getString(StringResources.successDefaultTitle)
        return null
    }


    private fun formatHtml(text: String?): Spanned? {
        return if (text != null) {
            text.toSpanned()
        } else {
            null
        }
    }

    /**
     * Every row view is built and animated before any is attached. A null rows value adds nothing,
     * and row types other than the four known ones are skipped.
     */
    private fun addRows() {
        animationOffset = 0L
        val rowViews: MutableList<View?> = ArrayList()
        viewModel.rows.value?.forEach {
            val view = when (it) {
                is TitleRow -> createTitleRow(it)
                is IconRow -> createIconRow(it)
                is TextRow -> createTextRow(it)
                is DetailRow -> createDetailRow(it)
                else -> null
            }
            // Null views (title rows and unknown types) take no animation slot, so with rows
            // Title, Icon, Text the icon starts at 0 ms and the text at 200 ms.
            if (view != null) {
                animateRow(view)
                rowViews.add(view)
            }
        }
        rowViews.forEach {
            requireView().findViewById<LinearLayout>(ResourceIdsH.rowsContainer).addView(it)
        }
    }

    private fun animateRow(v: View) {
        val anim = AnimationUtils.loadAnimation(lifecycleActivity, AttrIds.attrTheme)
        anim.startOffset = animationOffset
        // Each animated row starts 200 ms after the one before it, so the third animated row
        // starts at 400 ms.
        animationOffset += 200
        v.animation = anim
    }

    /**
     * The button opens a ChoiceDialog for the row's alternative; if the fragment has lost its
     * context by the time of the tap, nothing is shown.
     */
    private fun createDetailRow(row: DetailRow): View? {
        val v = layoutInflater.inflate(
            LayoutRes.layoutDetailRow,
            requireView().findViewById<LinearLayout>(ResourceIdsH.rowsContainer),
            false
        )
        (v.findViewById<View>(ResourceIdsH.tvDetailHeader) as AppCompatTextView).text = row.header
        v.findViewById<Button>(ResourceIdsH.btnDetails).setOnClickListener {
            context?.let { ctx ->
                ChoiceDialog(ctx, row.alternative).show()
            }
        }
        return v
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGenericSuccessBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are built here rather than in onCreateView because the row builders call
        // requireView(), which throws until onCreateView has returned a view.
        addRows()
    }
}
