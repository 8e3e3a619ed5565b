package com.zs.paypay.modulebase.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Plain shape backgrounds built in code.
 */
object DrawableHelper {

    // a rectangle of the colour with corners of radius px
    fun getRoundRectDrawable(radius: Int, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius.toFloat()
        drawable.setColor(color)
        return drawable
    }

    // the view's own shape background recoloured as an oval, or a new oval of the colour
    fun getOvalShapeDrawable(color: Int, drawable: Drawable?): Drawable {
        val oval = if (drawable is GradientDrawable) drawable.mutate() as GradientDrawable else GradientDrawable()
        oval.shape = GradientDrawable.OVAL
        oval.setColor(color)
        return oval
    }
}
