/*
 * A selected region: type 1 point (startPosition), 2 line (start to end), 3 rectangle (top-left to
 * bottom-right). Parcelable, to travel in an Intent.
 */
package com.dorritro.module.thermal.ir.bean

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * endPosition defaults to null, which suits a point.
 */
data class SelectPositionBean(val type: Int, val startPosition: Point?, val endPosition: Point? = null) : Parcelable {

    /**
     * A Rect becomes a type 3 selection from its top-left and bottom-right corners.
     */
    constructor(rect: Rect) : this(3, Point(rect.left, rect.top), Point(rect.right, rect.bottom))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here (type, start, end) must match the read order in createFromParcel.
        dest.writeInt(type)
        dest.writeParcelable(startPosition, flags)
        dest.writeParcelable(endPosition, flags)
    }

    companion object CREATOR : Parcelable.Creator<SelectPositionBean> {
        /**
         * A null position is written as null and read back as null, so a point's missing end
         * survives the trip.
         */
        override fun createFromParcel(source: Parcel) = SelectPositionBean(
            source.readInt(),
            source.readParcelable(Point::class.java.classLoader),
            source.readParcelable(Point::class.java.classLoader)
        )

        /**
         * The array holds only nulls until the framework fills it.
         */
        override fun newArray(size: Int) = arrayOfNulls<SelectPositionBean>(size)
    }
}
