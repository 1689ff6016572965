/*
 * Declares the binding for the bank slider layout, keeping thirteen of the twenty-one views its
 * constructor receives as public final fields. Callers obtain it through inflate, which supplies
 * the default binding component, or through inflateWithComponent, which asks the data-binding
 * runtime to inflate LayoutIds.bank_slider under the given parent and casts the result to this
 * type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.teldelix.widgets.components.slider.SliderLimitRange;
import com.google.android.material.button.MaterialButton;

import res.LayoutIds;

public abstract class BankSliderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView arrowView;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView footnoteText;
    public final IconBankView iconBankView;
    public final TextView hintText;
    public final ImageView logoView;
    public final RecyclerView recyclerView;
    public final SliderLimitRange sliderRange;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Several fields take an argument of another name: recyclerView gets recyclerSuggestions,
     * hintText gets hintTextView and footnoteText gets messageText. The arguments that are
     * themselves named hintText and footnoteText are not stored, nor are bottomSheet,
     * cardSwitchLayout, containerLayout, smallCardView, textView or helpView.
     */
    public BankSliderBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, ConstraintLayout bottomSheet, LinearLayout cardSwitchLayout, FrameLayout containerLayout, LinearLayout contentLayout, LinearLayout footerLayout, IconBankView iconBankView, ImageView logoView, ImageView arrowView, TextView hintText, RecyclerView recyclerSuggestions, SliderLimitRange sliderRange, TextView smallCardView, TextView textView, TextView footnoteText, TextView titleText, TextView helpView, TextView subtitleText, TextView valueText, TextView hintTextView, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconBankView = iconBankView;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.recyclerView = recyclerSuggestions;
        this.sliderRange = sliderRange;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintTextView;
        this.footnoteText = messageText;
    }

    public static BankSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BankSliderBinding.inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static BankSliderBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // attachToRoot decides whether the inflated layout is added under root; when it is false,
        // a non-null root still supplies layout params. The cast throws ClassCastException if the
        // runtime returns another binding type.
        return (BankSliderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.bank_slider, root, attachToRoot, dataBindingComponent);
    }

}
