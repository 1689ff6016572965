/*
 * View binding for the receipt date step. bind requires the main button, date picker, icon, scroll
 * view and receipt title view, in that order, and keeps all of them except the scroll view.
 * inflate builds Layouts.receipt_date, attaches it to the parent only when asked, and binds the
 * result.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braroto.android_pagos_recibos.presentation.component.ReceiptTitleView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

import resources.Ids;
import resources.Layouts;

public final class ReceiptDateBinding
{
  public final MainButtonView mainButton;
  public final ImageView icon;
  public final DatePicker datePicker;
  public final ReceiptTitleView receiptTitle;
  public final ConstraintLayout rootView;
  
  /**
   * The scroll view argument is accepted to match bind's lookups but is not stored.
   */
  public ReceiptDateBinding(ConstraintLayout paramConstraintLayout, MainButtonView paramMainButtonView, DatePicker paramDatePicker, ImageView paramImageView, ScrollView paramScrollView, ReceiptTitleView paramReceiptTitleView)
  {
    rootView = paramConstraintLayout;
    mainButton = paramMainButtonView;
    datePicker = paramDatePicker;
    icon = paramImageView;
    receiptTitle = paramReceiptTitleView;
  }
  
  public static ReceiptDateBinding bind(View paramView)
  {
    // i tracks the id being looked up, so a null result at any step leaves the failing id for the
    // exception below. A layout missing receipt_title, for example, passes four checks and then
    // reports receipt_title.
    int i = Ids.main_button;
    Object localObject = (MainButtonView)paramView.findViewById(i);
    if (localObject != null)
    {
      i = Ids.date_picker;
      DatePicker localDatePicker = (DatePicker)paramView.findViewById(i);
      if (localDatePicker != null)
      {
        i = Ids.receipt_date_icon;
        ImageView localImageView = (ImageView)paramView.findViewById(i);
        if (localImageView != null)
        {
          i = Ids.receipt_date_scroll;
          ScrollView localScrollView = (ScrollView)paramView.findViewById(i);
          if (localScrollView != null)
          {
            i = Ids.receipt_title;
            ReceiptTitleView localReceiptTitleView = (ReceiptTitleView)paramView.findViewById(i);
            if (localReceiptTitleView != null) {
              return new ReceiptDateBinding((ConstraintLayout)paramView, (MainButtonView)localObject, localDatePicker, localImageView, localScrollView, localReceiptTitleView);
            }
          }
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    // Thrown as a NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static ReceiptDateBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // attachToRoot is false, so inflate returns the new root itself; when attach is true, addView
    // needs a non-null parent.
    View localView = paramLayoutInflater.inflate(Layouts.receipt_date, paramViewGroup, false);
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
