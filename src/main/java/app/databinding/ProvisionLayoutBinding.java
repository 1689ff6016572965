/*
 * Abstract data-binding class for the provision layout. It keeps two MaterialButtons and a title
 * TextView and holds the current ProvisionViewModel. ProvisionLayoutBindingImpl writes viewModel
 * in setViewModel and reads it when one of these views is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import provision2.ProvisionViewModel;

public abstract class ProvisionLayoutBinding extends ViewDataBinding {

    public ProvisionLayoutBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,

                                  MaterialButton firstButton,
                                  MaterialButton secondButton,
                                  ImageView firstView,
                                  LinearLayout secondView,
                                  TextView firstButton2,
                                  TextView titleText,
                                  TextView secondButton2) {
        // Only firstButton, secondButton and titleText are kept. firstView, secondView,
        // firstButton2 and secondButton2 are accepted but dropped.
        super(_bindingComponent, _root, _localFieldCount);

        this.firstButton = firstButton;

        this.secondButton = secondButton;

        this.titleText = titleText;
    }


    public final MaterialButton firstButton;


    public final MaterialButton secondButton;


    public final TextView titleText;


    /**
     * Null until setViewModel runs. Click handling checks for null before using it.
     */
    public ProvisionViewModel viewModel;


    public abstract void setViewModel(ProvisionViewModel viewModel);


}
