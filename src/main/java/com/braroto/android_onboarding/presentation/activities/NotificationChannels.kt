package com.braroto.android_onboarding.presentation.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.braroto.bancamovil.particulares.R

/**
 * Registers the channel the app's push notifications are shown in, so the alerts configured on
 * these screens can reach the user. Its settings are the ones the push service uses (high
 * importance, red light, vibration, no badge); an already registered channel is left as it is, and
 * nothing is done before Android O, which has no channels.
 */
internal fun Context.createNotificationChannel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
    val channelId = getString(R.string.firebase_channel_id)
    if (manager.getNotificationChannel(channelId) != null) return
    val channel = NotificationChannel(channelId, getString(R.string.firebase_channel_name), NotificationManager.IMPORTANCE_HIGH).apply {
        description = "Canal notificaciones Banca Movil"
        enableLights(true)
        lightColor = Color.RED
        enableVibration(true)
        vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        setShowBadge(false)
    }
    manager.createNotificationChannel(channel)
}
