/*
 * Shows two spending report pages, one in amount mode and one in percent mode, in a ViewPager2,
 * and refreshes each page's summary visibility as the user swipes or lands on a page. onCreateView
 * inflates the pager binding and binds the shared view model, and onViewCreated then builds the
 * adapter, so the binding must exist before setupViewPager runs. The pages are created once as a
 * list and handed to the adapter. The page callbacks find the live pages through the child
 * fragment manager rather than through that list.
 */
package app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.databinding8.BasePagerBinding
import app.cards.SpendingReportFragment as SpendingReportInfoFragment
import app.ui.base.BaseFragment2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.SpendingReportViewModel

class SpendingReportFragment2 : BaseFragment2<SpendingReportViewModel, UiError, UiEvent>() {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so this fragment uses the
     * same instance as other fragments of that activity.
     */
    override val viewModel: SpendingReportViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BasePagerBinding
    private lateinit var viewPagerAdapter: SpendingPagerAdapter

    @Suppress("MagicNumber")
    private fun setupViewPager() {
        // List order fixes the page positions: 0 is amount and 1 is percent, and the when branches
        // in the scroll callback assume exactly these two positions.
        val spendingTypeTabs = listOf<Fragment>(
            SpendingReportInfoFragment.Factory.create(SpendingReportInfoFragment.SpendingReportMode.AmountMode),
            SpendingReportInfoFragment.Factory.create(SpendingReportInfoFragment.SpendingReportMode.PercentMode))
        viewPagerAdapter = SpendingPagerAdapter(this, spendingTypeTabs)
        binding.vpContainer.adapter = viewPagerAdapter
        binding.vpContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The position here is the leftmost visible page, so a swipe from page 0 toward page 1
            // reports 0 and refreshes page 1 before it settles into view.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // While swiping, refresh the page next to the current one
                when(position) {
                    // The page is looked up in the child fragment manager, so the call reaches
                    // the fragment the pager shows, including one restored after recreation.
                    0 -> pageAt(1)?.updateSummaryVisibility()
                    1 -> pageAt(0)?.updateSummaryVisibility()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // pageAt returns null while the page has not yet been added, and the safe call
                // then does nothing.
                pageAt(position)?.updateSummaryVisibility()
            }
        })
    }

    // FragmentStateAdapter adds each page to the child fragment manager under the tag "f" + item id.
    private fun pageAt(position: Int): SpendingReportInfoFragment? =
        childFragmentManager.findFragmentByTag("f" + viewPagerAdapter.getItemId(position)) as? SpendingReportInfoFragment

    private fun initViews() {
        setupViewPager()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = BasePagerBinding.inflate(inflater, container, false)
        // Data-binding observations follow the view lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding was set in onCreateView, which setupViewPager needs for
        // vpContainer.
        initViews()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = SpendingReportFragment2()
    }

    class SpendingPagerAdapter(
        fragment: Fragment,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the prebuilt instance for the position; a position outside 0 until size throws
         * IndexOutOfBoundsException.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
