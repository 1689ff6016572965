package app.coverage

/** A coverage row of the insurance detail ([CoverageItem.subItems]), under the name the detail screen reads it by. */
typealias CoverageItemSimple = CoverageItemSimpleListVO
