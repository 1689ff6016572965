package app.country.model

/** The phone-prefix country, [countries.Country]. */
typealias Country = countries.Country

/** The prefix picker's countries and selection, [countries.CountryData]. */
typealias CountryData = countries.CountryData
