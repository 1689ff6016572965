package com.braroto.drarivan.presentation.views.quavira

import android.widget.TextView
import app.databinding8.TagCardBinding3

/*
 * The success view's layout (quavira_success_from_to_view) is bound by TagCardBinding3, as the card
 * module's binder mapper builds it (TagCardDetailBinding); the origin text is its title and the
 * amount its value.
 */
internal val TagCardBinding3.textFrom: TextView get() = titleText
internal val TagCardBinding3.textAmount: TextView get() = valueText
