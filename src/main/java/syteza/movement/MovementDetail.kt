/*
 * Holds the serializable details of one movement, together with an optional attachment that is
 * either an image or another file type. labelFrom defaults from type: PAYER gives
 * MovementLabels.PAYER_LABEL, while RECEIVED or null gives MovementLabels.OTHER_LABEL. Equality,
 * hash and text each cover all seven properties.
 */
package syteza.movement

import app.resources10.MovementLabels
import java.io.Serializable

/**
 * Details of a Syteza movement.
 *
 * @property referenceId Reference of the movement.
 * @property phone Phone number of the other party.
 * @property name Name of the other party.
 */
class MovementDetail(
    val referenceId: String,
    val phone: String? = null,
    val name: String? = null,
    var fileAttached: Attachment? = null,
    val profileImageUrl: String? = null,
    val type: MovementType? = null,
    val labelFrom: Int =  if (type == MovementType.PAYER) MovementLabels.PAYER_LABEL else MovementLabels.OTHER_LABEL
) : Serializable {

    enum class MovementType {
        PAYER,
        RECEIVED
    }


    /**
     * Subclasses override uri and mimeType, so their data-class equality uses both values. The
     * Serializable bound lets fileAttached be serialized along with MovementDetail.
     */
    sealed class Attachment(open val uri: String, open val mimeType: String) :
        Serializable {
        data class ImageAttachment(override val uri: String, override val mimeType: String) :
            Attachment(uri, mimeType) {
            override fun toString(): String = "Image(uri=$uri, mimeType=$mimeType)"
        }
        data class OtherAttachment(override val uri: String, override val mimeType: String) :
            Attachment(uri, mimeType) {
            override fun toString(): String = "Other(uri=$uri, mimeType=$mimeType)"
        }
    }

    /**
     * fileAttached is a var, so changing it after an instance is stored in a hashed collection
     * changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MovementDetail) return false

        if (referenceId != other.referenceId) return false
        if (phone != other.phone) return false
        if (name != other.name) return false
        if (fileAttached != other.fileAttached) return false
        if (profileImageUrl != other.profileImageUrl) return false
        if (type != other.type) return false
        if (labelFrom != other.labelFrom) return false

        return true
    }

    /**
     * Each property is folded in with multiplier 31, in the same order equals checks them. A null
     * property contributes 0, and labelFrom is added as is.
     */
    override fun hashCode(): Int {
        var result = referenceId.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (fileAttached?.hashCode() ?: 0)
        result = 31 * result + (profileImageUrl?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + labelFrom
        return result
    }

    override fun toString(): String {
        // Attachments print through their own toString, as Image(...) or Other(...).
        return "SytezaMovementDetailVO(referenceId=$referenceId, phone=$phone, name=$name, fileAttached=$fileAttached, profileImageUrl=$profileImageUrl, type=$type, labelFrom=$labelFrom)"
    }
}
