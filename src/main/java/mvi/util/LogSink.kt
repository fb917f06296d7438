/*
 * Destination that receives each finished log line as plain text.
 */
package mvi.util

@Suppress("MatchingDeclarationName", "ClassNaming")
internal interface LogSink {
    fun log(text: String)
}
