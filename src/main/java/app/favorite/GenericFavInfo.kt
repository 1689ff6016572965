package app.favorite

/** The generic favorite information under the name the success screen reads it by (its toString's name). */
typealias GenericFavInfo = FavoriteInfo
