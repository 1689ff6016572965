package databinding

import androidx.viewpager2.widget.ViewPager2

/**
 * The account information screen's binding under the name InformationMainFragment uses: the account
 * mapper binds fragment_personalize_account_information as TabPagerBinding (the tabs and their pager).
 */
typealias FragmentPersonalizeAccountInformationBinding = app.databinding4.TabPagerBinding

val FragmentPersonalizeAccountInformationBinding.vpContainer: ViewPager2 get() = viewPager
