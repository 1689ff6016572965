/*
 * View binding for the account card layout. inflate creates the layout, and bind looks up its five
 * required child views by id and throws if any is absent. bind then keeps the button, the account
 * view and both text views in fields; the icon is checked for presence but not kept.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;

import resources.Ids;
import resources.Layouts;

public final class AccountCardBinding
{
  public final MaterialButton button;
  public final SimpleAccountView accountView;
  public final ConstraintLayout rootView;
  public final TextView subtitleText;
  public final TextView titleText;
  
  public AccountCardBinding(ConstraintLayout paramConstraintLayout, MaterialButton paramMaterialButton, ImageView paramImageView, SimpleAccountView paramSimpleAccountView, TextView paramTextView1, TextView paramTextView2)
  {
    rootView = paramConstraintLayout;
    button = paramMaterialButton;
    accountView = paramSimpleAccountView;
    titleText = paramTextView1;
    subtitleText = paramTextView2;
  }
  
  public static AccountCardBinding bind(View paramView)
  {
    // The lookups run in order, and i holds the id of the last one tried, so a null result falls
    // through to the throw with that id. For example, a missing account_card_title leaves i at
    // that id.
    int i = Ids.account_card_button;
    Object localObject = (MaterialButton)paramView.findViewById(i);
    if (localObject != null)
    {
      i = Ids.account_card_icon;
      ImageView localImageView = (ImageView)paramView.findViewById(i);
      if (localImageView != null)
      {
        i = Ids.simple_account;
        SimpleAccountView localSimpleAccountView = (SimpleAccountView)paramView.findViewById(i);
        if (localSimpleAccountView != null)
        {
          i = Ids.account_card_title;
          TextView localTextView1 = (TextView)paramView.findViewById(i);
          if (localTextView1 != null)
          {
            i = Ids.account_card_subtitle;
            TextView localTextView2 = (TextView)paramView.findViewById(i);
            if (localTextView2 != null) {
              // The root is cast to ConstraintLayout only after every child is found; a root of
              // another type fails here with ClassCastException.
              return new AccountCardBinding((ConstraintLayout)paramView, (MaterialButton)localObject, localImageView, localSimpleAccountView, localTextView1, localTextView2);
            }
          }
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static AccountCardBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Inflating with attach set to false and then adding the view by hand still returns the
    // inflated root rather than the parent.
    View localView = paramLayoutInflater.inflate(Layouts.account_card, paramViewGroup, false);
    if (paramBoolean) {
      paramViewGroup.addView(localView);
    }
    return bind(localView);
  }
  
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
