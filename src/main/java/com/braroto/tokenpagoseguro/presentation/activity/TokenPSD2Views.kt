package com.braroto.tokenpagoseguro.presentation.activity

import androidx.appcompat.widget.Toolbar
import app.common.ToolbarContainerBinding

/** The toolbar block's toolbar (its included toolbar binding's view) under the name TokenPSD2Activity reads. */
internal val ToolbarContainerBinding.toolbar: Toolbar get() = toolbarBinding.toolbar
