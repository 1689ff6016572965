package com.braroto.drarivan.presentation.views

import app.databinding8.TagCardBinding

// The card row's views under the names CardItemView reads them by (TagCardBinding's, matched by type and place: the
// picture, the tags' list, the first and second tag, the title and the subtitle).
internal val TagCardBinding.ivCard get() = imgPokaIcon
internal val TagCardBinding.rvCardTags get() = rvChoicePokaCustomDot
internal val TagCardBinding.tagCardPaymentModality get() = tagPokaActive
internal val TagCardBinding.tagSecond get() = tagPokaInvestment
internal val TagCardBinding.tvCardName get() = tvPokaManageTitle
internal val TagCardBinding.tvCardNumber get() = tvPokaSubHeader
