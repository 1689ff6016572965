/*
 * Serializable document state; an item event starts at Idle by default.
 */
package app.document2

import java.io.Serializable

sealed class DocumentState : Serializable {
    object Idle : DocumentState()
    object Uploading : DocumentState()
    object Done : DocumentState()
}
