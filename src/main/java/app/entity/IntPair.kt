/*
 * Mutable pair of Ints, both starting at zero until assigned.
 */
package app.entity

class IntPair {
    var first: Int = 0
    var second: Int = 0
}
