package databinding

/**
 * The movement detail's button bar (MovementDetailBottomView), under the name the view imports: it is
 * [app.binding.shared.ButtonBarBinding], which the ui-core mapper binds for movement_detail_bottom_view.
 */
typealias MovementDetailBottomViewBinding = app.binding.shared.ButtonBarBinding
