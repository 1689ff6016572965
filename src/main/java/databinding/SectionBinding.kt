package databinding

/** The titled section (brand and plate) of the insurance detail, under the name the detail screen imports. */
typealias SectionBinding = ui.binding2.SectionBinding
