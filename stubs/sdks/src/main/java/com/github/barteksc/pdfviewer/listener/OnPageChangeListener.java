// Stand-in for android-pdf-viewer's OnPageChangeListener (com.github.barteksc.pdfviewer), which no registry serves.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the current page changes (page index from 0, and the number of pages).
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
