/*
 * Shows the app's languages in a bottom sheet dialog and applies the one the user taps. The list
 * comes from LocaleSelectorViewModel's locales LiveData, observed against the view lifecycle once
 * the view is created. Each emission with content rebuilds the adapter. A tap passes the item and
 * a context to selectLocale, then dismisses the dialog. The close image simply dismisses it.
 */
package app.language.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.BaseViewModel
import app.binding.ImageRecyclerBinding
import app.language.LanguageAdapter
import app.language3.LanguageItem
import app.resources4.Style
import app.ui.base.BaseViewModelFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import overview.viewmodel.LocaleSelectorViewModel

class LanguageSelectDialog :
    BaseViewModelFragment<LocaleSelectorViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    private lateinit var binding: ImageRecyclerBinding

    private var adapter: LanguageAdapter? = null

    /**
     * Backs screenTag, the screen name reported by the base fragment.
     */
    private var screenTag2: String = "OpcionesCambioIdioma"

    override val viewModel: LocaleSelectorViewModel by viewModel()

    override val screenTag: String
        get() = screenTag2

    companion object {
        fun newInstance(): LanguageSelectDialog {
            return LanguageSelectDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies to the dialog built afterwards.
        setStyle(DialogFragment.STYLE_NORMAL, Style.bottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself.
        binding = ImageRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expandir el bottomsheet
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Expanded at once so the whole list shows without dragging; if the dialog is not a
        // BottomSheetDialog, the safe cast yields null and this is skipped.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Observar los idiomas cargados
        observeLanguages()

        // Botón de cerrar
        setupCloseButton()
    }

    fun observeLanguages() {

        observeDialogState()

        // Emissions whose content is null are skipped and leave any earlier list in place.
        viewModel.getLocalesLiveData().observe(viewLifecycleOwner) { js ->
            val dataList = js.content ?: return@observe
            showLanguages(dataList)
        }
    }

    fun showLanguages(dataList: List<LanguageItem>) {

        binding.recyclerView.apply {
            // The adapter is kept in a field as well as on the RecyclerView, and it is replaced on
            // each emission.
            this@LanguageSelectDialog.adapter = LanguageAdapter(dataList) { item ->
                viewModel.selectLocale(item, requireContext())

                dismiss() // Cerrar dialog cuando se seleccione algo
                // Inside apply, this is the RecyclerView, so the list's adapter is detached after
                // dismissing.
                this.adapter = null
            }
            this.adapter = this@LanguageSelectDialog.adapter
            // A vertical linear layout; the list is made visible only once data has arrived.
            layoutManager = LinearLayoutManager(requireContext())
            visibility = View.VISIBLE
        }
    }

    fun setupCloseButton() {
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

}
