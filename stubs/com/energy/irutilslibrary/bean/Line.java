/* Stand-in for the camera SDK's line bean: a start and an end point. */
package com.energy.irutilslibrary.bean;

import android.graphics.Point;

public class Line {
    public Point start;
    public Point end;

    public Line(Point start, Point end) {
        this.start = start;
        this.end = end;
    }
}
