/*
 * Immutable width and height pair with value equality from the data class.
 */
package app.files

data class Size(val width: Int, val height: Int)
