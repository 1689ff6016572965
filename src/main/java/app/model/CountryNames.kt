package app.model

/** The phone-prefix country, [countries.Country]. */
typealias Country = countries.Country
