/*
 * Empty sealed base class; the compiler restricts where subclasses may be declared.
 */
package app.rtb

sealed class RtbResult
