package imageloader

/** Picasso, the app's image loader, under the name the card views load their pictures through. */
typealias ImageLoader = com.squareup.picasso.Picasso
