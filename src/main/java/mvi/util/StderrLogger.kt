/*
 * Prints log text to standard error, prefixed by withPrefix.
 */
package mvi.util

@Suppress("MatchingDeclarationName", "ClassNaming")
internal class StderrLogger : LogSink {
    override fun log(text: String) {
        System.err.println(text.withPrefix())
    }
}
