/*
 * Receives broadcasts and, for each one, calls refreshAll on its view model handler, which must be
 * assigned before any broadcast arrives.
 */
package com.braroto.android_new_seguros.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import insurance.viewmodel.InsuranceOnOffDetailViewModel

class ChooserReceiver : BroadcastReceiver() {

    lateinit var handler: InsuranceOnOffDetailViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        handler.refreshAll()
    }
}
