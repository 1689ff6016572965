/*
 * Text styling helpers for TextViews: size spans split at a separator, a style span over the whole
 * text, and replacement of link spans with a subclass that draws no underline. applySizeSpans and
 * stripUnderlines build a new SpannableString from the text, while applyStyleSpan marks the given
 * Spannable in place.
 */
package com.teldelix.widgets.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TextViewUtils {
  public static final TextViewUtils INSTANCE = new TextViewUtils();

  public final Spannable applySizeSpans(
      @NonNull Context context,
      @NonNull String text,
      int largeDimen,
      int smallDimen,
      char separator) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(text, "text");

    Spannable spannable = SpannableString.valueOf(text);
    Intrinsics.checkExpressionValueIsNotNull(spannable, "SpannableString.valueOf(this)");
    // Only the first separator counts; for "12,50" with ',' this gives 2, so "12" gets the large
    // size and ",50", separator included, the small one. Without a separator the text is returned
    // with no size spans.
    int separatorPosition = StringsKt.indexOf(text, separator, 0, false);

    if (separatorPosition != -1) {
      spannable.setSpan(new AbsoluteSizeSpan(toPixelSize(context, largeDimen)), 0, separatorPosition, 0);
      spannable.setSpan(new AbsoluteSizeSpan(toPixelSize(context, smallDimen)), separatorPosition, text.length(), 0);
    }
    return spannable;
  }

  public final int toPixelSize(Context context, int dimenRes) {
    // Resolves a dimension resource id to whole pixels for the current display density.
    return context.getResources().getDimensionPixelSize(dimenRes);
  }

  public final void stripUnderlines(TextView textView) {
    Intrinsics.checkNotNullParameter(textView, "$this$stripUnderlines");
    CharSequence text = textView.getText();
     SpannableString string = new SpannableString(text);

    URLSpan[] spans = string.getSpans(0, string.length(), URLSpan.class);
    for (URLSpan span : spans) {
      // Start and end are read before removeSpan, since a removed span no longer reports its
      // range.
      int start = string.getSpanStart(span);
      int end = string.getSpanEnd(span);
      string.removeSpan(span);

      Intrinsics.checkNotNullExpressionValue(span, "span");
      String url = span.getURL();
      Intrinsics.checkNotNullExpressionValue(url, "span.url");
      string.setSpan(new URLSpanNoUnderline(url), start, end, 0);
    }

    textView.setText(string);
  }

  // Applies the style span, falling back to bold when bit 2 of the mask is set.
  @NonNull
  public static Spannable applyStyleSpanWithDefaults(
          TextViewUtils utils,
          @NonNull Spannable spannable,
          int style,
          int mask,
          Object marker
  ) {
    // With mask 2 or 3 style 1 is applied whatever style was passed; with mask 0 or 1 style is
    // applied as given.
    utils.applyStyleSpan(spannable, (mask & 2) != 0 ? 1 : style);
    return spannable;
  }

  public final Spannable applyStyleSpan(@NonNull Spannable spannable, int style) {
      Intrinsics.checkNotNullParameter(spannable, "spannable");
      // getLastIndex plus one is the text length, so the span covers all of it; flag 33 is
      // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the span.
      spannable.setSpan(new StyleSpan(style), 0, StringsKt.getLastIndex(spannable) + 1, 33);
      return spannable;
    }

  public static final class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(@NonNull String url) {
      super(url);
      Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      // Calls super first so the link color it sets is kept, then turns off the underline it also
      // set.
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
    }
  }
}
