/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. Each message's data
 * map is copied into a Notification2. If the session has a user id, the message becomes a system
 * notification unless it has expired or is a token type without session token data. Tapping the
 * notification opens NotificationActivity with the Notification2 as an extra. Adobe basic messages
 * are also handed to the injected ActionCallback after posting, and refreshed tokens go to
 * TokenUseCase.
 */
package com.braroto.bancamovil.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.callback.ActionCallback
import com.braroto.bancamovil.android_ui_core.presentation.notifications.presentation.NotificationActivity
import com.braroto.bancamovil.particulares.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.pin.token.Notification2
import org.koin.android.ext.android.inject
import session.Session
import analytics.TokenUseCase
import java.util.Date

class BrarotoFCMListenerService : FirebaseMessagingService() {

	private val TAG_TOKEN = "BrarotoFCMListService"

	val apiService: TokenUseCase by inject()

	val session: Session by inject()

	val notificationStore: ActionCallback by inject()

	@RequiresApi(api = Build.VERSION_CODES.O)
	fun createChannel(CHANNEL_ID: String): NotificationChannel {
		val name: CharSequence = resources.getString(R.string.firebase_channel_name)
		val importance = NotificationManager.IMPORTANCE_HIGH
		@SuppressLint("WrongConstant") val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
		mChannel.description = "Canal notificaciones Banca Movil"
		mChannel.enableLights(true)
		mChannel.lightColor = Color.RED
		mChannel.enableVibration(true)
		mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
		mChannel.setShowBadge(false)
		return mChannel
	}

	/**
	 * Called only for Adobe basic messages, after notify succeeds.
	 */
	fun saveNotification(notificationVO: Notification2) {
		notificationStore.onSuccess(notificationVO)
	}

