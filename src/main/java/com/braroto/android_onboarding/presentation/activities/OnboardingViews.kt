package com.braroto.android_onboarding.presentation.activities

import androidx.appcompat.widget.Toolbar
import app.common.ToolbarContainerBinding

/** The toolbar block's toolbar (its included toolbar binding's view) under the name OnboardingActivity reads. */
internal val ToolbarContainerBinding.toolbar: Toolbar get() = toolbarBinding.toolbar
