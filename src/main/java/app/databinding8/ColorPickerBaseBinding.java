/*
 * Base binding for the color picker layout. It stores typed references to the main button, the
 * radio group with its top and bottom options, an icon and the ColorPicker, all passed in by a
 * subclass. The static inflate helper inflates LayoutIds.color_picker with the default component
 * and returns the result cast to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.teldelix.widgets.components.colorPicker.ColorPicker;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;
import resources.LayoutIds;

public abstract class ColorPickerBaseBinding extends ViewDataBinding {

    public final MainButtonView mainButton;
    public final RadioGroup radioGroup;
    public final RadioButton topRadioButton;
    public final RadioButton bottomRadioButton;
    public final ImageView iconView;
    public final ColorPicker colorPicker;

    /**
     * The subclass supplies every view by position, so parameters of the same type, such as the
     * two RadioButtons or the two MaterialTextViews, must keep their order, or the wrong view is
     * stored without any compile error.
     */
    public ColorPickerBaseBinding(Object bindingComponent, View rootView, int sourceId,
            MainButtonView mainButton, RadioGroup radioGroup, RadioButton topRadioButton,
            RadioButton bottomRadioButton, ImageView iconView, LinearLayout mainLayout,
            RelativeLayout sheetLayout, ColorPicker colorPicker, NestedScrollView scrollView,
            TextView titleView, MaterialTextView navigationText, MaterialTextView submitTitle) {
        // Runs before the final fields are assigned, as Java requires for the superclass
        // constructor.
        super(bindingComponent, rootView, sourceId);
        this.mainButton = mainButton;
        this.radioGroup = radioGroup;
        this.topRadioButton = topRadioButton;
        this.bottomRadioButton = bottomRadioButton;
        this.iconView = iconView;
        this.colorPicker = colorPicker;
    }

    public static ColorPickerBaseBinding inflate(LayoutInflater inflater) {
        // Takes no parent, so there is no choice about attaching the view; the default component
        // is filled in.
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColorPickerBaseBinding inflateInternal(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent with attachToParent set to false returns the inflated root
        // detached, and LayoutInflater then applies no parent layout params to it. The caller must
        // add the view to a container itself. The cast fails with ClassCastException if the
        // layout's binding is not of this type.
        return (ColorPickerBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.color_picker, null, false, bindingComponent);
    }
}
