package com.braroto.drarivan.presentation.fragments

import android.widget.TextView
import app.databinding8.ScrollButtonBinding
import com.braroto.drarivan.presentation.model.presentation.FinishProcessVO
import com.google.android.material.button.MaterialButton

/*
 * The finish-process screen (fragment_finish_process) is bound by ScrollButtonBinding, as the card
 * module's binder mapper builds it (SettingsBinding); its views under the names the screen reads, by
 * the layout's view ids (titleText, messageText, mainButton).
 */
internal val ScrollButtonBinding.tvTitle: TextView get() = tvSubTitleTopSheet
internal val ScrollButtonBinding.textSubtitle: TextView get() = tvTitleTopSheet
internal val ScrollButtonBinding.buttonAction: MaterialButton get() = saveButton

/* The theme's resource ids under the names the screen reads them by, in their order. */
internal val FinishProcessVO.image: Int get() = primaryColor
internal val FinishProcessVO.description: Int get() = secondaryColor
internal val FinishProcessVO.title: Int get() = accentColor
internal val FinishProcessVO.buttonText: Int get() = strokeColor
