/*
 * Binds a chart layout's child views by ID and keeps the chart, group, title and subtitle for
 * callers. bind looks up six children in a fixed order and builds the holder only when every one
 * is found. The image and extra-text views must exist but are not kept. At the first missing view,
 * bind throws NullPointerException naming that view's resource.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.psd2.ViewIds;

import com.teldelix.widgets.components.charts.ProgressCircleChartView;

public final class ChartViewHolder {
    public final ProgressCircleChartView chart;
    public final Group group;
    public final TextView subtitle;
    public final TextView title;

    /**
     * rootView, imageView and textView are accepted so bind can pass every lookup, but they are
     * not stored.
     */
    public ChartViewHolder(ConstraintLayout rootView, ImageView imageView, ProgressCircleChartView chart, Group group, TextView title, TextView subtitle, TextView textView) {
        this.chart = chart;
        this.group = group;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ChartViewHolder bind(View view) {
        // id is set before each lookup, so the failure path at the end reports the view that was
        // not found.
        int id = ViewIds.chartImage;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.progressChart;
            ProgressCircleChartView progressCircleChartView = (ProgressCircleChartView) view.findViewById(id);
            if (progressCircleChartView != null) {
                id = ViewIds.chartGroup;
                Group group = (Group) view.findViewById(id);
                if (group != null) {
                    id = ViewIds.chartTitle;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        id = ViewIds.chartSubtitle;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            id = ViewIds.chartExtraText;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout only here, so a root of
                                // another type fails with ClassCastException instead of the
                                // missing-view error.
                                return new ChartViewHolder((ConstraintLayout) view, imageView, progressCircleChartView, group, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns that ID into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
