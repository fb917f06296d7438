/*
 * Immutable pair of integer width and height, with no check on sign or range.
 */
package geometry

class Size2(val width: Int, val height: Int)
