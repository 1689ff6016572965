/*
 * Abstract data-binding class for a list screen with a title, a subtitle, a footer, a RecyclerView
 * and a main button. inflate() takes only an inflater and passes the default binding component on
 * to inflateWith(). inflateWith() inflates the layout with no parent and without attaching it,
 * then casts the result to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ids.LayoutIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ListButtonBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonView button;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ListButtonBinding(Object obj, View root, int i, LottieAnimationView lottieAnimationView, MainButtonView button, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(obj, root, i);
        this.button = button;
        this.list = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static ListButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListButtonBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // With a null container the inflated root gets no layout parameters from a parent, and the
        // caller adds the root view to a hierarchy itself.
        return (ListButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.N, null, false, obj);
    }
}
