/*
 * Receives SMS Retriever broadcasts, pulls a six-digit code out of the delivered message and
 * reports it through a callback. extractCode does the text search and onReceive decides the
 * outcome. Each call to onReceive reports exactly one Result: Success with the code, or Redirect
 * for every other case.
 */
package com.braroto.core2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.banking.model.Result
import java.util.regex.Pattern

/**
 * The default callback discards results, so a receiver built without one reports nothing.
 */
class BrarotoBroadcastSMSReceiver(
    val onResult: (Result<String>) -> Unit = { result ->
        // If the caller does not provide a callback to receive the result, it's to ignore it
    }
) : BroadcastReceiver() {

    fun extractCode(message: String?): String? {
        if (message == null) return null
        // The pattern finds the first run of six digits anywhere in the text, even inside a longer
        // digit run: for "Code 1234567" group 0 is "123456".
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) {
            matcher.group(0)
        } else {
            null
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { i ->
            if (SmsRetriever.SMS_RETRIEVED_ACTION == i.action) {
                val extras = i.extras
                // A missing extra, or one that is not a Status, leaves this null, which falls
                // through to the Redirect below.
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                smsRetrieverStatus?.let { status ->
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val smsMessage = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                            val detectedCode = extractCode(smsMessage)
                            if (detectedCode != null) {
                                onResult(Result.Success(detectedCode))
                            } else {
                                onResult(Result.Redirect())
                            }
                        }

                        else -> {
                            onResult(Result.Redirect())
                        }

                    }
                } ?: run {
                    onResult(Result.Redirect())
                }
            } else {
                onResult(Result.Redirect())
            }
        } ?: kotlin.run {
            onResult(Result.Redirect())
        }
    }
}
