/*
 * Declares the handles for a filter form with a more/less selector, a two-date calendar selector,
 * a switch, an apply button, two text views and an included footer, and inflates it by layout id.
 * It has no view-model variable and no click wiring, so any listener or value on these views has
 * to be set from outside the binding.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;

import com.teldelix.widgets.components.selector.SelectorMoreLessView;
import com.teldelix.widgets.components.selector.SelectorTwoDatesCalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import to.LayoutIds;

public abstract class FilterFormBinding extends ViewDataBinding {

    public final MaterialButton applyButton;
    public final SelectorMoreLessView moreLessSelector;
    public final SelectorTwoDatesCalendarView dateRangeSelector;
    public final SwitchCompat switchToggle;
    public final ToolbarBinding footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The card, group, scroll view and third text view are accepted but not kept in fields, so
     * callers cannot reach them through this binding.
     */
    public FilterFormBinding(Object obj, View view, int num, MaterialCardView materialCardView, Group group, NestedScrollView nestedScrollView, MaterialButton materialButton, SelectorMoreLessView selectorMoreLessView, SelectorTwoDatesCalendarView selectorTwoDatesCalendarView, SwitchCompat switchCompat, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, num);
        this.applyButton = materialButton;
        this.moreLessSelector = selectorMoreLessView;
        this.dateRangeSelector = selectorTwoDatesCalendarView;
        this.switchToggle = switchCompat;
        this.footerLayout = toolbarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Uses the default component from DataBindingUtil. z is attachToParent for viewGroup.
     */
    public static FilterFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterFormBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast requires the binding created for this layout id to extend FilterFormBinding;
        // otherwise it throws ClassCastException.
        return (FilterFormBinding) inflateInternal(layoutInflater, LayoutIds.g, viewGroup, z, obj);
    }

}
