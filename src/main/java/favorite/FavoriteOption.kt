package favorite

/** An account's favourite operation among its operations, under the name the personalisation screen uses. */
typealias FavoriteOption = FavoriteOptionVO
