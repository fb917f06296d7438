/*
 * Which part of an interceptor's view blocks side taps.
 */
package mobi.garlavel.gallery.sideTapController

enum class InterceptArea {
    FULL, TOP_START_QUARTER, TOP_END_QUARTER, BOTTOM_START_QUARTER
}
