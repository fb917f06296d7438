/*
 * Gathers the injected external and local parsers into one fixed list, external first.
 */
package mobi.garlavel.studio.export.parsers

import javax.inject.Inject
import mobi.garlavel.studio.export.Parser

class ParsersProvider @Inject
constructor(
        externalParser: ExternalParser,
        localParser: LocalParser) {

    val parsers: List<Parser>

    init {
        parsers = listOf(externalParser, localParser)
    }
}
