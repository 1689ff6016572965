/*
 * Abstract data-binding base for the date picker layout, exposing its confirm button, picker, icon
 * and title as final fields for an implementation to fill. The static inflate methods inflate the
 * layout through ViewDataBinding.inflateInternal and cast the result, so they work only while that
 * layout id is set up to produce this binding type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import databinding.DataBindingUtil;
import res.LayoutIds;

public abstract class DatePickerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public DatePickerBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton confirmButton, DatePicker datePicker, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app set one. The
        // four-argument form lets a caller pass its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DatePickerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.datePicker, root, attachToRoot, bindingComponent);
    }
}
