package com.braroto.drarivan.presentation.fragments.modality

import androidx.recyclerview.widget.RecyclerView
import app.databinding8.ListWithButtonBinding

/*
 * The modality screens' views under the names the screens read: the select screen's layout
 * (fragment_change_card_modality_select) is bound by ListWithButtonBinding, whose list holds the
 * payment modalities.
 */
internal val ListWithButtonBinding.rvCardPaymentModality: RecyclerView get() = list
