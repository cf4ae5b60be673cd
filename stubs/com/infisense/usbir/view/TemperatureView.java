/*
 * Stand-in for the USB camera SDK's temperature overlay: one shape of the region mode (0 point,
 * 1 line, 2 rectangle) in pixels of the Y14 frame, placed by touch or addScale*. While started, it
 * shows the shape's highest temperature, corrected by the listener, once a second (also as the
 * view's content description).
 */
package com.infisense.usbir.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.energy.irutilslibrary.bean.Line;
import com.energy.iruvc.utils.SynchronizedBitmap;
import com.infisense.usbir.inf.ILiteListener;

import java.util.Locale;

public class TemperatureView extends View {
    public static final int IMAGE_WIDTH = 192;
    public static final int IMAGE_HEIGHT = 256;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pass = new Runnable() {
        @Override
        public void run() {
            readTemperature();
            handler.postDelayed(this, 1000);
        }
    };
    private int regionMode = -1;
    private Point point;
    private Line line;
    private Rect rectangle;
    private Point down;
    private byte[] temperature;
    private ILiteListener listener;
    private String shapeText;

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(36);
    }

    public void setTemperatureRegionMode(int mode) {
        regionMode = mode;
        invalidate();
    }

    public Point getPoint() {
        return point;
    }

    public Line getLine() {
        return line;
    }

    public Rect getRectangle() {
        return rectangle;
    }

    public void addScalePoint(Point point) {
        this.point = point;
    }

    public void addScaleLine(Line line) {
        this.line = line;
    }

    public void addScaleRectangle(Rect rectangle) {
        this.rectangle = rectangle;
    }

    public void drawLine() {
        invalidate();
    }

    public void setTemperature(byte[] temperature) {
        this.temperature = temperature;
    }

    public void setiLiteListener(ILiteListener listener) {
        this.listener = listener;
    }

    /** The stand-in has one display mode, so monitor, ISP and image settings change nothing. */
    public void setMonitor(boolean monitor) {
    }

    public void setSyncimage(SynchronizedBitmap syncimage) {
    }

    public void setUseIRISP(boolean useIRISP) {
    }

    public void start() {
        handler.removeCallbacks(pass);
        handler.postDelayed(pass, 1000);
    }

    public void stop() {
        handler.removeCallbacks(pass);
    }

    /** Back to no region mode, with nothing read. */
    public void restView() {
        regionMode = -1;
        shapeText = null;
        invalidate();
    }

    /** Removes the shapes. */
    public void clear() {
        point = null;
        line = null;
        rectangle = null;
        shapeText = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || regionMode < 0 || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        Point at = new Point(Math.round(event.getX() * IMAGE_WIDTH / getWidth()),
                Math.round(event.getY() * IMAGE_HEIGHT / getHeight()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            down = at;
        } else if (event.getAction() == MotionEvent.ACTION_UP && down != null) {
            if (regionMode == 0) {
                point = at;
            } else if (regionMode == 1) {
                line = new Line(down, at);
            } else {
                rectangle = new Rect(Math.min(down.x, at.x), Math.min(down.y, at.y),
                        Math.max(down.x, at.x), Math.max(down.y, at.y));
            }
            down = null;
            invalidate();
        }
        return true;
    }

    private void readTemperature() {
        if (temperature == null || listener == null) {
            return;
        }
        float max = Float.NaN;
        if (regionMode == 0 && point != null) {
            max = max(point.x, point.y, point.x, point.y);
        } else if (regionMode == 1 && line != null) {
            int steps = Math.max(Math.abs(line.end.x - line.start.x), Math.abs(line.end.y - line.start.y));
            for (int i = 0; i <= steps; i++) {
                int x = line.start.x + (steps == 0 ? 0 : (line.end.x - line.start.x) * i / steps);
                int y = line.start.y + (steps == 0 ? 0 : (line.end.y - line.start.y) * i / steps);
                max = Float.isNaN(max) ? max(x, y, x, y) : Math.max(max, max(x, y, x, y));
            }
        } else if (regionMode == 2 && rectangle != null) {
            max = max(rectangle.left, rectangle.top, rectangle.right, rectangle.bottom);
        }
        if (Float.isNaN(max)) {
            shapeText = null;
        } else {
            float corrected = listener instanceof ITsTempListener ? ((ITsTempListener) listener).tempCorrectByTs(max) : max;
            shapeText = String.format(Locale.US, "%.1f°C", listener.compensateTemp(corrected));
        }
        setContentDescription(shapeText);
        invalidate();
    }

    /** Highest temperature of the image pixels in the box, clipped to the image; NaN when none. */
    private float max(int left, int top, int right, int bottom) {
        float max = Float.NaN;
        for (int y = Math.max(top, 0); y <= Math.min(bottom, IMAGE_HEIGHT - 1); y++) {
            for (int x = Math.max(left, 0); x <= Math.min(right, IMAGE_WIDTH - 1); x++) {
                int i = 2 * (y * IMAGE_WIDTH + x);
                float t = ((temperature[i] & 0xff) | (temperature[i + 1] & 0xff) << 8) / 64f - 273.15f;
                max = Float.isNaN(max) ? t : Math.max(max, t);
            }
        }
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sx = (float) getWidth() / IMAGE_WIDTH;
        float sy = (float) getHeight() / IMAGE_HEIGHT;
        float textX = 0;
        float textY = 0;
        if (regionMode == 0 && point != null) {
            canvas.drawCircle(point.x * sx, point.y * sy, 8, paint);
            textX = point.x * sx;
            textY = point.y * sy;
        } else if (regionMode == 1 && line != null) {
            canvas.drawLine(line.start.x * sx, line.start.y * sy, line.end.x * sx, line.end.y * sy, paint);
            textX = line.end.x * sx;
            textY = line.end.y * sy;
        } else if (regionMode == 2 && rectangle != null) {
            canvas.drawRect(rectangle.left * sx, rectangle.top * sy, rectangle.right * sx, rectangle.bottom * sy, paint);
            textX = rectangle.right * sx;
            textY = rectangle.bottom * sy;
        }
        if (shapeText != null) {
            canvas.drawText(shapeText, textX, textY, paint);
        }
    }
}
