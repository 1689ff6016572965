/*
 * A bottom sheet that lets the user take a photo, pick an image from the gallery or, in EDIT mode,
 * remove the current one, and reports the choice to the parent with setFragmentResult under
 * "IMAGE_PICKER_RESULT". onCreate reads the mode and MIME types from the arguments, and
 * onCreateView builds both activity-result launchers after that. The camera path first checks the
 * granted permissions through the Koin-provided manager; if the permission is missing, the request
 * goes out with permissionCallback, which opens the camera on grant. Each launcher callback
 * dismisses the sheet whether or not it produced a result.
 */
package contracts

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentImagePickerBinding
import java.io.File
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import permission.PermissionManager
import app.permission.PermissionDenialDescriptor
import app.resources4.StringIds

class ImagePickerFragment : BottomSheetDialogFragment() {

    enum class Mode {
        ADD,
        EDIT
    }
    /**
     * Stays null when there are no arguments or when the stored value is not a Mode; null then
     * behaves like ADD, because the code tests only for EDIT.
     */
    private var mode: Mode? = null
    private lateinit var binding: FragmentImagePickerBinding
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var getPictureFromGallery: ActivityResultLauncher<String>
    /**
     * TakePicture reports only a success flag, so openCamera keeps the target URI here for the
     * result callback to send back.
     */
    private var imageUri: Uri? = null
    lateinit var permissionObserver: PermissionLifecycleObserver
    /**
     * Replaced in onCreate when the arguments carry an array; it has to be final before
     * onCreateView hands it to the gallery contract.
     */
    private var mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
    /**
     * Resolved on the first camera click, through hasPermission or requestPermissions, the only
     * readers of this field.
     */
    private val preferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PermissionManager>()
    }
    /**
     * Shared by the observer and by checkPermission; a denial does nothing, so the sheet stays
     * open.
     */
    val permissionCallback: (Boolean) -> Unit = { granted ->
        if (granted) openCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the arguments passed to the fragment
        arguments?.let {
            // The safe cast turns a missing or foreign value into null instead of throwing.
            mode = it.getSerializable(ARG_MODE) as? Mode
            // newInstance stores null when no types are given, so getStringArray returns null and
            // the defaults stay.
            it.getStringArray(ARG_MIMETYPES)?.let { imageTypes ->
                mimeTypes = imageTypes
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImagePickerBinding.inflate(inflater, container, false)
        if (mode == Mode.EDIT) {
            binding.removeLabel.visibility = View.VISIBLE
            binding.cameraLabel.text = getString(StringIds.editCameraLabel)
            binding.galleryLabel.text = getString(StringIds.editGalleryLabel)
            binding.tvTitle.text = getString(StringIds.editTitle)
        }
        takePicture = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                // If the URI was never set, a successful capture still closes the sheet without
                // sending a result.
                imageUri?.let {
                    val resultBundle = Bundle().apply { putString("IMAGE_DATA", it.toString()) }
                    setFragmentResult("IMAGE_PICKER_RESULT", resultBundle)
                }
            }
            dismiss()
        }
        // The contract captures mimeTypes as they are now, so later changes to the field do not
        // reach it.
        getPictureFromGallery = registerForActivityResult(
            MimeTypedOpenContract(mimeTypes),
        ) { uri: Uri? ->
            uri?.let {
                // A cancelled pick gives a null uri, so no result is set and the sheet just
                // closes.
                val resultBundle = Bundle().apply { putString("IMAGE_DATA", it.toString()) }
                setFragmentResult("IMAGE_PICKER_RESULT", resultBundle)
            }
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener {
            dismiss()
        }
        binding.cameraLabel.setOnClickListener {
            if (hasPermission()) {
                openCamera()
            } else {
                requestPermissions()
            }
        }

        binding.galleryLabel.setOnClickListener {
            getPictureFromGallery.launch("image/*")
        }

        binding.removeLabel.setOnClickListener {
            // An empty bundle signals removal: the listener finds no "IMAGE_DATA" key.
            setFragmentResult("IMAGE_PICKER_RESULT", Bundle.EMPTY)
            dismiss()
        }
        // Clicks arrive only after this method returns, so the field is assigned before
        // requestPermissions reads it.
        permissionObserver = PermissionLifecycleObserver(
            requireActivity().activityResultRegistry,
            "IMAGE_DATA",
            permissionCallback
        )
        lifecycle.addObserver(permissionObserver)
    }

    private fun openCamera() {
        // Delays the launch until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            // The file name is fixed, so each capture writes to the same file in the app's DCIM
            // folder.
            val imageFile = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), "picFromCamera")
            // FileProvider needs an authority declared in the manifest and a file under its
            // configured paths; otherwise getUriForFile throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(requireContext(), "${requireActivity().packageName}.provider", imageFile)
            takePicture.launch(imageUri)
        }
    }

    private fun requestPermissions() {
        preferences.checkPermission(
            requireContext(),
            PermissionDenialDescriptor.CameraPermissionDenial,
            permissionObserver,
            permissionCallback
        )
    }

    private fun hasPermission(): Boolean {
        val permissions = preferences.getGrantedPermissions(requireContext())
        // Granted means the descriptor's permission string appears in the manager's granted list.
        return permissions.contains(PermissionDenialDescriptor.CameraPermissionDenial.permission)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** A picker to add an image, with the default image types. */
        fun create(): ImagePickerFragment = newInstance()

        private const val ARG_MODE = "MODE"
        private const val ARG_MIMETYPES = "MIMETYPES"

        /**
         * With the defaults, the sheet is in ADD mode and the null array keeps the PNG/JPG/JPEG
         * list.
         */
        fun newInstance(mode: Mode = Mode.ADD, mimeTypes: Array<String>? = null): ImagePickerFragment {
            val fragment = ImagePickerFragment()
            val args = Bundle().apply {
                putSerializable(ARG_MODE, mode)
                putStringArray(ARG_MIMETYPES, mimeTypes)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
