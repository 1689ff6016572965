package com.braroto.drarivan.presentation.views.filterType

import android.content.res.TypedArray
import app.widget.StateLayout

/**
 * The styled attributes a StateLayout obtained in its constructor, or null before they were
 * obtained.
 */
val StateLayout.typedArray: TypedArray?
    get() = a
