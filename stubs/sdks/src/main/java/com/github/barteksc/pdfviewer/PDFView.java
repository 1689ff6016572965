// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer), which no registry serves; pdfium-android renders the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shows a PDF document as a vertical, scrolling column of pages, each as wide as the view.
 * The document is opened with Pdfium on a worker thread, and a page is rendered into a bitmap only
 * while it is near the visible part; pages further away give their bitmaps up again.
 * <p>
 * Set up with fromUri(uri), the configurator's options, then load(). The current page is the page
 * at the middle of the view, or the last page once the view is scrolled to the end (or the whole
 * document fits), so the last page counts as reached when it is fully shown.
 */
public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";
    /** Bitmaps are kept for pages within this many view heights of the visible part. */
    private static final int KEEP_SCREENS = 2;
    /** Height/width of a page whose size is not known (A4). */
    private static final float DEFAULT_PAGE_RATIO = 1.4142f;

    private ScrollView scroller;
    private LinearLayout pageColumn;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Every Pdfium call runs here, one at a time, in order; its thread ends when idle. */
    private final ExecutorService worker = newWorker();

    private boolean swipeEnabled = true;

    /** Bumped whenever a document is loaded or dropped, so late answers of older loads are ignored. */
    private int generation;
    private Configurator configurator;
    private PdfiumCore pdfiumCore;
    private PdfDocument document;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        super(context);
        init();
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        scroller = new ScrollView(getContext());
        scroller.setFillViewport(true);
        pageColumn = new LinearLayout(getContext());
        pageColumn.setOrientation(LinearLayout.VERTICAL);
        scroller.addView(pageColumn, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        scroller.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> updatePosition(true));
        pageColumn.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                // After the layout pass, so the sizes read there are final.
                mainHandler.post(() -> updatePosition(false)));
    }

    /**
     * Starts configuring the display of the document at uri (content: or file:).
     */
    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /**
     * Whether the pages can be moved with swipes; they always can here.
     */
    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * Options for one document; load() shows it, in place of any document shown before.
     */
    public final class Configurator {
        private final Uri uri;
        private int spacingDp;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageScrollListener onPageScrollListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        /**
         * Space between pages, in dp.
         */
        public Configurator spacing(int spacingDp) {
            this.spacingDp = spacingDp;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            this.onPageScrollListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private static ExecutorService newWorker() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "PDFView-pdfium");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private void load(final Configurator config) {
        recycle();
        configurator = config;
        final int loadId = generation;
        final Context context = getContext();
        worker.execute(() -> {
            ParcelFileDescriptor fd = null;
            PdfiumCore core = null;
            PdfDocument doc = null;
            try {
                fd = context.getContentResolver().openFileDescriptor(config.uri, "r");
                if (fd == null) {
                    throw new FileNotFoundException(String.valueOf(config.uri));
                }
                core = new PdfiumCore(context);
                doc = core.newDocument(fd);
                int count = core.getPageCount(doc);
                float[] ratios = new float[count];
                for (int i = 0; i < count; i++) {
                    Size size = core.getPageSize(doc, i);
                    ratios[i] = size.getWidth() > 0 && size.getHeight() > 0
                            ? (float) size.getHeight() / size.getWidth() : DEFAULT_PAGE_RATIO;
                }
                final PdfiumCore openedCore = core;
                final PdfDocument openedDoc = doc;
                mainHandler.post(() -> onDocumentOpened(loadId, openedCore, openedDoc, ratios));
            } catch (Throwable e) {
                // Also the errors of a Pdfium whose native part cannot be loaded.
                Log.e(TAG, "Cannot open the document " + config.uri, e);
                try {
                    if (doc != null) {
                        core.closeDocument(doc);
                    } else if (fd != null) {
                        fd.close();
                    }
                } catch (Throwable ignored) {
                    // nothing more to release
                }
            }
        });
    }

    private void onDocumentOpened(int loadId, final PdfiumCore core, final PdfDocument doc, float[] ratios) {
        if (loadId != generation) {
            // Dropped or replaced while it was opening.
            closeOnWorker(core, doc);
            return;
        }
        pdfiumCore = core;
        document = doc;
        pageCount = ratios.length;
        currentPage = -1;

        int spacingPx = Math.round(configurator.spacingDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.topMargin = spacingPx;
            }
            pageColumn.addView(new PageView(getContext(), i, ratios[i]), params);
        }

        if (configurator.onLoadCompleteListener != null) {
            configurator.onLoadCompleteListener.loadComplete(pageCount);
        }
        // The first page change follows once the pages are laid out.
    }

    /**
     * Works out the current page (telling the page-change listener when it changes), tells the
     * scroll listener when this follows a scroll, and renders or drops page bitmaps.
     */
    private void updatePosition(boolean scrolled) {
        if (document == null || pageCount == 0) {
            return;
        }
        int viewport = scroller.getHeight();
        int content = pageColumn.getHeight();
        if (viewport == 0 || content == 0) {
            return;
        }
        int y = scroller.getScrollY();
        int range = content - viewport;
        float offset = range > 0 ? Math.max(0f, Math.min(1f, y / (float) range)) : 0f;
        int page = range <= 0 || y >= range ? pageCount - 1 : pageAt(y + viewport / 2);

        Configurator config = configurator;
        if (page != currentPage) {
            currentPage = page;
            if (config.onPageChangeListener != null) {
                config.onPageChangeListener.onPageChanged(page, pageCount);
            }
        }
        if (scrolled && config.onPageScrollListener != null) {
            config.onPageScrollListener.onPageScrolled(page, offset);
        }
        updateBitmaps(y, viewport);
    }

    private int pageAt(int y) {
        int count = pageColumn.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = pageColumn.getChildAt(i);
            // The space above a page belongs to the page before it.
            int nextTop = i + 1 < count ? pageColumn.getChildAt(i + 1).getTop() : Integer.MAX_VALUE;
            if (y >= child.getTop() && y < nextTop) {
                return i;
            }
        }
        return count > 0 && y >= 0 ? count - 1 : 0;
    }

    private void updateBitmaps(int y, int viewport) {
        int from = y - KEEP_SCREENS * viewport;
        int to = y + viewport + KEEP_SCREENS * viewport;
        for (int i = 0; i < pageColumn.getChildCount(); i++) {
            PageView page = (PageView) pageColumn.getChildAt(i);
            boolean near = page.getBottom() >= from && page.getTop() <= to;
            if (near) {
                if (!page.rendering && page.getWidth() > 0 && page.getHeight() > 0
                        && (page.bitmap == null || page.bitmap.getWidth() != page.getWidth())) {
                    render(page);
                }
            } else if (page.bitmap != null) {
                page.bitmap = null;
                page.invalidate();
            }
        }
    }

    private void render(final PageView page) {
        page.rendering = true;
        final int loadId = generation;
        final PdfiumCore core = pdfiumCore;
        final PdfDocument doc = document;
        final int width = page.getWidth();
        final int height = page.getHeight();
        worker.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                // Pdfium leaves what it does not draw untouched: start from a white page.
                bitmap.eraseColor(Color.WHITE);
                core.openPage(doc, page.index);
                core.renderPageBitmap(doc, bitmap, page.index, 0, 0, width, height);
            } catch (Throwable e) {
                Log.e(TAG, "Cannot render page " + page.index, e);
                bitmap = null;
            }
            final Bitmap rendered = bitmap;
            mainHandler.post(() -> {
                page.rendering = false;
                if (loadId == generation && rendered != null) {
                    page.bitmap = rendered;
                    page.invalidate();
                }
            });
        });
    }

    private void closeOnWorker(final PdfiumCore core, final PdfDocument doc) {
        worker.execute(() -> {
            try {
                core.closeDocument(doc);
            } catch (Throwable e) {
                Log.e(TAG, "Cannot close the document", e);
            }
        });
    }

    /**
     * Drops the shown document: its pages go, and it is closed after any render still queued.
     */
    private void recycle() {
        generation++;
        if (document != null) {
            closeOnWorker(pdfiumCore, document);
        }
        document = null;
        pdfiumCore = null;
        pageCount = 0;
        currentPage = -1;
        pageColumn.removeAllViews();
        scroller.scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /**
     * One page: as wide as the column, as high as its page's proportions give, white until its
     * bitmap is rendered.
     */
    private static final class PageView extends View {
        final int index;
        final float ratio;
        Bitmap bitmap;
        boolean rendering;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Rect bounds = new Rect();

        PageView(Context context, int index, float ratio) {
            super(context);
            this.index = index;
            this.ratio = ratio;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, Math.round(width * ratio));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (bitmap != null) {
                bounds.set(0, 0, getWidth(), getHeight());
                canvas.drawBitmap(bitmap, null, bounds, paint);
            }
        }
    }
}
