package com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailBottomView

import app.binding.shared.ButtonBarBinding

// The bar's buttons under the names MovementDetailBottomView reads them by, in the binding's field order (download,
// main, share = first, second, third).
internal val ButtonBarBinding.movementDetailDownloadButton get() = firstButton
internal val ButtonBarBinding.movementDetailMain get() = secondButton
internal val ButtonBarBinding.movementDetailShareButton get() = thirdButton
