/*
 * Base data binding for a favourites screen: an action button, an included card binding used as an
 * empty-state alert, an icon, two RecyclerViews and three text views. Subclasses pass the views
 * they look up into the constructor, which stores them as final public fields. inflate resolves
 * LayoutIds.favouritesLayout through ViewDataBinding.inflateInternal, which builds the tree and
 * returns the binding subclass for that layout.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources4.LayoutIds;

public abstract class FavouritesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AbstractCardBinding emptyAlert;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView favouritesList;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * root and localFieldId go straight to ViewDataBinding. The other arguments map one to one
     * onto the fields, so their order must match how the subclass reads its views.
     */
    public FavouritesBinding(Object dataBindingComponent, View root, int localFieldId,
                             MaterialButton actionButton,
                             AbstractCardBinding emptyAlert,
                             ImageView iconImage,
                             RecyclerView favouritesList,
                             RecyclerView recentList,
                             MaterialTextView headerText,
                             MaterialTextView messageText,
                             MaterialTextView footerText) {
        super(dataBindingComponent, root, localFieldId);
        this.actionButton = actionButton;
        this.emptyAlert = emptyAlert;
        this.iconImage = iconImage;
        this.favouritesList = favouritesList;
        this.recentList = recentList;
        this.headerText = headerText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container,
                                            boolean attachToParent) {
        // Delegates with DataBindingUtil's default component and passes container and
        // attachToParent through unchanged.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavouritesBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container,
                                            boolean attachToParent,
                                            @Nullable Object dataBindingComponent) {
        // When attachToParent is true, the inflater adds the root to container, so container must
        // then be non-null.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.favouritesLayout, container, attachToParent,
                dataBindingComponent);
    }
}
