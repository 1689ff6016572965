/*
 * Routes views into an overlay through the overlayGroup inherited from OverlayHostBase, with a
 * static helper that turns a container into this host type.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewGroupOverlayHost extends OverlayHostBase implements OverlayTarget {

    public ViewGroupOverlayHost(Context ctxt, ViewGroup root, View container) {
        super(ctxt,root,container);
    }

    static public ViewGroupOverlayHost fromGroup(ViewGroup container) {
        // The cast throws ClassCastException if createFrom returns an object that is not a
        // ViewGroupOverlayHost.
        return (ViewGroupOverlayHost) OverlayHostBase.createFrom(container);
    }

    /** Add view as overlay. */
    @Override public void add(View view) {
        overlayGroup.add(view);
    }

    /** Remove view previously added to the overlay. */
    @Override public void remove(View view) {
        overlayGroup.remove(view);
    }

}
