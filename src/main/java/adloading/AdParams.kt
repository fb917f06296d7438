/*
 * Holds testModeExtras, a map of string keys to Boolean flags.
 */
package adloading

class AdParams(val testModeExtras: Map<String, Boolean>)
