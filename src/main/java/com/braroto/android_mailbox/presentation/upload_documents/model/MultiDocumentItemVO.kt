package com.braroto.android_mailbox.presentation.upload_documents.model

/** A document item (one page of the upload) under the name the one-page editor reads its argument by. */
typealias MultiDocumentItemVO = app.document2.MultiDocumentItem
