/*
 * Runs a send-or-request money form whose state lives in SytezaFormViewModel. User input (amount,
 * comment, photo, tab, beneficiary tap) is pushed into the view model, and LiveData observers
 * redraw the beneficiary card, amount field, image preview and continue button from its state.
 * Tapping a beneficiary card starts a contacts-permission check. A grant makes the view model emit
 * finishFlow, which loads device contacts and returns as an OpenContacts event that launches the
 * contact list through contactObserver; the selection goes back to setContacts. onCreateView must
 * run first because it creates the binding and passes the form argument to the view model, then
 * onViewCreated wires observers and listeners to the view lifecycle.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import accounts.Account
import accounts.AccountCardStyle
import app.action.BaseViewModel
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.zalmero.SytezaFormViewModel
import com.braroto.sendmoney_syteza.presentation.activity.SytezaActivity
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.teldelix.widgets.components.activities.searchable.model.ConfigContactListActivityVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import com.teldelix.widgets.components.inputPhoneViewWrapper.ContactLifecycleObserver
import contracts.ImagePickerFragment
import app.databinding3.SendMoneyLayoutBinding as FragmentMainBizumBinding
import images.CachePolicy
import images.ImageLoader
import app.keyboard.KeyboardHelper
import app.evririx.Periodicity as BizumOperationType
import app.permission.PermissionDenialDescriptor
import permission.PermissionManager
import resources.DrawableIds
import app.resources.ids.StringIds
import app.resources.ids.ViewIds
import transfer.success.SuccessNavigator
import app.ui.base.BaseFragment2
import app.upload.SytezaForm
import app.util2.ContactUtils
import app.util2.CurrencyUtils

class MainSytezaFragment : BaseFragment2<SytezaFormViewModel, SytezaFormViewModel.SytezaFormEvent, BaseViewModel.UiEvent>() {
    /**
     * Resolved lazily through Koin on first access; LazyThreadSafetyMode.NONE skips
     * synchronization, so first access must not race across threads.
     */
    override val mViewModel: SytezaFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SytezaFormViewModel>()
    }

    /**
     * Used only for the contacts permission check in launchTransferFlow.
     */
    private val contactPicker: PermissionManager by lazy(LazyThreadSafetyMode.NONE) {
        get<PermissionManager>()
    }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var permissionObserver: PermissionLifecycleObserver
    /**
     * Nullable, so pushContactsToObserver does nothing while it is unset.
     */
    private var contactObserver: ContactLifecycleObserver? = null


    /**
     * On a grant, finishFlow() leads through the finishFlow observer to reading device contacts;
     * on a denial, openContacts is called with permissionGranted = false.
     */
    override val permissionCallback: (Boolean) -> Unit = fun(granted: Boolean) {
        if (granted) {
            mViewModel.finishFlow()
        } else {
            mViewModel.openContacts(permissionGranted = false)
        }
    }

    /**
     * Created in onCreateView; every helper that touches it must run after that.
     */
    private lateinit var binding: FragmentMainBizumBinding

    /**
     * Maps the EXIF orientation tag to degrees so showImagePreview can display the photo upright.
     * A missing tag defaults to NORMAL, and any value other than the three rotations, such as
     * flips, gives 0f; ORIENTATION_ROTATE_90 gives 90f.
     */
    private fun getImageRotation(uriImage: Uri): Float {
        // use closes the stream when the method returns; a null stream from the resolver makes the
        // !! below throw NullPointerException.
        binding.root.context.contentResolver.openInputStream(uriImage).use { inputStream ->
            val exif = ExifInterface(inputStream!!)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }
    }

    /**
     * Wraps both lists in a searchable, single-selection list configuration and launches it; the
     * selection returns through the callback given to contactObserver in onViewCreated.
     */
    private fun pushContactsToObserver(
        contactVOList: List<ContactVO>,
        contactFavoritesVOList: List<ContactVO>,
        isPermissionGranted: Boolean
    ) {
        contactObserver?.launchContactRequest(
            ContactWrapperVO(
                contactVOList,
                contactFavoritesVOList,
                ConfigContactListActivityVO(
                    isShowingHeader = true,
                    isSingleSelection = true,
                    isPermissionGranted = isPermissionGranted,
                    isShowingSeparator = true,
                    isSearchable = true,
                )
            )
        )
    }

    /**
     * EDIT mode is used from clearButton and ADD mode from buttonAddImage.
     */
    private fun showImagePickerDialog(isEditing: Boolean = false) {
        val childFragmentManager = childFragmentManager
        val imagePicker = ImagePickerFragment.newInstance(
            mode = if (isEditing) ImagePickerFragment.Mode.EDIT else ImagePickerFragment.Mode.ADD
        )

        imagePicker.show(childFragmentManager, imagePicker.tag)

        // Registering under the same key replaces the previous listener, and it is removed when
        // the view lifecycle is destroyed; a missing IMAGE_DATA string passes null to setPhoto.
        childFragmentManager.setFragmentResultListener("IMAGE_PICKER_RESULT", viewLifecycleOwner) { _, data ->
            mViewModel.setPhoto(data.getString("IMAGE_DATA")?.let { Uri.parse(it) })
        }
    }

    /**
     * The result of the check is delivered to permissionCallback.
     */
    private fun launchTransferFlow() {
        contactPicker.checkPermission(
            requireContext(),
            PermissionDenialDescriptor.ContactsPermissionDenial,
            permissionObserver,
            permissionCallback
        )
    }

    /**
     * A null Uri shows the add button and hides the preview group. A non-null Uri swaps the two
     * and loads the image without caching, rotated by its EXIF angle.
     */
    private fun showImagePreview(uriImage: Uri?) {
        if (uriImage != null) {
            with(binding) {
                buttonAddImage.visibility = View.GONE
                imageGroup.visibility = View.VISIBLE
                ImageLoader.get().load(uriImage).apply {
                    rotate(getImageRotation(uriImage))
                    cachePolicy(CachePolicy.NO_CACHE)
                    clearPlaceholder()
                    into(image)
                }
            }
        } else {
            with(binding) {
                buttonAddImage.visibility = View.VISIBLE
                imageGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Send mode is on only when operationType is Send; tapping the view runs the same permission
     * and contact flow as the single card.
     */
    private fun setupMultiAccountView(form: SytezaForm.Form) {
        binding.multiAccountView.apply {
            setupSendMode(form.operationType is BizumOperationType.Send)
            updateAccounts(form.beneficiary)
            setOnClickListener { startTransfer() }
        }
    }

    /**
     * Resets the card to its empty state and clears the view model's contacts; isSending picks the
     * send or request first-line text.
     */
    private fun showAccountPlaceholder(isSending: Boolean) {
        mViewModel.setContacts(emptyList())
        binding.multiAccountView.visibility = View.GONE
        binding.simpleAccountView.apply {
            visibility = View.VISIBLE
            thirdLineText = ""
            // Shows the account icon and hides the profile view that showContactAccount may have
            // filled.
            findViewById<View>(ViewIds.iconImageViewAccount).visibility = View.VISIBLE
            findViewById<View>(ViewIds.tvUserProfile).visibility = View.GONE
            iconAccountEmpty = (androidx.core.content.ContextCompat.getDrawable(binding.root.context, DrawableIds.icon_account_empty))
            secondLineText = getString(StringIds.syteza_second_line_text_default)
            firstLineText = getString(if (isSending) StringIds.syteza_send_first_line_text_default else StringIds.syteza_request_first_line_text_default)
            accountBackground = androidx.core.content.ContextCompat.getDrawable(binding.root.context, DrawableIds.account_background)
        }
    }

    /**
     * Shows exactly one beneficiary on the simple card.
     */
    private fun showContactAccount(contactVO: ContactVO) {
        binding.simpleAccountView.visibility = View.VISIBLE
        binding.multiAccountView.visibility = View.GONE
        binding.simpleAccountView.firstLineText = resources.getString(StringIds.transfer_to)

        binding.simpleAccountView.bindAccount(
            accountVO = Account(
                account = if (!contactVO.isItaniumAccount || contactVO.phoneNumbers.isEmpty()) {
                    getString(StringIds.contact_default_account_text)
                } else {
                    contactVO.getFormattedPhone(mViewModel.country)
                },
                readableName = contactVO.name,
                style = AccountCardStyle.Type.CONTACT,
                relacionUsuarioCuentaCV = contactVO
            )
        )

        // The profile is bound only for contacts without isItaniumAccount. An empty photoUrl
        // passes a null URL plus the default drawable; a non-empty one passes the URL and no
        // drawable.
        if (!contactVO.isItaniumAccount) {
            binding.simpleAccountView.bindProfile(
                name = contactVO.name,
                profileIconUrl = contactVO.photoUrl.takeIf { it.isNotEmpty() },
                drawableId = if (contactVO.photoUrl.isEmpty()) DrawableIds.default_profile_image else null
            )
        }
    }

    private fun startTransfer() {
        launchTransferFlow()
    }

    /**
     * With as?, nothing happens if the host is not SytezaActivity or has no action bar.
     */
    private fun setupActionBar() {
        (lifecycleActivity as? SytezaActivity)?.supportActionBar?.show()
    }

    /**
     * Skipped when context is null; otherwise links the keyboard next action between the comment
     * field and the amount input.
     */
    private fun setupAmountInput() {
        context?.let {
            KeyboardHelper.setupNextAction(
                it,
                binding.tvComment,
                binding.iaetTransferAmount.containerIACV,
                binding.iaetTransferAmount.etAmount
            )
        }
    }

    private fun setupClickListeners() {
        // Clips the preview image to its outline.
        binding.image.clipToOutline = true
        binding.buttonAddImage.setOnClickListener { showImagePickerDialog() }

        binding.clearButton.setOnClickListener { showImagePickerDialog(true) }
    }

    private fun setupAmountFormatting(view: View) {
        KeyboardHelper.keepFieldVisibleWhenKeyboardOpen(
            view,
            binding.iaetTransferAmount.containerIACV
        )
    }

    private fun observeViewModel() {
        setupBaseObservers()
        mViewModel.contentEvents.observe(viewLifecycleOwner, Observer {
            // Only events returned non-null by getContentIfNotHandled are acted on.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is SytezaFormViewModel.SytezaFormEvent.OpenContacts -> {
                        pushContactsToObserver(
                            event.dataList,
                            event.selectedContacts,
                            event.isPermissionGranted
                        )
                    }

                    is SytezaFormViewModel.SytezaFormEvent.NavigateToSuccess -> {
                        SuccessNavigator.INSTANCE.start(requireContext(), event.successSytezaVO)
                    }

                    is SytezaFormViewModel.SytezaFormEvent.SytezaError -> {
                        // The error is stored under the "SytezaErrorFragment.SytezaErrorData" key,
                        // which the destination must read with the same string.
                        findNavController()
                            .navigate(
                                ViewIds.actionToSytezaError,
                                bundleOf(
                                    "SytezaErrorFragment.SytezaErrorData" to event.sytezaError
                                )
                            )
                    }
                }
            }
        })

        // The beneficiary count picks the card: 0 shows the placeholder, 1 the single contact
        // card, and 2 or more the multi-account view.
        mViewModel.form.observe(viewLifecycleOwner, Observer { form ->
            when {
                form.beneficiary.isEmpty() -> showAccountPlaceholder(form.operationType is BizumOperationType.Send)
                form.beneficiary.size == 1 -> showContactAccount(form.beneficiary.first())
                form.beneficiary.size > 1 -> {
                    binding.simpleAccountView.visibility = View.GONE
                    binding.multiAccountView.visibility = View.VISIBLE
                    setupMultiAccountView(form)
                }
            }

            // When isReadyToSend is true, the label takes the formatted amount from the view
            // model's current form value; otherwise it shows a plain send or request label.
            binding.btnContinue.text = if (form.isReadyToSend)
                getString(
                    if (form.operationType is BizumOperationType.Send) StringIds.syteza_send_amount_button else StringIds.syteza_request_amount_button,
                    mViewModel.form.value?.centsAmountFormatted
                )
            else
                getString(if (form.operationType is BizumOperationType.Send) StringIds.syteza_send_button else StringIds.syteza_request_button)
        })

        mViewModel.photo.observe(viewLifecycleOwner) {
            // A null photo state leaves the preview untouched; a state whose picture is null shows
            // the add button again.
            it?.let { showImagePreview(it.picture) }
        }

        // Emitted after the contacts permission is granted; it reads device contacts and reopens
        // the list with permissionGranted true.
        mViewModel.finishFlow.observe(viewLifecycleOwner) {
            ContactUtils.getPhoneContactList(binding.root.context.contentResolver) { contactVOList ->
                mViewModel.openContacts(contactVOList, true)
            }
        }

        mViewModel.amountAndLocale.observe(viewLifecycleOwner) {
            // An amount of 0L in first shows an empty field instead of a zero; any other amount is
            // formatted without a currency symbol.
            binding.iaetTransferAmount.setAmountText(
                if (it.first == 0L) "" else CurrencyUtils.formatAmountWithoutSymbol(
                    it.second,
                    it.first,
                )
            )
        }

        mViewModel.operationType.observe(viewLifecycleOwner) {
            binding.tabsView.setSelectedTab(it)
        }

        mViewModel.concept.observe(viewLifecycleOwner) {
            binding.tvComment.text = it ?: ""
        }
    }

    private fun setupAmountChangeListener() {
        // Amounts arrive in cents and go straight to setAmount.
        binding.iaetTransferAmount.onAmountChanged = { amountInCents ->
            mViewModel.setAmount(amountInCents)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentMainBizumBinding.inflate(inflater, container, false)

        binding.setViewModel(mViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // When the argument is missing or is not a SytezaForm, null is passed.
        mViewModel.onFormUpdated(arguments?.getSerializable("SYTEZA_OPERATION") as? SytezaForm)
        setupActionBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every text change pushes the full comment text to setConcept.
        binding.tvComment.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewModel.setConcept(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Observers are attached before the two lifecycle observers below exist; LiveData delivers
        // values only once the view lifecycle is started, which is after this method returns.
        observeViewModel()

        // Observers are attached to the fragment's view lifecycle, registries come from the activity
        permissionObserver = PermissionLifecycleObserver(
            requireActivity().activityResultRegistry,
            onResult = permissionCallback
        ).also { viewLifecycleOwner.lifecycle.addObserver(it) }
        // Registered on the activity's result registry under a fixed key; the chosen contacts are
        // passed to setContacts.
        contactObserver = ContactLifecycleObserver(
            requireActivity().activityResultRegistry,
            "key_contact_phone_observer"
        ) { contacts ->
            mViewModel.setContacts(contacts)
        }.also { viewLifecycleOwner.lifecycle.addObserver(it) }

        setupClickListeners()
        setupAmountFormatting(view)
        setupAmountInput()
        setupAmountChangeListener()
        // A tab switch resets the comment, photo preview, amount field and beneficiary card; index
        // 0 counts as send for the placeholder text.
        binding.tabsView.onTabChange = { tab ->
            mViewModel.setOperationMode(tab)
            binding.tvComment.text = ""
            binding.buttonAddImage.visibility = View.VISIBLE
            binding.imageGroup.visibility = View.GONE
            binding.iaetTransferAmount.setAmountText("")
            showAccountPlaceholder(tab == 0 )
        }

        binding.simpleAccountView.hideArrows()
        // Tapping the simple card starts the same permission and contact flow as the multi-account
        // view.
        binding.simpleAccountView.setOnClickAction {
            startTransfer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
