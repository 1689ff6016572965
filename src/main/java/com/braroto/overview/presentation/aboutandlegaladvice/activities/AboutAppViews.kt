package com.braroto.overview.presentation.aboutandlegaladvice.activities

import androidx.appcompat.widget.Toolbar
import app.common.ToolbarContainerBinding

/** The toolbar block's toolbar (its included toolbar binding's view) under the name AboutAppActivity reads. */
internal val ToolbarContainerBinding.toolbar: Toolbar get() = toolbarBinding.toolbar
