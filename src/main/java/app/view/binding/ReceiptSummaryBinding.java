/*
 * View binding for the receipt summary layout. bind looks up five required views: the summary
 * button, icon, scroll view, amount text and date text. It keeps the button and the two text
 * views. inflate creates Layouts.receipt_summary and binds it, attaching to the parent only when
 * requested.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import resources.Ids;
import resources.Layouts;

public final class ReceiptSummaryBinding
{
  public final TextView amountText;
  public final TextView dateText;
  public final MainButtonView mainButton;
  public final ConstraintLayout rootView;
  
  public ReceiptSummaryBinding(ConstraintLayout paramConstraintLayout, MainButtonView paramMainButtonView, ImageView paramImageView, ScrollView paramScrollView, TextView paramTextView1, TextView paramTextView2)
  {
    rootView = paramConstraintLayout;
    mainButton = paramMainButtonView;
    // The first TextView is the amount and the second is the date, matching the order in which
    // bind finds them under summary_amount and summary_date.
    amountText = paramTextView1;
    dateText = paramTextView2;
  }
  
  public static ReceiptSummaryBinding bind(View paramView)
  {
    // The first null lookup stops the chain, and i still holds the id that failed; for instance, a
    // missing summary_scroll is reported, and the amount and date are never looked up.
    int i = Ids.summary_button;
    Object localObject = (MainButtonView)paramView.findViewById(i);
    if (localObject != null)
    {
      i = Ids.summary_icon;
      ImageView localImageView = (ImageView)paramView.findViewById(i);
      if (localImageView != null)
      {
        i = Ids.summary_scroll;
        ScrollView localScrollView = (ScrollView)paramView.findViewById(i);
        if (localScrollView != null)
        {
          i = Ids.summary_amount;
          TextView localTextView1 = (TextView)paramView.findViewById(i);
          if (localTextView1 != null)
          {
            i = Ids.summary_date;
            TextView localTextView2 = (TextView)paramView.findViewById(i);
            if (localTextView2 != null) {
              // The root must be a ConstraintLayout, or this cast throws.
              return new ReceiptSummaryBinding((ConstraintLayout)paramView, (MainButtonView)localObject, localImageView, localScrollView, localTextView1, localTextView2);
            }
          }
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ReceiptSummaryBinding inflate(LayoutInflater paramLayoutInflater)
  {
    // Inflating without a parent leaves the view unattached.
    return inflate(paramLayoutInflater, null, false);
  }
  
  public static ReceiptSummaryBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    View localView = paramLayoutInflater.inflate(Layouts.receipt_summary, paramViewGroup, false);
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
