/*
 * Supplies raw settings strings as an Observable and has a connect step.
 */
package co.`milavia`.app_settings.snapshot.backend

import io.reactivex.Observable

interface RequestProvider {

    fun requestAppSettings(forceUpdate: Boolean) : Observable<String>

    fun connect()
}
