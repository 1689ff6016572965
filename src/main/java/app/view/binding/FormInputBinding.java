/*
 * View binding for a form screen with one text input. bind checks ten child views in a fixed order
 * and throws naming the first one that is absent. The constructor stores only the main button, the
 * input text and the group found under content_group. The icon, progress bar, scroll view, input
 * layout and three text views are required but not kept. inflate creates the layout from
 * Layouts.form_input and binds it.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.Ids;
import resources.Layouts;

public final class FormInputBinding
{
  /**
   * Found under the content_group id.
   */
  public final Group formGroup;
  public final TextInputEditText inputText;
  public final MainButtonView mainButton;
  public final ConstraintLayout rootView;
  
  public FormInputBinding(ConstraintLayout paramConstraintLayout, MainButtonView paramMainButtonView, TextInputEditText paramTextInputEditText, Group paramGroup, ImageView paramImageView, ProgressBar paramProgressBar, ScrollView paramScrollView, TextInputLayout paramTextInputLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    rootView = paramConstraintLayout;
    mainButton = paramMainButtonView;
    inputText = paramTextInputEditText;
    formGroup = paramGroup;
  }
  
  public static FormInputBinding bind(View paramView)
  {
    int i = Ids.main_button;
    // Each nested check runs only after the one before it has found its view, so i ends at the id
    // that failed. For example, with the progress bar absent, i is progress_bar and the four
    // lookups after it never run.
    Object localObject = (MainButtonView)paramView.findViewById(i);
    if (localObject != null)
    {
      i = Ids.input_text;
      TextInputEditText localTextInputEditText = (TextInputEditText)paramView.findViewById(i);
      if (localTextInputEditText != null)
      {
        i = Ids.content_group;
        Group localGroup = (Group)paramView.findViewById(i);
        if (localGroup != null)
        {
          i = Ids.form_icon;
          ImageView localImageView = (ImageView)paramView.findViewById(i);
          if (localImageView != null)
          {
            i = Ids.progress_bar;
            ProgressBar localProgressBar = (ProgressBar)paramView.findViewById(i);
            if (localProgressBar != null)
            {
              i = Ids.form_scroll;
              ScrollView localScrollView = (ScrollView)paramView.findViewById(i);
              if (localScrollView != null)
              {
                i = Ids.input_layout;
                TextInputLayout localTextInputLayout = (TextInputLayout)paramView.findViewById(i);
                if (localTextInputLayout != null)
                {
                  i = Ids.form_title;
                  TextView localTextView1 = (TextView)paramView.findViewById(i);
                  if (localTextView1 != null)
                  {
                    i = Ids.form_description;
                    TextView localTextView2 = (TextView)paramView.findViewById(i);
                    if (localTextView2 != null)
                    {
                      i = Ids.form_footer;
                      TextView localTextView3 = (TextView)paramView.findViewById(i);
                      if (localTextView3 != null) {
                        // The cast requires the passed view to be a ConstraintLayout; bind on any
                        // other root fails with ClassCastException even when every child exists.
                        return new FormInputBinding((ConstraintLayout)paramView, (MainButtonView)localObject, localTextInputEditText, localGroup, localImageView, localProgressBar, localScrollView, localTextInputLayout, localTextView1, localTextView2, localTextView3);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The exception text is the fixed prefix followed by the resource name of the failing id.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static FormInputBinding inflate(LayoutInflater paramLayoutInflater)
  {
    // Convenience form with no parent, so nothing is attached.
    return inflate(paramLayoutInflater, null, false);
  }
  
  public static FormInputBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // The inflater is told not to attach, so it returns the layout root, which is what bind
    // expects.
    View localView = paramLayoutInflater.inflate(Layouts.form_input, paramViewGroup, false);
    if (paramBoolean) {
      // addView runs only when attach is requested, and then paramViewGroup must not be null.
      paramViewGroup.addView(localView);
    }
    return bind(localView);
  }
  
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
