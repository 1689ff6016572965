package com.braroto.overview.presentation.overview.activities

import app.binding.ContentMainBinding
import app.binding.MainActivityBindingBase
import app.binding.PagerBinding
import app.common.ShapedImageConstraintBinding

// The overview's views under the names OverviewActivity reads them by: the app bar is content_main's app_bar_main
// (MainActivityBindingBase), its tabs' pager the included content_overview, its profile corner the shaped image.
internal val ContentMainBinding.appBarOverview get() = appBarMain
internal val MainActivityBindingBase.navigation get() = bottomNav
internal val MainActivityBindingBase.overview get() = drawerBinding
internal val MainActivityBindingBase.profile get() = navigationBinding
internal val MainActivityBindingBase.toolbar get() = toolbarBase
internal val PagerBinding.vpOverview get() = viewPager
internal val ShapedImageConstraintBinding.sivUserProfile get() = image
internal val ShapedImageConstraintBinding.tvUserProfile get() = label
