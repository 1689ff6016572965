package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of view_barcode_scanner, a merge layout inflated into the barcode scanner view
 * itself: the camera preview it shows.
 */
public final class ViewBarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PreviewView pvBarcodeScanner;

    private ViewBarcodeScannerBinding(@NonNull View rootView, @NonNull PreviewView pvBarcodeScanner) {
        this.rootView = rootView;
        this.pvBarcodeScanner = pvBarcodeScanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A merge layout needs its parent: the views are added to it, and it is the root. */
    @NonNull
    public static ViewBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_barcode_scanner, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBarcodeScannerBinding bind(@NonNull View rootView) {
        PreviewView pvBarcodeScanner = rootView.findViewById(R.id.pv_barcode_scanner);
        if (pvBarcodeScanner == null) {
            throw new NullPointerException("Missing required view with ID: pv_barcode_scanner");
        }
        return new ViewBarcodeScannerBinding(rootView, pvBarcodeScanner);
    }
}
