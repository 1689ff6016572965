package ui.binding2

/**
 * The flat rate's detail screen (FlatRateDetailFragment), under the name the screen imports: it is
 * [DetailScreenBinding] (three buttons, the content, the header, three lists with their titles, the
 * loading shimmer and the toolbar).
 */
typealias FragmentFlatRateDetailBinding = DetailScreenBinding
