package com.braroto.bancamovil.android_ui_core.presentation.notifications.presentation

import android.graphics.Bitmap
import app.pin.token.Notification2
import notification.viewmodel.NotificationViewModel
import notification.viewmodel.NotificationViewModel2

// The notification view model's states and the notification's members under the names that the
// notification screen reads them by.

/** [NotificationViewModel.ImageState.BitmapImage.bitmapFile]. */
internal val NotificationViewModel.ImageState.BitmapImage.bitmap: Bitmap? get() = bitmapFile

/** [NotificationViewModel.ImageState.JsonImage.playLoop]. */
internal val NotificationViewModel.ImageState.JsonImage.isPlayLoop: Boolean get() = playLoop

/** The light (default) icon of an icon pair. */
internal val Pair<String, String?>.defaultUrl: String get() = first

/** The dark icon of an icon pair, if the notification sends one. */
internal val Pair<String, String?>.darkUrl: String? get() = second

/** [Notification2.isAdobeBasic]. */
internal val Notification2.isAdobeBasic: Boolean get() = isAdobeBasic()

/** [NotificationViewModel2.ImageState.BitmapImage.bitmapFile], as the push notification screen reads it. */
internal val NotificationViewModel2.ImageState.BitmapImage.bitmap: Bitmap? get() = bitmapFile

/** The night (dark) icon of an icon pair. */
internal val Pair<String, String?>.nightUrl: String? get() = second

/** [Notification2.url], [Notification2.impactUrl2] and [Notification2.impactUrl3] in the getter form the push screen calls. */
internal fun Notification2.getUrl(): String? = url
internal fun Notification2.getImpactUrl2(): String? = impactUrl2
internal fun Notification2.getImpactUrl3(): String? = impactUrl3

/**
 * The push notification screen opened (or shown again): the notification that it was opened with
 * (the view model's own, handed in by the screen) is handled, which shows it or moves on.
 */
internal fun NotificationViewModel2.trackScreenOpened() = handleStoredNotification()
