// Stand-in for android-pdf-viewer's OnPageScrollListener (com.github.barteksc.pdfviewer), which no registry serves.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told on every scroll, with the current page and how far through the document the view is
 * (0 at the top, 1 at the bottom).
 */
public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
