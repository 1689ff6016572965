/*
 * Relative layout that forwards each size change to one optional listener, which is set or cleared
 * through setmListener.
 */
package com.braroto.drarivan.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ToxoObservableRelativeLayout extends RelativeLayout {
    /**
     * Holds at most one listener. Setting a new one replaces the old, and null turns notification
     * off.
     */
    public OnSizeChangedListener mListener;

    public interface OnSizeChangedListener {
        void onSizeChanged2(int width, int height, int oldWidth, int oldHeight);
    }

    public ToxoObservableRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public OnSizeChangedListener getmListener() {
        return this.mListener;
    }

    @Override // android.view.View
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The superclass runs first, so the listener is told after the view's own handling. The
        // sizes are in pixels, and the old values are 0 on the first layout.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        OnSizeChangedListener onSizeChangedListener = this.mListener;
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged2(width, height, oldWidth, oldHeight);
        }
    }

    public void setmListener(OnSizeChangedListener onSizeChangedListener) {
        this.mListener = onSizeChangedListener;
    }

    public ToxoObservableRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