	fun registerToken(newToken: String?) {
		apiService.invoke(TokenUseCase.TokenParams(newToken))
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		val dataReceived = remoteMessage.data
		// Each field is read by key and is null when the key is absent from the payload.
		val title = dataReceived["title"]
		val text = dataReceived["txt"]
		val token = dataReceived["token"]
		val type = dataReceived["type"]
		val url = dataReceived["url"]
		val timeStamp = dataReceived["tmstmp"]
		val ttl = dataReceived["ttl"]
		val txtAccion = dataReceived["txt_accion"]
		val urlImpacto1 = dataReceived["url_impacto1"]
		val urlImpacto2 = dataReceived["url_impacto2"]
		val urlImpacto3 = dataReceived["url_impacto3"]
		val tarjeta = dataReceived["tarjeta"]
		val claveMovimiento = dataReceived["clave_movimiento"]
		val urlImagenClaro = dataReceived["url_imagen_claro"]
		val urlImagenOscuro = dataReceived["url_imagen_oscuro"]
		val urlIcono = dataReceived["url_icono"]
		val urlLottie = dataReceived["url_lottie"]
		val loopLottie = dataReceived["loop_lottie"]
		val msgIndexId = dataReceived["msg_index_id"]
		val accion = dataReceived["accion"]
		val jidCola = dataReceived["jid_cola"]

		// Textos en los distintos idiomas para la notificación
		val textoPantallaEs = dataReceived["texto_pantalla_es"]
		val textoPantallaGl = dataReceived["texto_pantalla_gl"]
		val textoPantallaEn = dataReceived["texto_pantalla_en"]
		val textoPantallaPt = dataReceived["texto_pantalla_pt"]

		//id de operación
		val idOperacion = dataReceived["id_operacion"]

		//Tipo de mensaje
		val tipoMensaje = dataReceived["tipo_mensaje"]

		//Datos Adobe
		val mId = dataReceived["_mId"]
		val dId = dataReceived["_dId"]
		val msg = dataReceived["_msg"]

		// isLoopLottie is true only for "true" in any letter case, so a missing or other value
		// gives false. screenTextDefault reuses the Spanish text.
		val notificationVO = Notification2(
			type = type,
			title = title,
			txt = text,
			url = url,
			token = token,
			timeStamp = timeStamp,
			ttl = ttl,
			msgIndexID = msgIndexId,
			cardNumber = tarjeta,
			movementID = claveMovimiento,
			buttonText = txtAccion,
			impactUrl1 = urlImpacto1,
			impactUrl2 = urlImpacto2,
			impactUrl3 = urlImpacto3,
			iconUrl = urlIcono,
			iconLightUrl = urlImagenClaro,
			iconDarkUrl = urlImagenOscuro,
			lottieUrl = urlLottie,
			isLoopLottie = "true".equals(loopLottie, ignoreCase = true),
			screenTextES = textoPantallaEs,
			screenTextGL = textoPantallaGl,
			screenTextEN = textoPantallaEn,
			screenTextPT = textoPantallaPt,
			screenTextDefault = textoPantallaEs,
			adobeMessageID = mId,
			adobeDeliveryID = dId,
			adobePushMessage = msg,
			sytezaOperationID = idOperacion,
			sytezaOperationType = tipoMensaje
		)
		val notificationAdobe = notificationVO.type == "urn:bm:adobe:basic"
		//Check if there is a session
		if (session.userId != null) {

			//Notification
			val mNotifyMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

			// Channels exist only from API 26. Creating one is skipped once it is registered, so
			// the first message fixes its settings.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// The id of the channel.
				val CHANNEL_ID = resources.getString(com.braroto.bancamovil.particulares.R.string.firebase_channel_id)

				if (mNotifyMgr.getNotificationChannel(CHANNEL_ID) == null) {
					val mChannel = createChannel(CHANNEL_ID)
					mNotifyMgr.createNotificationChannel(mChannel)
				}
			}
			val subText = notificationVO.title ?: ""
			val timeStampLong = System.currentTimeMillis()
			val timeStampNotification = notificationVO.timeStamp?.toLongOrNull() ?: Date().time
			val ttlNotification = notificationVO.ttl?.toLongOrNull() ?: Long.MAX_VALUE
			// The payload timestamp plus ttl is scaled by 1000 to compare with milliseconds. For
			// example, tmstmp 100 and ttl 20 give 120000. With no ttl, or a non-numeric one,
			// expiration is Long.MAX_VALUE and the message never counts as expired.
			val expiration = if (ttlNotification == Long.MAX_VALUE) Long.MAX_VALUE else (timeStampNotification + ttlNotification) * 1000
			val timestampLog = "timestamp >> $timeStampLong"
			val expirationLog = "expiration >> $expiration"
			// Token notifications are only shown when there is token data
			if (timeStampLong < expiration &&
				(notificationVO.type != "urn:bm:token" && notificationVO.type != "urn:bm:token:v2" || session.tokenData != null)
			) {

				// This is reached only when now is before expiration, and the type is neither
				// urn:bm:token nor urn:bm:token:v2 or the session holds token data.
				// urn:bm:token:direct is not subject to the token data check.
				val contentTitle = notificationVO.title ?: ""
				var contentText = notificationVO.txt ?: ""
				// Adobe notifications show their push title as text when present
				if (notificationAdobe) {
					// A non-null Adobe push title replaces txt; otherwise txt stays.
					notificationVO.getAdobePushTitle()?.let { contentText = it }
				}

				// The channel id is added separately below on API 26+.
				val builder = NotificationCompat.Builder(this)
				builder.setSmallIcon(R.drawable.icono_notificacion)
					.setContentTitle(contentTitle)
					.setContentText(contentText)
					.setSubText(subText)
					.setAutoCancel(true)
					.setDefaults(Notification.DEFAULT_ALL)
					.setWhen(timeStampLong)
				val bigTextStyle = NotificationCompat.BigTextStyle()
				bigTextStyle.bigText(contentText)
				builder.setStyle(bigTextStyle)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setChannelId(resources.getString(com.braroto.bancamovil.particulares.R.string.firebase_channel_id))
				val bundle = Bundle()
				bundle.putSerializable("notification", notificationVO)
				val resultIntent = Intent(this, NotificationActivity::class.java)
				resultIntent.putExtras(bundle)
				// A distinct action per notification keeps each PendingIntent separate. Intent
				// matching ignores extras, so with request code 0 an earlier PendingIntent and its
				// old extras would otherwise be matched.
				resultIntent.action = "notification" + System.currentTimeMillis()
				val resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0)
				builder.setContentIntent(resultPendingIntent)
				val notificationId = if (
					notificationVO.type != "urn:bm:token" &&
					notificationVO.type != "urn:bm:token:direct" &&
					notificationVO.type != "urn:bm:token:v2"
				) {
					// The three token types share id 1, so a new token notification replaces the
					// previous one. Other types use the payload timestamp or the current time.
					notificationVO.timeStamp?.toLongOrNull() ?: Date().time
				} else {
					1L
				}
				var notification: Notification
				// Any failure while building or posting propagates unchanged, and saveNotification
				// is then skipped.
				try {
					notification = builder.build()
					// toInt keeps only the low 32 bits; 4294967297 becomes 1.
					mNotifyMgr.notify(notificationId.toInt(), notification)
					if (notificationAdobe) {
						saveNotification(notificationVO)
					}
				} catch (e: Exception) {
					throw e
				}
			}
		}
	}

	override fun onNewToken(newToken: String) {
		val refreshedTokenLog = "Refreshed token: $newToken"
		// Each refreshed token is sent to the backend through TokenUseCase.
		registerToken(newToken)
	}
}
