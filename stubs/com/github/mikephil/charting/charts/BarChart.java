// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here (JitPack only):
// a small bar chart of our own written from what the app calls. It lays out and draws the bars of the
// BarData it is given, its axes, labels, values, legend and a marker over a tapped bar, and scrolls
// sideways when zoomed in. Pinch zoom is not offered.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A bar chart view. Bars stand from 0 to their value at their entry's x; the x range is the x axis'
 * fixed minimum/maximum or the data's, the y range the left axis' or the data's plus spaceTop. When
 * the scale minimum or the visible range maximum shows only part of the x range, the user drags the
 * chart sideways, starting at the left end.
 */
public class BarChart extends View {
    private static final int LABEL_COUNT = 6;
    private static final int AXIS_LINE_COLOR = Color.GRAY;
    private static final int VALUE_TEXT_COLOR = Color.rgb(50, 50, 50);

    private BarData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private OnChartValueSelectedListener onChartValueSelectedListener;

    /**
     * Only stored: no pinch gesture is handled, so unlike MPAndroidChart, where true makes a pinch
     * zoom both axes together, this flag has no effect on drawing or touch.
     */
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    /**
     * Stored and returned, but the touch code never reads this flag or scaleYEnabled.
     * MPAndroidChart lets the user pinch or double-tap to zoom on each enabled axis; here the zoom
     * is fixed by setScaleMinima and setVisibleXRangeMaximum.
     */
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float extraTopOffset;
    private float extraBottomOffset;
    private float scaleMinX = 1f;
    private float scaleMinY = 1f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private int maxVisibleValueCount = 100;
    private float phaseY = 1f;
    private ValueAnimator animator;

    private BarEntry highlightedEntry;

    // Layout of the current frame, set by computeFrame().
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private float yStep;
    private float visibleRange;
    private float viewStart = Float.NaN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter defaultValueFormatter = new DefaultValueFormatter(1);
    private final int touchSlop;
    private float touchStartX;
    private float touchLastX;
    private boolean dragging;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- configuration -------------------------------------------------------------------------

    public BarData getData() {
        return data;
    }

    /** Shows new data from the left end, with nothing selected. */
    public void setData(BarData data) {
        this.data = data;
        highlightedEntry = null;
        viewStart = Float.NaN;
        invalidate();
    }

