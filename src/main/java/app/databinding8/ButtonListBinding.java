/*
 * Abstract data binding that holds an OK button, two images, a RecyclerView and four text views
 * from one layout, all in public final fields. The constructor first forwards the component, root
 * and field count to ViewDataBinding, then stores the eight views. The inflate overload without a
 * component fills in DataBindingUtil's default component. It then defers to the deprecated
 * overload, which inflates R.layout.t with the given parent and attach flag and returns the
 * binding typed to this class.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.R;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final MainButtonView buttonOk;

  public final ImageView imageLogoDb;

  public final ImageView imageLeaveButtonList;

  public final RecyclerView rvItemListCard;

  public final TextView tvTitleBottomSheet;

  public final TextView tvTitleLastItemList;

  public final TextView tvSubTitleLastItemList;

  public final TextView tvTitleFirstItemList;

  public ButtonListBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageBottomSheetAngle, MainButtonView buttonOk, ImageView imageLogoDb,
      ImageView imageLeaveButtonList, RecyclerView rvItemListCard, TextView tvTitleBottomSheet,
      TextView tvTitleLastItemList, TextView tvSubTitleLastItemList,
      TextView tvTitleFirstItemList) {
    super(bindingComponent, root, localFieldCount);
    this.buttonOk = buttonOk;
    this.imageLogoDb = imageLogoDb;
    this.imageLeaveButtonList = imageLeaveButtonList;
    this.rvItemListCard = rvItemListCard;
    this.tvTitleBottomSheet = tvTitleBottomSheet;
    this.tvTitleLastItemList = tvTitleLastItemList;
    this.tvSubTitleLastItemList = tvSubTitleLastItemList;
    this.tvTitleFirstItemList = tvTitleFirstItemList;
  }

  public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.t, root, attachToRoot, component);
  }
}
