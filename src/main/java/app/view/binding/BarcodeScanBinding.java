/*
 * View binding for the barcode scan screen. bind finds eleven required child views by id, in
 * order, and throws naming the first one missing. The constructor keeps the root and nine of those
 * views in fields, leaving out the guideline and the subtitle text. inflate builds the layout from
 * Layouts.barcode_scan, adds it to the parent when asked, and hands it to bind.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.braroto.android_pagos_recibos.presentation.component.BarcodeScannerView;
import com.airbnb.lottie.LottieAnimationView;

import resources.Ids;
import resources.Layouts;

public final class BarcodeScanBinding
{
  public final TextView actionText;
  public final LottieAnimationView animation;
  public final TextView descriptionText;
  public final Group hintGroup;
  public final ImageView icon;
  /**
   * Holds the Group found under the content_group id.
   */
  public final Group scanGroup;
  public final BarcodeScannerView scanner;
  public final ConstraintLayout rootView;
  public final TextView titleText;
  public final TextView valueText;
  
  /**
   * The subtitle text view, found under scan_subtitle, and the guideline are accepted but not
   * stored. The five TextView arguments must come in the order bind finds them: title, subtitle,
   * description, value, action.
   */
  public BarcodeScanBinding(ConstraintLayout paramConstraintLayout, BarcodeScannerView paramBarcodeScannerView, Group paramGroup1, Group paramGroup2, Guideline paramGuideline, ImageView paramImageView, LottieAnimationView paramLottieAnimationView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5)
  {
    rootView = paramConstraintLayout;
    scanner = paramBarcodeScannerView;
    scanGroup = paramGroup1;
    hintGroup = paramGroup2;
    icon = paramImageView;
    animation = paramLottieAnimationView;
    titleText = paramTextView1;
    descriptionText = paramTextView3;
    valueText = paramTextView4;
    actionText = paramTextView5;
  }
  
  public static BarcodeScanBinding bind(View paramView)
  {
    // i is reassigned before each lookup, so whichever id was tried last is the one the exception
    // reports.
    int i = Ids.barcode_scanner;
    Object localObject = (BarcodeScannerView)paramView.findViewById(i);
    if (localObject != null)
    {
      i = Ids.content_group;
      Group localGroup1 = (Group)paramView.findViewById(i);
      if (localGroup1 != null)
      {
        i = Ids.hint_group;
        Group localGroup2 = (Group)paramView.findViewById(i);
        if (localGroup2 != null)
        {
          // The guideline is looked up only so that a layout without it fails here; no field keeps
          // it.
          i = Ids.scan_guideline;
          Guideline localGuideline = (Guideline)paramView.findViewById(i);
          if (localGuideline != null)
          {
            i = Ids.scan_icon;
            ImageView localImageView = (ImageView)paramView.findViewById(i);
            if (localImageView != null)
            {
              i = Ids.scan_animation;
              LottieAnimationView localLottieAnimationView = (LottieAnimationView)paramView.findViewById(i);
              if (localLottieAnimationView != null)
              {
                i = Ids.scan_title;
                TextView localTextView1 = (TextView)paramView.findViewById(i);
                if (localTextView1 != null)
                {
                  i = Ids.scan_subtitle;
                  TextView localTextView2 = (TextView)paramView.findViewById(i);
                  if (localTextView2 != null)
                  {
                    i = Ids.scan_description;
                    TextView localTextView3 = (TextView)paramView.findViewById(i);
                    if (localTextView3 != null)
                    {
                      i = Ids.scan_value;
                      TextView localTextView4 = (TextView)paramView.findViewById(i);
                      if (localTextView4 != null)
                      {
                        i = Ids.scan_action;
                        TextView localTextView5 = (TextView)paramView.findViewById(i);
                        if (localTextView5 != null) {
                          // All eleven lookups have succeeded at this point; the root itself must
                          // be a ConstraintLayout, or the cast throws ClassCastException.
                          return new BarcodeScanBinding((ConstraintLayout)paramView, (BarcodeScannerView)localObject, localGroup1, localGroup2, localGuideline, localImageView, localLottieAnimationView, localTextView1, localTextView2, localTextView3, localTextView4, localTextView5);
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
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // instance, a missing scan_value makes the message name the scan_value id.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static BarcodeScanBinding inflate(LayoutInflater paramLayoutInflater)
  {
    // Without a parent, the root is left unattached and without layout parameters from any parent.
    return inflate(paramLayoutInflater, null, false);
  }
  
  public static BarcodeScanBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Attaching is left to the addView call below, so the returned binding wraps the inflated root
    // even when attach is true.
    View localView = paramLayoutInflater.inflate(Layouts.barcode_scan, paramViewGroup, false);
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
