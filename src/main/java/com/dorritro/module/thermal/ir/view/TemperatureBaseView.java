/*
 * Overlay on a thermal image where the user marks a region in the current mode: a tap places a
 * point, a drag draws a line or a rectangle. On release the matching listener gets the shapes, in
 * view pixels: a tap in line mode gives only its one point, a rectangle with no area none.
 */
package com.dorritro.module.thermal.ir.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses read points, line and rects, which keep only the last finished shape: at most one
 * point, two line ends or one rectangle.
 */
public class TemperatureBaseView extends View {
    /**
     * In CLEAR mode touches are ignored; the other modes decide which shape a release makes.
     */
    public enum Mode {
        CLEAR, POINT, LINE, RECT
    }

    public interface OnPointListener {
        void onPoint(List<Point> points);
    }

    public interface OnLineListener {
        void onLine(List<Point> points);
    }

    public interface OnRectListener {
        void onRect(List<Rect> rects);
    }

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final List<Point> points = new ArrayList<>();
    protected final List<Point> line = new ArrayList<>();
    protected final List<Rect> rects = new ArrayList<>();
    private Mode mode = Mode.CLEAR;
    /**
     * The press of the current gesture, null outside one, so a release with no recorded press
     * makes no shape.
     */
    private Point down;
    private OnPointListener onPointListener;
    private OnLineListener onLineListener;
    private OnRectListener onRectListener;

    public TemperatureBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(36);
    }

    public Mode getMode() {
        return mode;
    }

    /** A new mode drops the shapes of the last one. */
    public void setMode(Mode mode) {
        this.mode = mode;
        points.clear();
        line.clear();
        rects.clear();
        invalidate();
    }

    public void setOnPointListener(OnPointListener listener) {
        onPointListener = listener;
    }

    public void setOnLineListener(OnLineListener listener) {
        onLineListener = listener;
    }

    public void setOnRectListener(OnRectListener listener) {
        onRectListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false in CLEAR mode lets touches fall through to the views beneath, and no
        // press is recorded.
        if (mode == Mode.CLEAR) {
            return false;
        }
        // Coordinates are cut to whole view pixels; for example, 10.7 becomes 10.
        Point at = new Point((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down = at;
                break;
            case MotionEvent.ACTION_UP:
                if (down != null) {
                    finish(down, at);
                }
                down = null;
                break;
            // Moves are taken but do nothing, so no shape shows while dragging; only the press and
            // the release count.
            default:
                break;
        }
        // Returning true on the press is what brings this view the later move and release events.
        return true;
    }

    private void finish(Point start, Point end) {
        if (mode == Mode.POINT) {
            points.clear();
            // Point mode uses where the finger lifts, not where it pressed, so a drag moves the
            // point to its end.
            points.add(end);
            // Listeners get read-only views of the internal list, which the next release or
            // setMode changes, so they must copy whatever they keep.
            if (onPointListener != null) onPointListener.onPoint(Collections.unmodifiableList(points));
        } else if (mode == Mode.LINE) {
            line.clear();
            line.add(start);
            // On a tap, start equals end and only one point is kept, which onDraw does not draw
            // because a line needs two.
            if (!start.equals(end)) line.add(end);
            if (onLineListener != null) onLineListener.onLine(Collections.unmodifiableList(line));
        } else if (mode == Mode.RECT) {
            rects.clear();
            // min and max make the drag direction irrelevant: a drag from (50,80) to (10,20) gives
            // Rect(10,20,50,80).
            Rect rect = new Rect(Math.min(start.x, end.x), Math.min(start.y, end.y),
                    Math.max(start.x, end.x), Math.max(start.y, end.y));
            // A drag with no width or no height, such as (10,20) to (50,20), gives an empty Rect,
            // so the listener gets an empty list.
            if (!rect.isEmpty()) rects.add(rect);
            if (onRectListener != null) onRectListener.onRect(Collections.unmodifiableList(rects));
        }
        // It redraws even when no listener is set.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Point point : points) {
            // Each point is drawn as a circle of radius 8 pixels, outlined with the white stroke.
            canvas.drawCircle(point.x, point.y, 8, paint);
        }
        // Only a line with both ends is drawn.
        if (line.size() == 2) {
            canvas.drawLine(line.get(0).x, line.get(0).y, line.get(1).x, line.get(1).y, paint);
        }
        for (Rect rect : rects) {
            canvas.drawRect(rect, paint);
        }
    }
}
