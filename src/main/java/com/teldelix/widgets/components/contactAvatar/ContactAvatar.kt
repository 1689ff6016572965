/*
 * Shows a contact either as a round profile photo or as a background drawable with the first
 * letter of the name. Assigning contactVO redraws through refreshProfile, which takes the photo
 * path only when profileImage is a non-empty string. A null contact takes the letter path with a
 * null background and no text.
 */
package com.teldelix.widgets.components.contactAvatar

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import app.util2.decodeBitmapFromUri
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.databinding.ViewContactAvatarBinding
import kotlin.math.max

class ContactAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var contactVO: ContactVO? = null
        set(value) {
            field = value
            refreshProfile()
        }

    /**
     * Inflated and attached to this view at construction, so both child views exist before
     * contactVO is first set.
     */
    private val binding = ViewContactAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun createRoundedDrawable(bitmap: Bitmap): RoundedBitmapDrawable {
        val output = RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            // The radius is half the larger side; a square bitmap becomes a circle, and a 200x100
            // bitmap gets radius 100.
            cornerRadius = max(bitmap.width, bitmap.height) / 2f
        }
        return output
    }

    fun refreshProfile() {
        if (contactVO?.profileImage.isNullOrEmpty()) {
            binding.sivUserProfile.isVisible = false
            binding.tvUserProfile.isVisible = true
            binding.tvUserProfile.background = contactVO?.avatarDrawable()
            binding.tvUserProfile.text = contactVO?.name?.firstOrNull()?.toString()
        } else {
            binding.sivUserProfile.isVisible = true
            binding.tvUserProfile.isVisible = false
            binding.sivUserProfile.apply {
                // If decoding returns null, the image view stays visible with whatever drawable it
                // held before.
                context.decodeBitmapFromUri(Uri.parse(contactVO?.profileImage))?.run {
                    setImageDrawable(createRoundedDrawable(this))
                }
            }
        }
    }
}
