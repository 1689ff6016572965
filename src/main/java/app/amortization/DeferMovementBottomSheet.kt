/*
 * Shows a bottom sheet that offers a choice between the current and the previous statement. It
 * marks the option passed to create() and reports the tapped option through the stored callback.
 * The selection and the callback live only in fields set by create(). onViewCreated reads them to
 * style and wire the two rows before any tap.
 */
package app.amortization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding8.BottomsheetDeferMovementsBinding
import app.ui.base.BaseBottomSheetFragment
import app.util2.ColorUtils
import statement.StatementType
import styles.StyleResources

class DeferMovementBottomSheet : BaseBottomSheetFragment() {

    companion object Factory {
        /**
         * Both values are kept in fields, not arguments. A sheet that the system recreates has
         * neither, so it closes itself and the statement is picked again from its screen.
         */
        fun create(itemSelected: StatementType, onItemSelected: (StatementType?) -> Unit): DeferMovementBottomSheet {
            val fragment = DeferMovementBottomSheet()
            fragment.itemSelected = itemSelected
            fragment.onItemSelected = onItemSelected
            return fragment
        }
    }

    private lateinit var binding: BottomsheetDeferMovementsBinding
    private lateinit var itemSelected: StatementType
    private lateinit var onItemSelected: (StatementType?) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout? {
        binding = BottomsheetDeferMovementsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate so that the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, StyleResources.bottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking only onItemSelected is enough, because create() assigns both fields together.
        if (!::onItemSelected.isInitialized) {
            dismiss()
            return
        }

        // The chosen row gets the secondary text colour on its image and isSelected, and the other
        // row gets the divider colour. Any other StatementType leaves both rows at their layout
        // defaults.
        when (itemSelected) {
            StatementType.CURRENT_STATEMENT -> {
                binding.imageFirst.setColorFilter(
                    ColorUtils.getTextColorSecondary(view.context)
                )
                binding.imageSecond.setColorFilter(ColorUtils.getDividerColor(view.context))
                binding.layoutHeader.isSelected = true
                binding.layoutFooter.isSelected = false

            }
            StatementType.PREVIOUS_STATEMENT -> {
                binding.imageSecond.setColorFilter(
                    ColorUtils.getTextColorSecondary(view.context)
                )
                binding.imageFirst.setColorFilter(ColorUtils.getDividerColor(view.context))
                binding.layoutHeader.isSelected = false
                binding.layoutFooter.isSelected = true
            }
            else -> {

            }
        }
        // Closes the sheet without invoking onItemSelected, so the caller receives no selection.
        binding.imageThird.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so the caller gets the choice while the sheet is still
        // attached.
        binding.layoutHeader.setOnClickListener {
            onItemSelected(StatementType.CURRENT_STATEMENT)
            dismiss()
        }
        binding.layoutFooter.setOnClickListener {
            onItemSelected(StatementType.PREVIOUS_STATEMENT)
            dismiss()
        }
    }
}
