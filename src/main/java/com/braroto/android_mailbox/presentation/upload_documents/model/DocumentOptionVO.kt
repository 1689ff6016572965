package com.braroto.android_mailbox.presentation.upload_documents.model

/** The options sheet's choice under the name the document selection screen imports it by. */
typealias DocumentOptionVO = app.presentation.DocumentOptionVO
