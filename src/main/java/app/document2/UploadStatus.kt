/*
 * Serializable upload status with two states, Pending and Finished.
 */
package app.document2

import java.io.Serializable

sealed class UploadStatus : Serializable {
    object Pending : UploadStatus()
    object Finished : UploadStatus()
}
