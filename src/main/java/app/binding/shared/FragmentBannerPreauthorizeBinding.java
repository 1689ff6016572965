/*
 * Looks up the three required views of the pre-authorised account banner and holds them together
 * with the root. bind fails at once, naming the resource, if any of the three ids is absent.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braroto.bancamovil.particulares.R;

/**
 * Binding of fragment_banner_preauthorize, the pre-authorised account banner
 * (PreauthorizeBannerFragment): the clickable content, the amount and the close icon.
 */
public final class FragmentBannerPreauthorizeBinding {

    @NonNull
    public final View root;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final ImageView ivClose;

    private FragmentBannerPreauthorizeBinding(@NonNull View root, @NonNull View contentLayout,
            @NonNull TextView tvAmount, @NonNull ImageView ivClose) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.tvAmount = tvAmount;
        this.ivClose = ivClose;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBannerPreauthorizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_banner_preauthorize, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannerPreauthorizeBinding bind(@NonNull View root) {
        // The lookups run in argument order, so the exception names the first missing id among
        // contentLayout, tvAmount and ivClose.
        return new FragmentBannerPreauthorizeBinding(root, require(root, R.id.contentLayout),
                require(root, R.id.tvAmount), require(root, R.id.ivClose));
    }

    /**
     * T is inferred from the constructor parameter, so a view of the wrong class fails with
     * ClassCastException at the call site, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
