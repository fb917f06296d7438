/*
 * Turns an incoming intent into an external source stream and supplies its view controller.
 */
package mobi.garlavel.studio.export

import android.content.Intent

import io.reactivex.Observable

import mobi.garlavel.rest.content.ExternalSource

interface Parser {
    fun isSupported(intent: Intent): Boolean
    fun parse(intent: Intent): Observable<ExternalSource>
    fun createParserViewController(): ImportParserViewController
}
