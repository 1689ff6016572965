/*
 * Shows the user's accounts in a list with an empty view, and sends each tap on a row through the
 * view model, which answers with one-time events that open an account detail screen or a bottom
 * sheet. Adapter callbacks call view model methods; those emit ViewEvents on contentEvents, and
 * observeViewModel turns them into openAccountDetail, showOtherOperations or showBlockMovements. A
 * separate state LiveData places a banner fragment in frameLayout, and updateEmptyState moves the
 * empty view when that banner is gone and the list is empty. onViewCreated must build the adapter
 * before attaching it and before observing, so account updates find a non-null adapter.
 */
package app.accounts.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import account.Account
import app.accounts.ui.AccountAction
import app.accounts.ui.AccountAdapter
import app.accounts.viewmodel.AccountsListViewModel
import app.databinding4.ListEmptyBinding
import app.date.LanguageManager
import app.model4.AmountEntry
import app.movement.navigation.Enableable
import app.resources4.StringIds
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import app.ui.preauthorize.PreauthorizeBannerFragment
import app.ui.resources.AccountNavigator
import app.util2.visibleOrGone
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments.AllFavoritesBottomSheet
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.fragments.OtherOperationsBottomSheet
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.quataro.presentation.blockmovements.bottomsheet.BlockMovementsBottomSheet
import operations.OtherOperationsVO
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountsListFragment : BaseFragment2<AccountsListViewModel, AccountsListViewModel.ViewEvent, BaseViewModel.UiEvent>() {
    /**
     * Koin's viewModel() scopes this instance to this fragment, so it is not shared with sibling
     * fragments.
     */
    override val viewModel: AccountsListViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ListEmptyBinding
    /**
     * Stays null until setupAdapter runs, which is why updates go through a safe call.
     */
    private var adapter: AccountAdapter? = null

    /**
     * Only its locale is read here, to format amounts in the adapter.
     */
    private val accountsUseCase: LanguageManager by inject()
    /**
     * Only isEnabled() is read here, and it decides whether the adapter masks amounts.
     */
    private val favoritesUseCase: Enableable by inject()

    /**
     * Looks up the account by index in the event's own list, e.g. a list of 3 with index 1 opens
     * the second account; an index outside the list throws IndexOutOfBoundsException.
     */
    private fun openAccountDetail(navigation: AccountsListViewModel.ViewEvent.AccountDetail  ) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        val activity = requireContext()
        val account = navigation.accounts[navigation.accountIndexSelected]
        val intent = AccountNavigator.INSTANCE.createAccountDetailIntent(activity, account)
        startActivity(intent)
    }

    /**
     * The account travels under the "ACCOUNT" key, so bundleOf needs Account to be a type a Bundle
     * accepts, or it throws IllegalArgumentException.
     */
    private fun showBlockMovements(account: Account){
        val bottomSheet = BlockMovementsBottomSheet().apply {
            arguments = bundleOf(
                "ACCOUNT" to account
            )
        }
        // Using childFragmentManager ties the sheet to this fragment's lifecycle rather than the
        // activity's.
        bottomSheet.show(childFragmentManager, "BlockMovementsBottomSheet_TAG")
    }

    private fun showOtherOperations(account: Account) {
        // An operation's deep link and a favorite's URI both go back to the view model; only
        // opening all favorites is handled here, by stacking a second sheet.
        val bottomSheet = OtherOperationsBottomSheet { action ->
            when (action) {
                is OtherOperationsActionView.OperationSelected -> {
                    viewModel.handleDeeplink(action.deepLink)
                }

                is OtherOperationsActionView.FavoriteSelected -> {
                    viewModel.openUri(action.uri)
                }

                is OtherOperationsActionView.OpenAllFavorites -> {
                    /**
                     * Show All Favorites
                     */

                    showAllFavorites(action.favorites)
                }
            }
        }.apply {
            arguments = bundleOf(
                "OTHER_OPERATION_VO" to OtherOperationsVO(account.notificationHashId, account.favorites ?: emptyList(), account.availableOperations, false)
            )
        }
        bottomSheet.show(childFragmentManager, "OtherOperationsBottomSheet")
    }

    /**
     * The locale and the masking flag are read once, when the adapter is built, so a later change
     * shows only after onViewCreated runs again. The callback does no navigation itself; it hands
     * every AccountAction to the view model, and the result comes back through contentEvents.
     */
    private fun setupAdapter(){
        adapter = AccountAdapter(
            currencyLocale = accountsUseCase.locale,
            maskAmounts = favoritesUseCase.isEnabled()
        ) { item ->
            when (item) {
                is AccountAction.AccountDetail -> {
                    /**
                     * Navigate to Account Detail
                     */

                    viewModel.showAccountDetail(item.account)
                }

                is AccountAction.Operations -> {
                    /**
                     * Navigate to Operations
                     */

                    viewModel.showOperations(item.account)
                }


                is AccountAction.RightButtonsOperations -> {
                    /**
                     * Execute Movement
                     */

                    viewModel.executeCommand(item.account, item.commandName)
                }

                is AccountAction.BlockedMovements -> {
                    /**
                     * Blocked Movements
                     */

                    viewModel.showBlockMovements(item.account)
                }
            }
        }
    }

    private fun observeViewModel() {
        observeBaseState()

        // Each state emission builds and swaps in a new banner fragment.
        viewModel.getState().observe(this.viewLifecycleOwner) { preauthorize ->
            showPreauthorize(preauthorize)
        }

        viewModel.getAccounts().observe(this.viewLifecycleOwner) {
            /**
             * Update Item List
             */

            binding.emptyView.visibility = it.isNullOrEmpty().visibleOrGone
            binding.recyclerView.visibility = it.isNullOrEmpty().not().visibleOrGone

            // A null list leaves the adapter's items as they were. Otherwise the adapter gets a
            // list built by toMutableList.
            it?.let {
                adapter?.updateAccounts(it.toMutableList())
            }


        }

        // Observers tied to viewLifecycleOwner stop when the view is destroyed and are added again
        // in the next onViewCreated. The branch is chosen on content but the data is cast from
        // rawContent, so both must hold the same event type or the cast throws ClassCastException;
        // other event types fall through with no action.
        viewModel.contentEvents.observe(this.viewLifecycleOwner) {

            when (it.content) {
                is AccountsListViewModel.ViewEvent.AccountDetail -> {
                    val event = it.rawContent as AccountsListViewModel.ViewEvent.AccountDetail
                    openAccountDetail(event)
                }

                is AccountsListViewModel.ViewEvent.Operations -> {
                    val event = it.rawContent as AccountsListViewModel.ViewEvent.Operations
                    showOtherOperations(event.account)
                }

                is AccountsListViewModel.ViewEvent.ShowBlockMovements -> {
                    val event = it.rawContent as AccountsListViewModel.ViewEvent.ShowBlockMovements
                    showBlockMovements(event.account)
                }
            }
        }
    }

    /**
     * Every action from this sheet goes to handleAction unchanged; the title comes from a string
     * resource and the list is passed as given.
     */
    private fun showAllFavorites(itemsFavorites : List<Favorite>) {
        val bottomSheet = AllFavoritesBottomSheet{ action ->
            viewModel.handleAction(action)
        }.apply {
            arguments = bundleOf(
                "FAVORITE_VO" to  AllFavoriteVO(
                    title = this@AccountsListFragment.getString(StringIds.FAVORITES_TITLE),
                    favoriteList = itemsFavorites,
                    hasNavigationComponent = false
                )
            )
        }
        bottomSheet.show(childFragmentManager, "AllFavoritesBottomSheet")
    }

    /**
     * Replacing under PREAUTHORIZE_TAG keeps at most one banner in frameLayout however many states
     * arrive. The container is shown only when primary is true; when the banner's callback reports
     * true, the container is hidden and the empty layout is checked again.
     */
    private fun showPreauthorize(preauthorizeVO:AmountEntry) {
        val preauthorizeView = PreauthorizeBannerFragment.newInstance(preauthorizeVO) {
            if(it) {
                binding.frameLayout.visibility = View.GONE
                updateEmptyState()
            }
        }
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.frameLayout.id, preauthorizeView, PREAUTHORIZE_TAG)
        // commit() runs later on the main thread, so the visibility below is set before the new
        // banner is attached.
        transaction.commit()
        binding.frameLayout.visibility = preauthorizeVO.primary.visibleOrGone
        updateEmptyState()
    }

    /**
     * Acts only when the empty view is showing and the banner container is gone; it then pins the
     * empty view's top and bottom to the parent, which centres it vertically. Nothing restores the
     * earlier constraints, so they stay for the life of this view.
     */
    private fun updateEmptyState() {
        if(binding.emptyView.visibility == View.VISIBLE && binding.frameLayout.visibility == View.GONE) {
            val set = ConstraintSet()
            set.clone(binding.constraintLayout)
            set.connect(binding.emptyView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(binding.emptyView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(binding.constraintLayout)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's view is ignored; the binding's root is the view this fragment uses.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ListEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the account detail activity.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Tapping the empty view's icon asks the view model to subscribe the account deep link.
        binding.emptyView.setIconClickListener {
            viewModel.subscribeAccountDeeplink()
        }

        observeViewModel()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The tag under which the banner fragment is replaced in frameLayout.
         */
        const val PREAUTHORIZE_TAG = "FragmentPreauthorizeAccount.TAG"
    }

}
