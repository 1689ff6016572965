package com.quataro.domain.models.detail

/**
 * What the account detail's header offers, under the name AccountDetailFragment uses: the detail's
 * view model posts it as account.header.AccountHeader (operations, favourite, ownership certificate).
 */
typealias AccountDetailConfigVO = account.header.AccountHeader
