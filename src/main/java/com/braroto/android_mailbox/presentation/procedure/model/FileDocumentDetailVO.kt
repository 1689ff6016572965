package com.braroto.android_mailbox.presentation.procedure.model

/** A procedure file's detail under the package that its detail screen names (the mailbox's view model and navigator use app.document's). */
typealias FileDocumentDetailVO = app.document.FileDocumentDetailVO
