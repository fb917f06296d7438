/*
 * Maps between IntPair and GarlaVel.ContentSize in both directions, with first paired to h and
 * second to w.
 */
package app.mapper

import app.convert.Converter
import app.entity.IntPair
import mobi.garlavel.rest.content.GarlaVel

class ContentSizeMapper: Converter<IntPair, GarlaVel.ContentSize?> {
    /**
     * Keep this order in both methods: first holds the height and second the width, so changing
     * one side alone would transpose sizes.
     */
    override fun convert(from: IntPair?): GarlaVel.ContentSize? {
        return if (from == null) {
            null
        } else GarlaVel.ContentSize().also { size ->
            size.h = from.first
            size.w = from.second
        }
    }

    override fun reverse(from: GarlaVel.ContentSize?): IntPair? {
        return from?.let { size ->
            IntPair().also {
                it.first = size.h
                it.second = size.w
            }
        }
    }
}
