package countries

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.Serializable
import java.util.Locale

/**
 * A country of the phone prefix pickers: its region code (ISO 3166, e.g. "ES"), the flag drawable,
 * its display name in the device language and its calling code (e.g. "34").
 *
 * The screens read the same values under several names: the region as registry, regionCode, code,
 * id or countryIso2Letter2, the flag as flagImage or flagResId, and the prefix text ("+34") as value.
 */
data class Country(
    val registry: String,
    val flagImage: Int,
    val name: String,
    val countryCode: String
) : Serializable {

    /** The country of regionCode, with its flag looked up among the app's drawables (ic_<region>). */
    constructor(context: Context, regionCode: String) : this(
        registry = regionCode,
        flagImage = flagResourceOf(context, regionCode),
        name = Locale("", regionCode).displayCountry.trim { it <= ' ' },
        countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode).toString()
    )

    val regionCode: String
        get() = registry

    fun regionCode(): String = registry

    val code: String
        get() = registry

    val id: String
        get() = registry

    val countryIso2Letter2: String
        get() = registry

    val flagResId: Int
        get() = flagImage

    fun flagResourceId(): Int = flagImage

    /** The prefix as shown before a number, e.g. "+34". */
    val value: String
        get() = "+$countryCode"

    companion object {
        private const val serialVersionUID = 1L

        /** The drawable ic_<region in lower case> of the app, or 0 when there is none. */
        fun flagResourceOf(context: Context, regionCode: String): Int =
            context.resources.getIdentifier(
                "drawable/ic_${regionCode.lowercase(Locale.ROOT)}",
                null,
                context.packageName
            )
    }
}

/**
 * The prefix picker's input and result: the countries to choose from and the one selected.
 */
data class CountryData(
    val countries: List<Country>,
    val selectedCountry: Country?
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
