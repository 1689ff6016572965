package app.binding.shared

/**
 * The success detail sheet's binding (toolbar over a scrolling column of labels) under the name
 * SuccessDetailSheet uses: the ui-core mapper builds bottom_sheet_success_ui_detail as
 * ScrollContentImplBinding, whose base is ScrollContentBinding.
 */
typealias BottomSheetSuccessUiDetailBinding = ScrollContentBinding
