package app.ui.adapter2

import app.consent.Purpose

/** Whether the purpose is accepted: its selected flag, under the name the consent rows use. */
internal var Purpose.isChecked: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }
