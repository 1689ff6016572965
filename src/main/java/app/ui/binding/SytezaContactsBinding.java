/*
 * Abstract binding for a contacts layout that holds a number input, a concept input, a photo, an
 * input layout, a switch, a RecyclerView and two constraint Groups. A second set of getters
 * returns these same fields under the receiver sheet's names, so both names reach one view object.
 * inflate inflates TransferLayoutIds.CONTACTS with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources8.TransferLayoutIds;

import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputNumberView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SytezaContactsBinding extends ViewDataBinding {
    public final InputNumberView amountInput;
    public final RecyclerView contactList;
    public final ImageView photo;
    public final Input concept;
    public final TextInputLayout emailLayout;
    public final SwitchMaterial notifySwitch;

    /**
     * Of the thirteen view arguments only eight are stored; emailHint, helperIcon, helperText,
     * toggleLabel and toggleSubtitle are not kept.
     */
    public SytezaContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupHeader, TextView emailHint, ImageView helperIcon, TextView helperText, InputNumberView amountInput, Input concept, ImageView photo, Group groupFooter, RecyclerView contactList, SwitchMaterial notifySwitch, TextInputLayout emailLayout, TextView toggleLabel, TextView toggleSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHeader = groupHeader;
        this.amountInput = amountInput;
        this.concept = concept;
        this.photo = photo;
        this.groupFooter = groupFooter;
        this.contactList = contactList;
        this.notifySwitch = notifySwitch;
        this.emailLayout = emailLayout;
    }
   /**
    * Declared after the constructor but still a final field that the constructor assigns; Java
    * allows the declaration anywhere in the class body.
    */
   public final Group groupHeader;

    /*
     * The receiver sheet's names for these views (BottomsheetReceiverInputBinding), matched by
     * type in the generated constructor's alphabetical order of view names.
     */

    /** The IBAN field. */
    public InputNumberView getIetIBANInput() {
        // This returns the same object as amountInput, so a change made through either name
        // affects one view.
        return amountInput;
    }

    /** The IBAN field's layout, which shows its hint and error. */
    public TextInputLayout getTilIBANInput() {
        return emailLayout;
    }

    /** The SWIFT field. */
    public Input getIetSwiftInput() {
        return concept;
    }

    /** The "with SWIFT" switch. */
    public SwitchMaterial getSvWithSwift() {
        return notifySwitch;
    }

    /** The saved accounts. */
    public RecyclerView getRvAccountCard() {
        return contactList;
    }

    /** Shown when there are saved accounts. */
    public Group getRecipientsGroup() {
        return groupFooter;
    }

    /** Shown when there are none. */
    public Group getEmptyRecipientsGroup() {
        return groupHeader;
    }

   /**
    * Assigned in the constructor like groupHeader; getRecipientsGroup returns it.
    */
   public final Group groupFooter;

    public static SytezaContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SytezaContactsBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal returns the concrete binding registered for the layout id.
        return ViewDataBinding.inflateInternal(inflater, TransferLayoutIds.CONTACTS, parent, attachToParent, component);
    }
}