    /** May be null after setDescription(null). */
    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        // The description is kept but never drawn, unlike MPAndroidChart, which draws an enabled
        // description's text at the bottom right of the chart.
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return onChartValueSelectedListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.onChartValueSelectedListener = listener;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** Shadow: a faint full-height column behind every bar. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    /** Extra room above the chart, in dp. */
    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** Zooms in at least scaleX times on x and scaleY times on y (1 shows the whole range). */
    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleMinX = Math.max(1f, scaleX);
        this.scaleMinY = Math.max(1f, scaleY);
        invalidate();
    }

    /** At most this many x units are shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Values are written over the bars only while fewer than count * x zoom bars are in the data. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    /** Grows the bars from 0 to their height over durationMillis. */
    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    /** See {@link BarData#groupBars(float, float, float)}. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phaseY = 1f;
        super.onDetachedFromWindow();
    }

    // ---- layout --------------------------------------------------------------------------------

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void computeFrame() {
        float half = data.getBarWidth() / 2f;
        float dataXMin = Float.MAX_VALUE;
        float dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (dataXMin > dataXMax) {
            dataXMin = 0f;
            dataXMax = 0f;
            dataYMin = 0f;
            dataYMax = 0f;
        }

        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin - half;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dataXMax + half;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        // The left axis alone sets the y range, and the right axis reuses it for its grid and
        // labels. Unlike MPAndroidChart, the right axis' own minimum, maximum and spaceTop are
        // ignored here.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, dataYMin);
        if (axisLeft.isAxisMaxCustom()) {
            yMax = axisLeft.getAxisMaximum();
        } else {
            float top = Math.max(dataYMax, yMin);
            yMax = top + (top - yMin) * axisLeft.getSpaceTop() / 100f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        yMax = yMin + (yMax - yMin) / scaleMinY;
        yStep = niceStep(yMax - yMin, axisLeft);

        float full = xMax - xMin;
        float scale = scaleMinX;
        if (visibleXRangeMaximum < full) {
            scale = Math.max(scale, full / visibleXRangeMaximum);
        }
        visibleRange = full / scale;
        if (Float.isNaN(viewStart)) {
            viewStart = xMin;
        }
        viewStart = Math.max(xMin, Math.min(viewStart, xMax - visibleRange));

        float left = getPaddingLeft() + dp(6f);
        float right = getWidth() - getPaddingRight() - dp(6f);
        float top = getPaddingTop() + dp(6f) + dp(extraTopOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(6f) - dp(extraBottomOffset);
        left += outsideLabelWidth(axisLeft);
        right -= outsideLabelWidth(axisRight);
        if (xAxis.isEnabled()) {
            style(textPaint, xAxis);
            float h = textHeight(textPaint) + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= h;
            } else {
                top += h;
            }
        }
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            float h = legendSize()[1] + dp(legend.getYOffset());
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += h;
            } else {
                bottom -= h;
            }
        }
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        style(textPaint, axis);
        float widest = 0f;
        for (float v : steps(yMin, yMax, yStep)) {
            widest = Math.max(widest, textPaint.measureText(axisLabel(axis, v, yStep)));
        }
        return widest + dp(axis.getXOffset());
    }

    private static float niceStep(float range, AxisBase axis) {
        double raw = range / (LABEL_COUNT - 1);
        if (axis.isGranularityEnabled()) {
            raw = Math.max(raw, axis.getGranularity());
        }
        if (!(raw > 0)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double nice = normal < 1.5 ? 1 : normal < 3 ? 2 : normal < 7 ? 5 : 10;
        float step = (float) (nice * magnitude);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        return step;
    }

    /** The multiples of step from 'from' to 'to' (at most 1000 of them). */
    private static float[] steps(float from, float to, float step) {
        double first = Math.ceil(from / step - 1e-4) * step;
        int count = (int) Math.max(0, Math.min(1000, Math.floor((to - first) / step + 1e-4) + 1));
        float[] values = new float[count];
        for (int k = 0; k < count; k++) {
            values[k] = (float) (first + k * step);
        }
        return values;
    }

    private static String axisLabel(AxisBase axis, float value, float step) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getAxisLabel(value, axis);
        }
        int digits = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        return new DefaultAxisValueFormatter(digits).getFormattedValue(value);
    }

    private void style(Paint p, ComponentBase component) {
        p.setTextSize(dp(component.getTextSize()));
        p.setTypeface(component.getTypeface());
        p.setColor(component.getTextColor());
        p.setTextAlign(Paint.Align.LEFT);
    }

    private static float textHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float px(float x) {
        return content.left + (x - viewStart) / visibleRange * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    // ---- drawing -------------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setTextSize(dp(12f));
            textPaint.setTypeface(null);
            textPaint.setColor(Color.GRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeFrame();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        float xStep = xLabelStep();
        drawGrid(canvas, xStep);
        drawBars(canvas);
        drawAxisLines(canvas);
        drawYLabels(canvas, axisLeft, true);
        drawYLabels(canvas, axisRight, false);
        drawXLabels(canvas, xStep);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (highlightedEntry != null && marker != null) {
            float base = Math.max(yMin, Math.min(0f, yMax));
            float x = px(highlightedEntry.getX());
            if (x >= content.left && x <= content.right) {
                marker.draw(canvas, x, py(base + (highlightedEntry.getY() - base) * phaseY));
            }
        }
    }

    private float xLabelStep() {
        float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : niceStep(visibleRange, xAxis);
        if (!(step > 0f)) {
            step = 1f;
        }
        if (!xAxis.isEnabled()) {
            return step;
        }
        style(textPaint, xAxis);
        float widest = 0f;
        for (float v : steps(viewStart, viewStart + visibleRange, step)) {
            widest = Math.max(widest, textPaint.measureText(axisLabel(xAxis, v, step)));
        }
        float pxPerUnit = content.width() / visibleRange;
        for (int i = 0; i < 20 && step * pxPerUnit < widest + dp(4f); i++) {
            step *= 2f;
        }
        return step;
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dp(dash[2])));
    }

    private void drawGrid(Canvas canvas, float xStep) {
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                for (float v : steps(yMin, yMax, yStep)) {
                    float y = py(v);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint(xAxis);
            for (float v : steps(viewStart, viewStart + visibleRange, xStep)) {
                float x = px(v);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawBars(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(0f, yMax));
        float basePx = py(base);
        boolean drawValues = data.getEntryCount() < maxVisibleValueCount * (xMax - xMin) / visibleRange;
        RectF bar = new RectF();
        paint.setStyle(Paint.Style.FILL);

        int save = canvas.save();
        canvas.clipRect(content);
        for (int j = 0; j < data.getDataSetCount(); j++) {
            IBarDataSet set = data.getDataSetByIndex(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (right < content.left || left > content.right) {
                    continue;
                }
                if (drawBarShadow) {
                    // A fixed faint black is used, unlike MPAndroidChart, which fills the shadow
                    // with the data set's bar shadow colour (light grey by default).
                    paint.setColor(Color.argb(30, 0, 0, 0));
                    bar.set(left, content.top, right, content.bottom);
                    canvas.drawRect(bar, paint);
                }
                float topPx = py(base + (e.getY() - base) * phaseY);
                bar.set(left, Math.min(topPx, basePx), right, Math.max(topPx, basePx));
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
                if (e == highlightedEntry) {
                    // A fixed translucent black overlay is used, unlike MPAndroidChart, which
                    // draws the highlight in the data set's highlight colour and alpha (black at
                    // alpha 120 by default).
                    paint.setColor(Color.argb(70, 0, 0, 0));
                    canvas.drawRect(bar, paint);
                }
            }
        }
        canvas.restoreToCount(save);

        if (!drawValues) {
            return;
        }
        // One fixed dark grey is used for every value label, unlike MPAndroidChart, which takes
        // each entry's colour from its data set's value text colour.
        textPaint.setColor(VALUE_TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int j = 0; j < data.getDataSetCount(); j++) {
            IBarDataSet set = data.getDataSetByIndex(j);
            ValueFormatter formatter = set.getValueFormatter() != null
                    ? set.getValueFormatter() : defaultValueFormatter;
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTypeface(set.getValueTypeface());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                if (x < content.left || x > content.right) {
                    continue;
                }
                float topPx = py(base + (e.getY() - base) * phaseY);
                canvas.drawText(formatter.getFormattedValue(e.getY()), x, topPx - dp(4f), textPaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(AXIS_LINE_COLOR);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        style(textPaint, axis);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float offset = dp(axis.getXOffset());
        float x;
        if (leftSide) {
            x = outside ? content.left - offset : content.left + offset;
            textPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        } else {
            x = outside ? content.right + offset : content.right - offset;
            textPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2f;
        for (float v : steps(yMin, yMax, yStep)) {
            canvas.drawText(axisLabel(axis, v, yStep), x, py(v) + centre, textPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float step) {
        if (!xAxis.isEnabled()) {
            return;
        }
        style(textPaint, xAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + dp(xAxis.getYOffset()) - fm.ascent
                : content.top - dp(xAxis.getYOffset()) - fm.descent;
        for (float v : steps(viewStart, viewStart + visibleRange, step)) {
            String label = axisLabel(xAxis, v, step);
            if (!label.isEmpty()) {
                canvas.drawText(label, px(v), baseline, textPaint);
            }
        }
    }

    /** {width, height} of the legend block in px. */
    private float[] legendSize() {
        style(textPaint, legend);
        float form = dp(legend.getFormSize());
        float line = Math.max(form, textHeight(textPaint));
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        int count = data.getDataSetCount();
        for (int j = 0; j < count; j++) {
            String label = data.getDataSetByIndex(j).getLabel();
            float w = form + dp(legend.getFormToTextSpace())
                    + textPaint.measureText(label == null ? "" : label);
            width = vertical ? Math.max(width, w) : width + w + (j > 0 ? dp(legend.getXEntrySpace()) : 0f);
        }
        float height = vertical ? count * line + Math.max(0, count - 1) * dp(2f) : (count > 0 ? line : 0f);
        return new float[] {width, height};
    }

    private void drawLegend(Canvas canvas) {
        float[] size = legendSize();
        float form = dp(legend.getFormSize());
        float line = Math.max(form, textHeight(textPaint));
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x0;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x0 = getWidth() - getPaddingRight() - dp(legend.getXOffset()) - size[0];
                break;
            case CENTER:
                x0 = (getWidth() - size[0]) / 2f;
                break;
            default:
                x0 = getPaddingLeft() + dp(legend.getXOffset());
        }
        float y0;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y0 = getPaddingTop() + dp(legend.getYOffset());
                break;
            case CENTER:
                y0 = (getHeight() - size[1]) / 2f;
                break;
            default:
                y0 = getHeight() - getPaddingBottom() - dp(legend.getYOffset()) - size[1];
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float x = x0;
        float y = y0;
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < data.getDataSetCount(); j++) {
            IBarDataSet set = data.getDataSetByIndex(j);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(set.getColor(0));
            float formTop = y + (line - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            float textX = x + form + dp(legend.getFormToTextSpace());
            canvas.drawText(label, textX, y + (line - (fm.descent - fm.ascent)) / 2f - fm.ascent, textPaint);
            if (vertical) {
                y += line + dp(2f);
            } else {
                x = textX + textPaint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
    }

    // ---- touch ---------------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                computeFrame();
                touchStartX = event.getX();
                touchLastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean scrollable = visibleRange < xMax - xMin;
                if (!dragging && scrollable && Math.abs(event.getX() - touchStartX) > touchSlop) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    viewStart -= (event.getX() - touchLastX) / content.width() * visibleRange;
                    viewStart = Math.max(xMin, Math.min(viewStart, xMax - visibleRange));
                    touchLastX = event.getX();
                    invalidate();
                }
                return true;
            // Lifting the finger stops the scroll at once. Unlike MPAndroidChart, where drag
            // deceleration is on by default, there is no fling. Double-tap zoom is also not
            // handled here.
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    selectAt(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the bar under (x, y), or clears the selection when there is none or it is the same. */
    private void selectAt(float x, float y) {
        BarEntry best = null;
        int bestSet = -1;
        if (content.contains(x, y)) {
            float value = viewStart + (x - content.left) / content.width() * visibleRange;
            float half = data.getBarWidth() / 2f;
            float bestDistance = Float.MAX_VALUE;
            for (int j = 0; j < data.getDataSetCount(); j++) {
                IBarDataSet set = data.getDataSetByIndex(j);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    float distance = Math.abs(e.getX() - value);
                    if (distance <= half && distance < bestDistance) {
                        best = e;
                        bestSet = j;
                        bestDistance = distance;
                    }
                }
            }
        }
        if (best == null || best == highlightedEntry) {
            highlightedEntry = null;
            if (onChartValueSelectedListener != null) {
                onChartValueSelectedListener.onNothingSelected();
            }
        } else {
            Highlight highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlightedEntry = best;
            if (marker != null) {
                marker.refreshContent(best, highlight);
            }
            if (onChartValueSelectedListener != null) {
                onChartValueSelectedListener.onValueSelected(best, highlight);
            }
        }
        invalidate();
    }
}
