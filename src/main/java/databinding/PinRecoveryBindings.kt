package databinding

/*
 * The PIN recovery screens' bindings under the names their fragments use: the PIN-reset module's
 * bindings (app.ui.binding4, built by com.braroto.weltanex's mapper), paired by the views each screen
 * reads (their names for the screens stand in weltanex/presentation/fragments/WeltaNexViews.kt).
 */
typealias FragmentPinErrorStep1Binding = app.ui.binding4.MainButtonBinding
typealias FragmentNeedHelpBinding = app.ui.binding4.CardsBinding
typealias FragmentPinRecoveryStepAliasBinding = app.ui.binding4.InputBinding
typealias FragmentPinRecoveryStepBirthdayBinding = app.ui.binding4.DatePickerBinding
typealias FragmentPinRecoveryStepSmsBinding = app.ui.binding4.CodeInputBinding
typealias FragmentPinRecoveryOkBinding = app.ui.binding4.ButtonsBinding
typealias FragmentUserHelpBinding = app.ui.binding4.HelpBinding2
