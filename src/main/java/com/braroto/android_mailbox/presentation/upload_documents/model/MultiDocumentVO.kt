package com.braroto.android_mailbox.presentation.upload_documents.model

/** The document being uploaded, under the name the multiple preview screen imports it by. */
typealias MultiDocumentVO = app.document2.MultiDocumentVO
