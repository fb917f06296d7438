/*
 * Prepends the fixed bracketed "[MVIKotlin]: " label to the string.
 */
package mvi.util

fun String.withPrefix(): String =
    "[MVIKotlin]: $this"
