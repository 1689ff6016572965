@file:JvmName("IdentificationMappers")

package mapping

import app.favorite2.accountFromDTOWithDefaults
import app.favorite2.accountV2FromDTOWithDefaults
import app.favorite2.cardFromDTO
import app.favorite2.cardV2FromDTO
import app.favorite2.favoriteFromDTO
import app.favorite2.preauthorizeResponseFromDTOWithDefaults
import app.favorite2.stocksFromDTO
import app.identification.IdentificationParticular
import app.identification.IdentificationResult
import app.info.AppInfo
import app.info.AppInfoScope
import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoDTO
import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoScopeDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularLiteDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularV2DTO

/**
 * The lite identification answer: only the result code and, when the login came from another
 * app, that app's info; a response without APP2APP_INFO gives null info.
 */
fun IdentificationParticularLiteDTO.toLiteState(): IdentificationResult =
    IdentificationResult(result, app2appInfo?.toAppInfo())

/** The calling app as the app-to-app screens show it: name, description, developer, icon, scopes. */
fun App2AppInfoDTO.toAppInfo(): AppInfo =
    AppInfo(appName, appDescription, appDeveloper, iconUrl, appScopes.map { it.toAppInfoScope() })

fun App2AppInfoScopeDTO.toAppInfoScope(): AppInfoScope = AppInfoScope(id, description)

/**
 * The first version of the particular identification answer: its accounts and cards carry their
 * amounts as euros text beside the cents, and it brings the securities deposits (VALORES) and the
 * loans, but no pre-approved offers.
 */
fun IdentificationParticularDTO.toParticularState(): IdentificationParticular = IdentificationParticular(
    result = result,
    clientId = clientId,
    userName = userName,
    favorites = favorites.map { it.favoriteFromDTO() },
    accounts = accountsMap.map { it.accountFromDTOWithDefaults() },
    cards = cardsMap.map { it.cardFromDTO() },
    preauthorize = null,
    loansMap = loansMap,
    investmentsMap = stocksFromDTO(investmentsMap),
    advertisingMap = advertisingMap,
    urlInternalCampaign = urlInternalCampaign,
    params = params,
    clientName = clientName,
    lastAccessDate = lastAccessDate,
    forcePinChange = forcePinChange,
    pinToken = pinToken,
    hasManager = hasManager,
    readMode = readMode,
    firstName = firstName,
    postalCode = postalCode,
    address = address,
    city = city,
    state = state,
    timezone = timezone
)

/**
 * The second version: accounts and cards with BalanceDTO amounts and the pre-approved offers
 * (PREAUTORIZADOS) when the bank sent them; it has no loans and no securities deposits.
 */
fun IdentificationParticularV2DTO.toParticularStateV2(): IdentificationParticular = IdentificationParticular(
    result = result,
    clientId = clientId,
    userName = userName,
    favorites = favorites.map { it.favoriteFromDTO() },
    accounts = accountsMap.map { it.accountV2FromDTOWithDefaults() },
    cards = cardsMap.map { it.cardV2FromDTO() },
    preauthorize = preauthorize?.preauthorizeResponseFromDTOWithDefaults(),
    loansMap = emptyList(),
    investmentsMap = null,
    advertisingMap = advertisingMap,
    urlInternalCampaign = urlInternalCampaign,
    params = params,
    clientName = clientName,
    lastAccessDate = lastAccessDate,
    forcePinChange = forcePinChange,
    pinToken = pinToken,
    hasManager = hasManager,
    readMode = readMode,
    firstName = firstName,
    postalCode = postalCode,
    address = address,
    city = city,
    state = state,
    timezone = timezone
)
