package com.braroto.sendmoney_transfer.presentation.activity

import com.braroto.sendmoney_transfer.R
import com.braroto.sendmoney_transfer.presentation.fragment.TransferFragment

/**
 * The transfer screen's first content: the transfer form, handed the intent's extras (the
 * TransferState under "Source"), as the first back stack entry "TransferFragment", which the
 * refresh and back handling keep. Added once; on recreation the fragment manager restores it.
 */
internal fun TransferActivity.setupViews() {
    if (supportFragmentManager.findFragmentByTag("TransferFragment") != null) return
    supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, TransferFragment().apply { arguments = intent.extras }, "TransferFragment")
        .addToBackStack("TransferFragment")
        .commit()
}
