/*
 * Wraps a ViewPager2 root with no child lookups: bind casts the given view and stores that same
 * instance as both pager and compareViewpager.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
  @NonNull
  public final ViewPager2 compareViewpager;

  @NonNull
  public final ViewPager2 pager;

  public PagerBinding(@NonNull ViewPager2 pager, @NonNull ViewPager2 compareViewpager) {
    this.pager = pager;
    this.compareViewpager = compareViewpager;
  }

  @NonNull
  public ViewPager2 getRoot() {
    return pager;
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager2 compareViewpager = (ViewPager2) rootView;

    return new PagerBinding(compareViewpager, compareViewpager);
  }
}
