/*
 * Builds a typed holder for the avatar layout's two views. inflate creates the layout and then
 * goes through bind, which looks up each view by id and throws at once if one is absent.
 */
package com.teldelix.widgets.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braroto.bancamovil.particulares.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binding of view_contact_avatar: the contact's picture and, when there is none, the initial shown
 * in its place.
 */
class ViewContactAvatarBinding private constructor(
    val root: View,
    val sivUserProfile: ShapeableImageView,
    val tvUserProfile: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewContactAvatarBinding {
            // The parent is passed with false, so the root gets the parent's layout params without
            // being attached. It is then added by hand only when attachToParent is true and parent
            // is non-null.
            val root = inflater.inflate(R.layout.view_contact_avatar, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewContactAvatarBinding {
            val picture = root.findViewById<ShapeableImageView>(R.id.sivUserProfile)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.sivUserProfile))
            val initial = root.findViewById<TextView>(R.id.tvUserProfile)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvUserProfile))
            return ViewContactAvatarBinding(root, picture, initial)
        }
    }
}
