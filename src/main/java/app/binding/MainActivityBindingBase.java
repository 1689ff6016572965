/*
 * Abstract data-binding base for the app-bar layout. It holds the bottom navigation, the toolbar
 * and two included bindings as public fields set once in the constructor. The static bind methods
 * look up the binding for LayoutIds.appBarMain through the data-binding library, which is how
 * ContentMainBinding wraps its included app bar.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.common.ShapedImageConstraintBinding;
import app.resourceids2.LayoutIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBindingBase extends ViewDataBinding {

  public final BottomNavigationView bottomNav;

  public final PagerBinding drawerBinding;

  public final ShapedImageConstraintBinding navigationBinding;

  public final Toolbar toolbarBase;

  public MainActivityBindingBase(Object _bindingComponent , View _root , int _localFieldCount ,
      BottomNavigationView bottomNav , ShapedImageConstraintBinding navigationBinding ,
      Toolbar toolbarBase , PagerBinding drawerBinding ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.navigationBinding = navigationBinding;
    this.toolbarBase = toolbarBase;
    this.drawerBinding = drawerBinding;
  }

  public static MainActivityBindingBase bind(View root) {
      return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBindingBase bind(View root, Object component) {
    // The cast throws ClassCastException if the binding the library returns for this layout id is
    // of another type.
    return (MainActivityBindingBase) ViewDataBinding.bind(component , root, LayoutIds.appBarMain);
  }
}
