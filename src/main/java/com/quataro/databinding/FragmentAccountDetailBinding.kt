package com.quataro.databinding

/**
 * The account detail's binding under the name AccountDetailFragment uses: the account mapper binds
 * activity_account_detail as AccountDetailWithSheetBinding (header, bottom sheet, bottom navigation).
 */
typealias FragmentAccountDetailBinding = app.databinding4.AccountDetailBinding
