/*
 * Shows a bottom-sheet dialog that lists the labelled parameters of one Group2. newInstance puts
 * the group into the fragment arguments, and onCreateView reads it back into params and inflates
 * the toolbar-and-scroll layout. onViewCreated then calls populateContent, which sets the toolbar
 * title and the close action and adds one title/subtitle row per parameter. Each row joins its
 * values with HTML line breaks, wraps mail, phone and URL values as tappable links, and strips
 * their underlines.
 */
package app.mapping2

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.contracts2.FieldType
import app.contracts2.Group2
import app.resources4.R
import app.ui.base.BaseDialogFragment
import app.ui.binding3.ItemTitleBinding
import app.ui.binding3.ToolbarScrollBinding
import app.util2.TextHelper


class SignatureGroupBottomSheet : BaseDialogFragment() {

    /**
     * Stays null until onCreateView reads the arguments, and stays null if they hold no Group2;
     * populateContent then shows an untitled toolbar with no rows.
     */
    var params : Group2? = null

    companion object {

        /**
         * Putting the group in the arguments bundle, not in a field, lets it be read again when
         * the system recreates the fragment.
         */
        fun newInstance(signatureGroupParams : Group2) = SignatureGroupBottomSheet().apply {
            arguments = Bundle().apply {
                this.putSerializable(SIGNATURE_GROUP_DETAIL, signatureGroupParams)
            }
        }

        private const val SIGNATURE_GROUP_DETAIL = "SignatureGroupBottomSheet.SIGNATURE_GROUP_DETAIL"
    }

    private lateinit var binding: ToolbarScrollBinding



    /*** ########## ANDROID METHODS ########## ***/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
    }


    /*** ########## INHERITED METHODS ########## ***/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe cast gives null instead of throwing when the key is missing or holds another
        // type.
        params = arguments?.getSerializable(SIGNATURE_GROUP_DETAIL) as? Group2

        // binding is lateinit, so populateContent must not run before this assignment, which is
        // why it is called from onViewCreated.
        return ToolbarScrollBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        populateContent()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /*** ########## CONTENT METHODS ########## ***/
    fun populateContent() {
        with( binding ) {
            with(toolbar) {
                title = params?.groupLabel
                setNavigationOnClickListener {
                    dismiss()
                }
            }
            params?.groupParameter?.forEach { groupParameter ->
                val binding = ItemTitleBinding.inflate(layoutInflater)
                binding.title.text = groupParameter.label
                val listValues = StringBuilder()
                // Values are appended in list order, with the separator placed before every value
                // except the first, so values a and b give "a<br/>b"; a null values list leaves
                // the subtitle empty.
                groupParameter.values?.map { item ->
                    if (listValues.isNotEmpty()) listValues.append("<br/>")
                    val value = when( item.valueType ) {
                        FieldType.MAIL -> "<a href=\"mailto:${item.value}\">${item.value}</a>"
                        FieldType.PHONE -> "<a href=\"tel:${item.value}\">${item.value}</a>"
                        FieldType.URL -> "<a href=\"${item.value}\">${item.value}</a>"
                        else -> item.value
                    }
                    listValues.append(value)
                }
                binding.subtitle.text = TextHelper.toSpanned(listValues.toString())
                // Without this movement method, the anchors produced by toSpanned would show but
                // not respond to taps.
                binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
                com.teldelix.widgets.utils.TextViewUtils.INSTANCE.stripUnderlines(binding.subtitle)

                // Rows are added in groupParameter order, below any rows already in contentLayout.
                contentLayout.addView(binding.root)
            }
        }
    }
}
