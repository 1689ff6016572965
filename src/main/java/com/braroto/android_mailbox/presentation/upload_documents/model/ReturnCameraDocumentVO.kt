/*
 * Holds the parcelable outcome of the camera document screen: either a captured file's details, or
 * no change.
 */
package com.braroto.android_mailbox.presentation.upload_documents.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class ReturnCameraDocumentVO {

    @Parcelize
    data class Success(
        val uploadDocumentFileVO: UploadDocumentFileVO
    ) : ReturnCameraDocumentVO(), Parcelable

    @Parcelize
    object NotModify : ReturnCameraDocumentVO(), Parcelable
}
