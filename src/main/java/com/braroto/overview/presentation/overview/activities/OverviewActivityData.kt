package com.braroto.overview.presentation.overview.activities

/**
 * The first load of the home screen, once its observers are attached: the header, the mailbox
 * count and the product tabs come from the view model.
 */
internal fun OverviewActivity.loadInitialData() {
    viewModel.loadInitialData()
}
