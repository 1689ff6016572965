/*
 * An immutable data class and BaseResult subtype that bundles client fields: identity, favorites,
 * accounts, cards, loans, investments, advertising, access and PIN flags, and optional address
 * details, with result overridden from the base.
 */
package app.identification

import account.Account
import app.permissions2.BaseResult
import app.portfolio.Stocks
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import preauthorization.Preauthorization

/**
 * accounts, cards and investmentsMap are nullable but have no default, so every constructor call
 * must pass them, even as null. Only the fields written with = null may be left out, and
 * hasManager is a String rather than a Boolean.
 */
data class IdentificationParticular (
        override val result: String,
        val clientId: String,
        val userName: String,
        val favorites: List<Favorite>,
        val accounts: List<Account>?,
        val cards: List<CardModel>?,
        val preauthorize: Preauthorization? = null,
        val loansMap: List<
                Map<*, *>>,
        val investmentsMap: Stocks?,
        val advertisingMap: Map<String, String>,
        val urlInternalCampaign: String? = null,
        val params : Map<*, *>,
        val clientName: String,
        val lastAccessDate: String,
        val forcePinChange : Boolean,
        val pinToken : String? = null,
        val hasManager : String,
        val readMode : Boolean,
        val firstName : String? = null,
        val postalCode : String? = null,
        val address : String? = null,
        val city : String? = null,
        val state : String? = null,
        val timezone : String? = null

) : BaseResult()
