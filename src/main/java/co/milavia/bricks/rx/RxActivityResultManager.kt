/*
 * Holds activity results per request code in BehaviorSubjects, so a subscriber that arrives after
 * the result still receives it. observe reuses or creates a subject. onActivityResult pushes Data
 * into it, and onResume pushes None into subjects that still hold no value. When any subscription
 * to a subject ends or is disposed, that subject is dropped from the map.
 */
package co.`milavia`.bricks.rx

import android.app.Activity
import android.content.Intent

import androidx.collection.ArrayMap

import co.`milavia`.bricks.rx.ActivityResult.Data
import co.`milavia`.bricks.rx.ActivityResult.None

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class RxActivityResultManager {

	private val subjects: MutableMap<Int, BehaviorSubject<ActivityResult>> = ArrayMap()
	private var resumed = false

	fun observe(requestCode: Int): Observable<ActivityResult> {
		// When already resumed, None is emitted at once so the new subscriber gets a value;
		// otherwise onResume supplies None unless a result comes first.
		val subject = subjects[requestCode] ?: createSubject(requestCode).also { if (resumed) it.onNext(None) }
		return subject.doFinally { subjects.remove(requestCode) }
	}

	fun observeResult(requestCode: Int): Observable<Data> = observe(requestCode)
		.filter { it is Data }
		.map { it as Data }

	fun observeOkResult(requestCode: Int): Observable<Data> = observeResult(requestCode)
		.filter { it.resultCode == Activity.RESULT_OK }

	fun onPause() {
		resumed = false
	}

	fun onResume() {
		subjects.values.forEach {
			if (!it.hasValue()) it.onNext(None)
		}
		resumed = true
	}

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// A result that arrives before anyone observes gets a new subject, so a later observe
		// replays it.
		val subject = subjects[requestCode] ?: createSubject(requestCode)
		subject.onNext(Data(resultCode, data))
	}

	private fun createSubject(requestCode: Int) = BehaviorSubject.create<ActivityResult>().also { subjects[requestCode] = it }

}
