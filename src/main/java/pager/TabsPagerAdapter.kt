package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tabbed screen (InformationMainFragment): one fragment a tab, in tab order. */
class TabsPagerAdapter(host: Fragment, private val pages: List<Fragment>) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
