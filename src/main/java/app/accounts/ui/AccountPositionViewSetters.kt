/*
 * Lets the adapter bind an account row through setter calls while the view keeps the values as
 * properties. Each extension assigns its argument to the property of the same name and nothing
 * else. The extensions are internal to the module, and none of them depends on another being
 * called first.
 */
package app.accounts.ui

import com.quataro.presentation.widget.AccountPositionView

/*
 * The account row's values in the setter form the adapter binds them with; the view holds them as
 * properties.
 */

internal fun AccountPositionView.setTitle(value: String) { title = value }
/**
 * The text setters take non-null Strings, so a caller must turn a missing value into text before
 * binding it.
 */
internal fun AccountPositionView.setAccount(value: String) { account = value }
internal fun AccountPositionView.setCategory(value: String) { category = value }
internal fun AccountPositionView.setAvailableAmount(value: String) { availableAmount = value }
internal fun AccountPositionView.setConsumedAmount(value: String) { consumedAmount = value }
internal fun AccountPositionView.setBlockedAmount(value: String) { blockedAmount = value }
internal fun AccountPositionView.setProgressInfoAmount(value: String) { progressInfoAmount = value }
/**
 * A null progress or badge text is passed to the view as is.
 */
internal fun AccountPositionView.setCurrentProgress(value: Int?) { currentProgress = value }
internal fun AccountPositionView.setRightBadgeText(value: String?) { rightBadgeText = value }
/**
 * The three action setters take nullable lambdas and hand null straight to the view.
 */
internal fun AccountPositionView.setCardAction(value: (() -> Unit)?) { cardAction = value }
internal fun AccountPositionView.setOperationLeft(value: (() -> Unit)?) { operationLeft = value }
internal fun AccountPositionView.setOperationRight(value: (() -> Unit)?) { operationRight = value }
