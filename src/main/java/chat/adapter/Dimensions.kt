/*
 * An immutable height and width pair, where the one-argument constructor makes a square.
 */
package chat.adapter

class Dimensions {

    val width: Int
    val height: Int

    constructor(size: Int) {
        this.width = size
        this.height = size
    }

    /**
     * The arguments run height first, then width, which is the opposite of the order of the
     * fields.
     */
    constructor(height: Int, width: Int) {
        this.width = width
        this.height = height
    }
}
