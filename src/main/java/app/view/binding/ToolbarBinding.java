/*
 * Binds a layout whose root is a ConstraintLayout holding a single Toolbar. bind throws a
 * NullPointerException naming the toolbar id when the toolbar is missing. inflate creates
 * Layouts.toolbar and binds it, attaching it to a parent only when asked.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.Ids;
import resources.Layouts;

public final class ToolbarBinding
{
  public final ConstraintLayout rootView;
  public final Toolbar toolbar;
  
  public ToolbarBinding(ConstraintLayout paramConstraintLayout, Toolbar paramToolbar)
  {
    rootView = paramConstraintLayout;
    toolbar = paramToolbar;
  }
  
  public static ToolbarBinding bind(View paramView)
  {
    Toolbar localToolbar = (Toolbar)paramView.findViewById(Ids.toolbar);
    if (localToolbar == null)
    {
      String str = paramView.getResources().getResourceName(Ids.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
    // The root cast runs after the toolbar check, so a missing toolbar is reported first, and a
    // wrong root type then fails with ClassCastException.
    return new ToolbarBinding((ConstraintLayout)paramView, localToolbar);
  }
  
  public static ToolbarBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, null, false);
  }
  
  public static ToolbarBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    View localView = paramLayoutInflater.inflate(Layouts.toolbar, paramViewGroup, false);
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
