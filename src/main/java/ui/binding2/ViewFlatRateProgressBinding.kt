package ui.binding2

/**
 * The flat rate's progress view (a seek bar with three texts, inflated into the view itself), under
 * the name FlatRateProgressView imports: it is [SeekBarBinding], whose layout holds those views.
 */
typealias ViewFlatRateProgressBinding = SeekBarBinding
