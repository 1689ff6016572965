/*
 * Holds the header row's root and its single letter TextView. inflate builds the row and passes it
 * to bind, which finds tv_letter and calls the private constructor, so every instance has both
 * views set.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of view_alphabetic_header, the letter row that the contacts adapter puts before each
 * initial's contacts.
 */
public final class ViewAlphabeticHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvLetter;

    private ViewAlphabeticHeaderBinding(@NonNull View rootView, @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.tvLetter = tvLetter;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns the header view itself, never the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static ViewAlphabeticHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching lets the parent's layout params apply to the header. It
        // is added to parent only when the caller asks.
        View root = inflater.inflate(R.layout.view_alphabetic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlphabeticHeaderBinding bind(@NonNull View rootView) {
        // bind accepts any view already inflated from this layout. If tv_letter is absent it
        // throws, naming the id, instead of producing a binding with a null field.
        TextView tvLetter = rootView.findViewById(R.id.tv_letter);
        if (tvLetter == null) {
            throw new NullPointerException("Missing required view with ID: tv_letter");
        }
        return new ViewAlphabeticHeaderBinding(rootView, tvLetter);
    }
}
