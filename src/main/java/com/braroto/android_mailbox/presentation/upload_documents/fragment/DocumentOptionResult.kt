package com.braroto.android_mailbox.presentation.upload_documents.fragment

import app.document2.UploadStatus
import app.presentation.DocumentOptionVO
import uploaddocument.DocumentOptionsViewModel

/**
 * The options sheet's choice as the document selection reads it back: the sheet's first option
 * (signalled by its view model as Finished) opens the document's files again, the second (Pending)
 * drops the document.
 */
val DocumentOptionsViewModel.OptionEvent.option: DocumentOptionVO
    get() = when (documentOptionVO) {
        UploadStatus.Finished -> DocumentOptionVO.Preview
        UploadStatus.Pending -> DocumentOptionVO.Dismiss
    }
