/*
 * View binding for the account detail layout. bind requires seven child views to exist, checked in
 * a fixed order, but keeps only the main button, the account view and the subtitle text. The icon,
 * scroll view, description and footer are checked and then dropped. inflate creates the layout,
 * attaches it when asked, and binds it.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

import resources.Ids;
import resources.Layouts;

public final class AccountDetailBinding
{
  public final SimpleAccountView accountView;
  public final MainButtonView mainButton;
  public final ConstraintLayout rootView;
  public final TextView subtitleText;
  
  public AccountDetailBinding(ConstraintLayout paramConstraintLayout, MainButtonView paramMainButtonView, ImageView paramImageView, SimpleAccountView paramSimpleAccountView, ScrollView paramScrollView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    rootView = paramConstraintLayout;
    mainButton = paramMainButtonView;
    accountView = paramSimpleAccountView;
    // Of the three text views, only the first one, found under account_detail_subtitle, is stored.
    subtitleText = paramTextView1;
  }
  
  public static AccountDetailBinding bind(View paramView)
  {
    // On the first missing view the nested checks stop, and the id held in i at that point is the
    // one reported in the NullPointerException, named through getResourceName.
    int i = Ids.main_button;
    Object localObject = (MainButtonView)paramView.findViewById(i);
    if (localObject != null)
    {
      i = Ids.account_detail_icon;
      ImageView localImageView = (ImageView)paramView.findViewById(i);
      if (localImageView != null)
      {
        i = Ids.simple_account;
        SimpleAccountView localSimpleAccountView = (SimpleAccountView)paramView.findViewById(i);
        if (localSimpleAccountView != null)
        {
          i = Ids.account_detail_scroll;
          ScrollView localScrollView = (ScrollView)paramView.findViewById(i);
          if (localScrollView != null)
          {
            i = Ids.account_detail_subtitle;
            TextView localTextView1 = (TextView)paramView.findViewById(i);
            if (localTextView1 != null)
            {
              i = Ids.account_detail_description;
              TextView localTextView2 = (TextView)paramView.findViewById(i);
              if (localTextView2 != null)
              {
                i = Ids.account_detail_footer;
                TextView localTextView3 = (TextView)paramView.findViewById(i);
                if (localTextView3 != null) {
                  return new AccountDetailBinding((ConstraintLayout)paramView, (MainButtonView)localObject, localImageView, localSimpleAccountView, localScrollView, localTextView1, localTextView2, localTextView3);
                }
              }
            }
          }
        }
      }
    }
    // Reaching here means one lookup returned null; for a layout lacking account_detail_footer,
    // the message ends with that id's resource name.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static AccountDetailBinding inflate(LayoutInflater paramLayoutInflater)
  {
    // With no parent, the layout is inflated without a parent's layout parameters and is not
    // attached.
    return inflate(paramLayoutInflater, null, false);
  }
  
  public static AccountDetailBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    View localView = paramLayoutInflater.inflate(Layouts.account_detail, paramViewGroup, false);
    if (paramBoolean) {
      // When attach is true the parent must be non-null, because addView is called on it directly.
      paramViewGroup.addView(localView);
    }
    return bind(localView);
  }
  
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
}
