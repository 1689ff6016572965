package com.braroto.sendmoney.presentation.activity

import androidx.appcompat.widget.Toolbar
import app.common.ToolbarContainerBinding

/** The toolbar block's toolbar (its included toolbar binding's view) under the name SendMoneyActivity reads. */
internal val ToolbarContainerBinding.toolbar: Toolbar get() = toolbarBinding.toolbar
