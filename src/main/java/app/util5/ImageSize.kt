/*
 * Width and height pair; the single-argument constructor sets both to the same size.
 */
package app.util5

class ImageSize(val width: Int, val height: Int) {

    constructor(size: Int) : this(size, size)
}
