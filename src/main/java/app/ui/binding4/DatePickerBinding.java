/*
 * Abstract binding holder for the date picker layout that exposes the confirm button, the
 * DatePicker and a nested binding for the included loading layout. Static inflate methods create
 * it through ViewDataBinding.inflateInternal, and the subclass supplies setViewModel.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.melvolix.WeltaNexViewModel;
import app.res.WeltaNexBindingIds;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;

    public final DatePicker datePicker;

    /**
     * btnSubmit becomes confirmButton, etDatePicker becomes datePicker and includeReset becomes
     * loadingInclude; ivDatePicker and tvDatePicker are not stored.
     */
    public DatePickerBinding(Object components, View root, int views,
                                com.google.android.material.button.MaterialButton btnSubmit,
                                android.widget.DatePicker etDatePicker,
                                android.widget.ImageView ivDatePicker,
                                BaseLayoutBinding includeReset,
                                android.widget.TextView tvDatePicker) {
        super(components, root, views);

        this.confirmButton = btnSubmit;
        this.datePicker = etDatePicker;

        this.loadingInclude = includeReset;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static DatePickerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DatePickerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                         boolean attach, Object components) {
        // The cast assumes the layout under WeltaNexBindingIds.datePicker yields a
        // DatePickerBinding.
        return (DatePickerBinding) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.datePicker, container, attach, components);
    }


    public abstract void setViewModel(WeltaNexViewModel vm);
    /** Include databinding: loading/progress (include_loading). */
    public final BaseLayoutBinding loadingInclude;
}
