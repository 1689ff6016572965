/*
 * Inflates the mailbox filter layout and binds its ten views in one pass. Both inflate overloads
 * end in bind, which casts the root to ConstraintLayout and fetches each control by id through
 * require. A missing view stops bind with an exception, so a returned binding has all ten fields
 * set.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView

/**
 * Binding of fragment_mailbox_filter (MailboxFilterFragment): the search box, the periods, the
 * date range, the amount range behind its switch, and the apply and clear buttons.
 */
class FragmentMailboxFilterBinding private constructor(
    val root: ConstraintLayout,
    val etSearchBox: EditText,
    val rvPeriods: RecyclerView,
    val calendarView: SelectorTwoDatesCalendarView,
    val switchAmounts: CompoundButton,
    val llSwitchAmounts: LinearLayout,
    val pickerMinAmount: NumberPicker,
    val pickerMaxAmount: NumberPicker,
    val confirmButton: Button,
    val mainButton: MainButtonView
) {
    companion object {
        /**
         * Shorthand for a detached inflate: with no parent the inflater has nothing to build the
         * root's layout params from, and nothing is attached.
         */
        fun inflate(inflater: LayoutInflater): FragmentMailboxFilterBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMailboxFilterBinding {
            val root = inflater.inflate(R.layout.fragment_mailbox_filter, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Lookups run in argument order, so when several ids are absent the message names the
         * first, etSearchBox before mainButton. A root that is not a ConstraintLayout fails
         * earlier, with ClassCastException.
         */
        fun bind(root: View): FragmentMailboxFilterBinding = FragmentMailboxFilterBinding(
            root as ConstraintLayout,
            root.require(R.id.etSearchBox),
            root.require(R.id.rvPeriods),
            root.require(R.id.calendarView),
            root.require(R.id.switchAmounts),
            root.require(R.id.llSwitchAmounts),
            root.require(R.id.pickerMinAmount),
            root.require(R.id.pickerMaxAmount),
            root.require(R.id.confirmButton),
            root.require(R.id.mainButton)
        )

        /**
         * T comes from the parameter being filled, so a view of another type under a matching id
         * fails with ClassCastException at the call, not here.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
