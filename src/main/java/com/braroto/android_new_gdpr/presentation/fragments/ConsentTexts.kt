package com.braroto.android_new_gdpr.presentation.fragments

import app.consent2.ConsentDetails
import app.consent2.Item

/*
 * The GDPR screens read their view data under the names below; the view data (app.consent2.Item
 * and ConsentDetails, built by product.mapper) hold the same string resource ids under other names.
 */

/** Text of the button's top link; a Spacing (the error state) has none, so the link is hidden. */
val Item.btnTopLink: Int? get() = labelRes

/** Text of the main button. */
val Item.btnMainLink: Int get() = style

/** Title of the error state. */
val Item.Spacing.subtitle: Int get() = width

/** Text below the title of the error state. */
val Item.Spacing.foot: Int get() = height

/** Text of the top link ("skip for now") of the denied-permissions screen. */
val ConsentDetails.btnTopLink: Int get() = startIndex

/** Text of the main button of the denied-permissions screen. */
val ConsentDetails.btnMainLink: Int get() = endIndex
