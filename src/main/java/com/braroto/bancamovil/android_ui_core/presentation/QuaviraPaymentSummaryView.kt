/*
 * Summarizes a payment as a compound view. The view inflates its own layout when it is built and
 * exposes properties whose setters store the value and push it straight into child views. The
 * paymentType setter controls which of the instalment, fixed-fee and progress sections are visible
 * and picks the explanatory hint. The other setters only write text or a click handler, except
 * beforeCommision, which also toggles the pending-amount container. Children are found by id
 * through lazy properties, through fresh findViewById calls on each set, or through a small
 * id-to-view cache.
 */
package com.braroto.bancamovil.android_ui_core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braroto.bancamovil.android_ui_core.R
import com.teldelix.widgets.components.labels.AmountLabel

class QuaviraPaymentSummaryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Resolved on first access, which has to come after init has inflated the layout. An id that is
   * missing from the layout makes the non-null TextView cast fail.
   */
  val endDescriptionText: TextView by lazy { findViewById<TextView>(R.id.tv_hint_quavira_end_description) }
  val numberFeeText: TextView by lazy { findViewById<TextView>(R.id.tv_hint_quavira_number_fee) }
  private val typeFeeText: TextView by lazy { findViewById<TextView>(R.id.tv_hint_quavira_type_fee) }
  private val firstFeeText: TextView by lazy { findViewById<TextView>(R.id.tv_hint_quavira_first_fee) }
  private val othersFeesText: TextView by lazy { findViewById<TextView>(R.id.tv_hint_quavira_others_fees) }
  private val commissionInstalmentsText: TextView by lazy { findViewById<TextView>(R.id.tv_hint_quavira_commission_instalments) }
  private val ammountPendingContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_ammount_pending_container) }

  /**
   * The lazy properties declared above are not resolved during construction, so they find these
   * inflated children later.
   */
  init {
    inflate(context, R.layout.view_quavira_payment_summary, this)
  }

  var paymentType: PaymentType? = null
    set(value) {
      field = value
      // For PaymentInInstalments, the first-fee, other-fees and fee-type views show and the
      // fixed-fee container hides. For FixedFee or null, those three hide and the fixed container
      // shows. For EndMonth, all four hide.
      val isInInstalments = value == PaymentType.PaymentInInstalments
      val paymentInInstalmentsVisibility = if (isInInstalments) View.VISIBLE else View.GONE
      findViewById<View>(R.id.firstFeeContainer).visibility =
          paymentInInstalmentsVisibility
      findViewById<View>(R.id.otherFeesContainer).visibility =
          paymentInInstalmentsVisibility
      typeFeeText.visibility = paymentInInstalmentsVisibility
      findViewById<View>(R.id.fixedCuoteContainer).visibility =
          if (isInInstalments || paymentType == PaymentType.EndMonth) View.GONE else View.VISIBLE
      // EndMonth and null get an empty hint; for EndMonth the hint is also hidden below.
      commissionInstalmentsText.text = when (paymentType) {
        PaymentType.FixedFee -> resources.getString(R.string.hint_quavira_no_needed_bill)
        PaymentType.PaymentInInstalments -> resources.getString(R.string.hint_quavira_type_payment_instalment_info)
        else -> ""
      }

      // These views are hidden for EndMonth and shown again when the type changes to another value.
      if (paymentType == PaymentType.EndMonth) {
        commissionInstalmentsText.visibility = View.GONE
        findViewById<View>(R.id.instalmentsContainer).visibility =
            View.GONE
        findViewById<View>(R.id.fee_progress).visibility =
            View.GONE
      } else {
        commissionInstalmentsText.visibility = View.VISIBLE
        findViewById<View>(R.id.instalmentsContainer).visibility =
            View.VISIBLE
        findViewById<View>(R.id.fee_progress).visibility =
            View.VISIBLE
      }
    }

  var onClickChangeFee: (() -> Unit)? = null
    set(value) {
      field = value
      // A new listener is installed on every assignment. It reads the property at click time, so
      // after null is assigned, a click does nothing.
      findViewById<View>(R.id.tv_hint_edit_fee).setOnClickListener { onClickChangeFee?.invoke() }
    }

  var numberFee: String = ""
    set(value) {
      field = value
      numberFeeText.text = value
    }

  var typeFee: String = ""
    set(value) {
      field = value
      typeFeeText.text = value
    }

  var firstFee: String = ""
    set(value) {
      field = value
      firstFeeText.text = value
    }

  var othersFees: String = ""
    set(value) {
      field = value
      othersFeesText.text = value
    }

  /**
   * The amount label is reached through findCachedViewById, so it is looked up only once per id.
   */
  var commission: String = ""
    set(value) {
      field = value
      (findCachedViewById(R.id.commissionValue) as AmountLabel).text = value
    }

  /**
   * second only controls visibility: above zero shows the pending container, and zero or below
   * hides it. For example, ("10,00", 0) shows the text but hides the container.
   */
  var beforeCommision: Pair<String, Long> = Pair("", 0L)
    set(value) {
      field = value
      findViewById<TextView>(R.id.textAmmountBefore).text = value.first
      ammountPendingContainer.visibility = if (value.second > 0) View.VISIBLE else View.GONE
    }

  var afterCommision: String = ""
    set(value) {
      field = value
      findViewById<TextView>(R.id.textAmmountAfter).text = value
    }

  enum class PaymentType {
    FixedFee, PaymentInInstalments, EndMonth
  }

  /**
   * Created lazily on first lookup; it maps view ids to views that were already found.
   */
  private var viewCache: HashMap<Int, View>? = null

  fun findCachedViewById(i: Int): View {
    if (viewCache == null) viewCache = HashMap()
    var view: View? = viewCache!![i]
    // A miss calls findViewById and stores the result. If the id is not in the hierarchy, the !!
    // below throws NullPointerException on every call.
    if (view == null) {
      view = findViewById(i)
      viewCache!![i] = view
    }
    return view!!
  }

}
