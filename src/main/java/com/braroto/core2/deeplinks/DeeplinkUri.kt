/*
 * Parcelable sealed result for deep links: either a wrapped Uri or the Empty object.
 */
package com.braroto.core2.deeplinks

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class DeeplinkUri : Parcelable {

	@Parcelize
	data class Deeplink(val deeplink: Uri) : DeeplinkUri()

	@Parcelize
	object Empty : DeeplinkUri()
}
