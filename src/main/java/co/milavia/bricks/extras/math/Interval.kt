/*
 * Holds two integer endpoints, with data-class value equality and copy.
 */
package co.`milavia`.bricks.extras.math

data class Interval(val x0: Int, val x1: Int)
