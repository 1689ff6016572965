/*
 * Shows a client's personal info screen (name, email, phone, address, profile photo) plus a static
 * map marking the geocoded address. Each state from the view model goes to populateView, which
 * fills the texts and starts geocoding. A successful lookup stores clientAddress and attaches a
 * map fragment, whose onMapReady callback places a marker drawn from a custom view. The profile
 * image URI arrives separately: showProfileImage keeps it in imageUri and refreshes the marker,
 * whose photo is updated only once googleMap exists. One-shot content events either open the image
 * picker or launch the email change screen.
 */
package com.braroto.overview.presentation.personalInfo.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.ProfileBinding
import app.clientinfo.ClientPersonalInfo
import app.action.BaseViewModel.UiEvent
import app.loading.CodeRange
import app.masking.Ofuscator
import app.navigation2.AppNavigator
import app.resourceids2.DimenIds
import app.resourceids2.ResColor
import app.resourceids2.ResString
import app.util2.BitmapUtils
import app.util2.getDimenInPixelSize
import app.util2.VisibilityUtils.toVisibility
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import contracts.ImagePickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import personalinfo.PersonalInfoViewModel

class PersonalInfoActivity : BaseActivity<PersonalInfoViewModel, PersonalInfoViewModel.ViewState, UiEvent>(),
    OnMapReadyCallback {

    /**
     * Last non-null image URI received; refreshMarkerIcon reads it, so a later null URI leaves the
     * previous one in place.
     */
    var imageUri: Uri? = null
    private lateinit var binding: ProfileBinding
    /**
     * Stays null until onMapReady, which lets refreshMarkerIcon skip the marker photo while no map
     * exists.
     */
    var googleMap: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned only after a successful geocode, which is also what creates the map fragment, so
     * onMapReady always finds it set.
     */
    private lateinit var clientAddress: Address

    override val defaultLoadingParams = CodeRange(2)

    override val viewModel: PersonalInfoViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarContainer.toolbar)
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        viewModel.navigateToBusinessLanding()
    }

    /**
     * Stores the map first so refreshMarkerIcon can add the marker, then centres the camera at
     * zoom 15 on the geocoded coordinates.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        refreshMarkerIcon()

        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(clientAddress.latitude, clientAddress.longitude),
                15f
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so fresh state can reach populateView again.
        viewModel.onPersonalInfoInit()
    }

    private fun initMapFragment() {
        // Every gesture and control is switched off, so the map acts as a fixed preview of the
        // address.
        val options = GoogleMapOptions().apply {
            scrollGesturesEnabled(false)
            compassEnabled(false)
            mapToolbarEnabled(false)
            rotateGesturesEnabled(false)
            zoomControlsEnabled(false)
            zoomGesturesEnabled(false)
        }

        mapFragment = SupportMapFragment.newInstance(options)
        with(supportFragmentManager.beginTransaction()) {
            // replace, not add, so a repeated geocode swaps in a new fragment instead of stacking
            // maps.
            replace(binding.mapContainer.id, mapFragment)
            commit()
        }
        mapFragment.getMapAsync(this)
    }

    private fun observeViewModel() {
        observeUiState()
        viewModel.getState().observe(this) { state ->
            populateView(state)
        }

        viewModel.getImageUriLiveData().observe(this) { uri ->
            showProfileImage(uri)
        }

        // A null (already handled) content falls to the else branch, as does any state other than
        // Idle or ChangeEmail.
        viewModel.contentEvents.observe(this) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is PersonalInfoViewModel.ViewState.Idle -> openImagePicker()
                is PersonalInfoViewModel.ViewState.ChangeEmail -> launchEmailActivity(state)
                else -> Unit
            }

        }

    }

    private fun launchEmailActivity(state: PersonalInfoViewModel.ViewState.ChangeEmail) {
        startActivity(AppNavigator.INSTANCE.changeEmailIntent(binding.root.context, state.vo))
    }

    private fun populateView(clientPersonalInfo: ClientPersonalInfo) {
        // Geocoding starts first. Its result decides whether the map container stays visible.
        geocodeAddress(clientPersonalInfo.address?.lines)
        with(binding) {
            markerCustom.tvUserProfile.text = Ofuscator.ofuscateName(clientPersonalInfo.fullName)
            // Email and phone fall back to their default string resources when the masked values
            // are null.
            textEmailValue.text = clientPersonalInfo.emailOfuscated
                ?: getString(clientPersonalInfo.emailDefault)
            textPhoneValue.text = clientPersonalInfo.phoneNumber
                ?: getString(clientPersonalInfo.phoneNumberDefault)

            when {
                // Null or empty lines hide the address title and text. An empty string still
                // reaches geocodeAddress, because only null hides the map directly.
                clientPersonalInfo.address?.lines.isNullOrEmpty() -> {
                    textDirectionTitle.visibility = View.GONE
                    textDirectionLines.visibility = View.GONE

                }

                else -> textDirectionLines.text = clientPersonalInfo.address?.lines

            }
            // Listeners are set again on every state; each call replaces the previous listener.
            btnChangeImage.setOnClickListener {
                viewModel.onChangePhotoClicked()
            }

            contentLayout.setOnClickListener {
                viewModel.onChangeEmailClicked()
            }

            with(containerAlertEmail.root) {
                // The alert shows only while the email is not validated, and tapping it asks the
                // view model to validate.
                visibility = toVisibility(!clientPersonalInfo.isEmailValidated)
                setOnClickListener {
                    viewModel.onValidateEmailClicked()
                }
            }

            scroll.visibility = View.VISIBLE


        }
    }

    /**
     * Shows the picker bottom sheet and listens for its result under the "IMAGE_PICKER_RESULT"
     * key. The "IMAGE_DATA" string is parsed as a URI, copied to a temp file and handed to the
     * view model. A missing string does nothing.
     */
    private fun openImagePicker() {
        val bottomSheet =
            ImagePickerFragment.create()
        bottomSheet.show(
            supportFragmentManager,
            bottomSheet.tag
        )
        supportFragmentManager.setFragmentResultListener(
            "IMAGE_PICKER_RESULT",
            this@PersonalInfoActivity
        ) { _, result ->
            result.getString(
                "IMAGE_DATA"
            )?.let {
                viewModel.saveImageProfile(
                    BitmapUtils.INSTANCE.copyUriToTempFile(
                        this@PersonalInfoActivity,
                        Uri.parse(it)
                    )
                )
            }
        }
    }

    /**
     * A null URI only sets the button to add_photo. Otherwise the URI's string form is decoded
     * directly as a file path, with the placeholder avatar used when decoding fails.
     */
    private fun showProfileImage(uiImageUri: Uri?) {
        if (uiImageUri != null) {
            imageUri = uiImageUri
            val bitmap: Bitmap? = uiImageUri.toString().let { BitmapFactory.decodeFile(it) }
            when (bitmap) {
                null -> {
                    // The image file could not be decoded: fall back to the placeholder
                    binding.avatar.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            ResColor.avatar_placeholder
                        )
                    )
                    binding.btnChangeImage.text = getString(ResString.add_photo)
                }

                else -> {
                    binding.avatar.setImageBitmap(bitmap)
                }
            }
            // Keeps the map marker in step with the newly shown photo.
            refreshMarkerIcon()
            binding.btnChangeImage.text = getString(ResString.change_photo)
        } else
            binding.btnChangeImage.text = getString(ResString.add_photo)
    }

    /**
     * The marker view's photo or initials change only when both imageUri and googleMap are set,
     * but addClientMarker is called in every case.
     */
    private fun refreshMarkerIcon() {
        imageUri?.let {

            if (googleMap != null) {
                val bitmap: Bitmap? = it.toString().let { BitmapFactory.decodeFile(it) }
                when (bitmap) {
                    null -> {
                        // The image file could not be decoded: show the name initials instead
                        binding.markerCustom.tvUserProfile.visibility = View.VISIBLE
                    }

                    else -> {
                        with(binding) {
                            markerCustom.tvUserProfile.visibility = View.GONE
                            markerCustom.image.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }

        addClientMarker()
    }

    private fun addClientMarker() {
        with(binding.markerCustom.root) {

            // The marker view may not be laid out yet, so fall back to its default size
            val markerWidth = if (width > 0) {
                width
            } else {
                this@PersonalInfoActivity.getDimenInPixelSize(DimenIds.dim_94)
            }

            val markerHeight = if (height > 0) {
                height
            } else {
                this@PersonalInfoActivity.getDimenInPixelSize(DimenIds.dim_110)
            }

            // ARGB_8888 keeps transparency, so areas of the view that are not drawn stay clear
            // around the marker icon.
            val bitmap: Bitmap = Bitmap.createBitmap(
                markerWidth,
                markerHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Renders the marker view's current state, including the photo or initials, into the
            // bitmap used as the icon.
            this.draw(canvas)

            // With googleMap null, the safe call skips evaluating its argument, so clientAddress
            // is not read before geocoding has set it.
            googleMap?.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            clientAddress.latitude,
                            clientAddress.longitude
                        )
                    )
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            bitmap
                        )
                    )
            )
        }
    }

    private fun geocodeAddress(address: String?) {
        address?.let {
            // The lookup reads its input from the address parameter, shadowed here as it.
            val geocoder = Geocoder(this@PersonalInfoActivity)

            // The lookup may go to the network, so it runs off the main thread; its result is
            // applied on the main thread once the screen is started, when the map can be added.
            lifecycleScope.launchWhenStarted {
                try {
                    // Asks for at most one match. A null list returns without changing the map
                    // container's visibility.
                    val addressList: List<Address> = withContext(Dispatchers.IO) { geocoder.getFromLocationName(it, 1) } ?: return@launchWhenStarted
                    // The single match becomes clientAddress, and only then is the map fragment
                    // created. An empty list hides the map container.
                    if (addressList.size > 0) {
                        clientAddress = addressList[0]
                        initMapFragment()
                    } else {
                        binding.mapContainer.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any failure during lookup or map setup hides the map, while the rest of the
                    // screen stays visible.
                    binding.mapContainer.visibility = View.GONE
                }
            }
        } ?: kotlin.run {
            // With no address at all, no lookup runs and the map container is hidden right away.
            binding.mapContainer.visibility = View.GONE
        }

    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override val logTag: String = "Perfil"
}
