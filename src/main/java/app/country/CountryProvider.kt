/*
 * Builds lists of Country models from every region libphonenumber supports, pairing each region
 * code with its dialing code, a display name in the default locale, and a drawable id looked up by
 * the name "ic_" plus the lowercased code. listCountries builds each entry through buildCountry,
 * while listCountriesWithFlags repeats the same steps inline. Both return the list sorted by name.
 */
package app.country

import android.content.Context
import app.model.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object CountryProvider {
    class CountryComparatorOne : Comparator<Country> {
        /**
         * Orders by name through compareValues, so the order is case-sensitive natural string
         * order; a null Country throws at the !! unwrap.
         */
        override fun compare(objectOne: Country?, objectTwo: Country?): Int {
            val ta = objectOne!!.name
            val tb = objectTwo!!.name
            return compareValues(ta, tb)
        }
    }

    class CountryComparatorTwo : Comparator<Country> {
        override fun compare(objectOne: Country?, objectTwo: Country?): Int {
            val ta = objectOne!!.name
            val tb = objectTwo!!.name
            return compareValues(ta, tb)
        }
    }

    fun listCountries(context: Context): List<Country> {
        val result = mutableListOf<Country>()
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        for (regionCode in phoneNumberUtil.supportedRegions) {
            val countryModel = buildCountry(context = context, regionCode = regionCode)

            result.add(element = countryModel)
        }

        // With zero or one entry there is nothing to order, so the sort is skipped.
        if (result.size > 1) {
            result.sortWith(CountryComparatorOne())
        }

        return result
    }

    fun listCountriesWithFlags(context: Context): List<Country> {
        val result = mutableListOf<Country>()

        val phoneNumberUtil = PhoneNumberUtil.getInstance()

        for (regionCode in phoneNumberUtil.supportedRegions) {
            // Yields the calling code without a plus sign, for example "US" gives 1, later stored
            // as "1".
            val rawCode = phoneNumberUtil.getCountryCodeForRegion(regionCode)

            // Lowercasing with Locale.ROOT keeps "IN" as "ic_in" even under a Turkish default
            // locale. getIdentifier returns 0 when no drawable has that name.
            val resId = context.resources.getIdentifier(
                "drawable/ic_${regionCode.lowercase(Locale.ROOT)}",
                null,
                context.packageName
            )

            val countryName = Locale("", regionCode).displayCountry

            val countryModel = Country(
                registry = regionCode,
                flagImage = resId,
                name = countryName.trim { it <= ' ' },
                countryCode = rawCode.toString()
            )

            result.add(element = countryModel)
        }

        if (result.size > 1) {
            result.sortWith(CountryComparatorTwo())
        }

        return result
    }

    fun buildCountry(
        context: Context,
        regionCode: String
    ): Country {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()

        val rawCode = phoneNumberUtil.getCountryCodeForRegion(regionCode)

        val resId = context.resources.getIdentifier(
            "drawable/ic_${regionCode.lowercase(Locale.ROOT)}",
            null,
            context.packageName
        )

        val countryName = Locale("", regionCode).displayCountry

        return Country(
            registry = regionCode,
            flagImage = resId,
            name = countryName.trim { it <= ' ' },
            countryCode = rawCode.toString()
        )
    }
}
