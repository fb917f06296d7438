/*
 * Holds a height and a width; the one-argument constructor makes a square.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

class ContentSize(val height: Int, val width: Int) {

    constructor(size: Int) : this(size, size)
}
