/*
 * Adapts a Kotlin Function1 to the androidx Observer interface, so every value delivered to
 * onChanged goes straight to the stored callback.
 */
package app.cards;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
  
   public final Function1 callback;
  
   public ChangeObserver(Function1 callback) {
      this.callback = callback;
   }
  
   public final void onChanged(Object value) {
      // The callback's result is only handed to Intrinsics.checkNotNullExpressionValue, then dropped.
      Object result = this.callback.invoke(value);
      // The check throws when the callback returns null.
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
