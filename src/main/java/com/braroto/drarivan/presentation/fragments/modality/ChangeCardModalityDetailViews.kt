package com.braroto.drarivan.presentation.fragments.modality

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.ButtonListBinding
import com.teldelix.widgets.components.mainButton.MainButtonView

/*
 * The modality change's summary (fragment_change_card_modality_detail) is bound by ButtonListBinding,
 * as the card module's binder mapper builds it (ListCardBinding); its views under the names the
 * screen reads, matched by type and name: the notices list, the confirm button, the current and the
 * new modality's icons, the title, the subtitle (the current modality's tag), and the first and last
 * rows' texts as the hint (the new amount) and the footer.
 */
internal val ButtonListBinding.recyclerList: RecyclerView get() = rvItemListCard
internal val ButtonListBinding.buttonMain: MainButtonView get() = buttonOk
internal val ButtonListBinding.imageIcon: ImageView get() = imageLogoDb
internal val ButtonListBinding.imageBadge: ImageView get() = imageLeaveButtonList
internal val ButtonListBinding.textTitle: TextView get() = tvTitleBottomSheet
internal val ButtonListBinding.textSubtitle: TextView get() = tvSubTitleLastItemList
internal val ButtonListBinding.textFooter: TextView get() = tvTitleLastItemList
internal val ButtonListBinding.textHint: TextView get() = tvTitleFirstItemList
