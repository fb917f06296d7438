/*
 * Keeps the subtitle on/off state in a BehaviorSubject, which replays the latest value to new
 * subscribers and starts from the experiment flag. The public observable and getter both read that
 * one subject. Writes go through setSubtitlesEnabled, which ANDs the request with the current
 * experiment flag.
 */
package mobi.garlavel.app.controllers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class SubtitlesController @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    private val subject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.createDefault(isSubtitleEnabledByExperiment()) }

    val subtitlesEnabledObservable: Observable<Boolean> = subject

    val isSubtitlesEnabled: Boolean
        get() = subject.value!!

    fun isSubtitleEnabledByExperiment(): Boolean {
        return appExperimentsHelper.videoSubtitles.isVideoSubtitleEnabled
    }

    fun setSubtitlesEnabled(isEnabled: Boolean) {
        // If the experiment is off, setSubtitlesEnabled(true) still emits false.
        subject.onNext(isSubtitleEnabledByExperiment() && isEnabled)
    }
}
