/*
 * Decides whether the age and gender onboarding screens should appear, answering from stored
 * values when present and otherwise from user data fetched from the repository. Each fetched
 * result goes into a one-item replay subject, and a subscription made at construction copies
 * gender and birth date from results with data into storage.
 */
package mobi.garlavel.onboarding.user

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.dialog.user.data.UserData
import mobi.garlavel.dialog.user.data.UserDataRepository

class OnboardingUserDataManager @Inject constructor(
    private val storage: OnboardingUserDataStorage,
    private val repository: UserDataRepository
) {

    /**
     * Keeps only the latest fetch result, so later callers replay it instead of fetching again.
     */
    private val subject = lazy { ReplaySubject.createWithSize<RxResult<UserData>>(1) }

    init {
        // Reading subject.value here creates the subject at construction; results without data,
        // such as errors, never reach storage.
        subject.value.filter(HasDataFilter)
            .doOnNext {
                storage.gender = it.data.gender
                storage.birthDate = it.data.birthDate
            }
            .subscribe()
    }

    // Reuses the cached user data if present, otherwise loads it from the repository
    private fun mapUserDataResult(mapper: (RxResult<UserData>) -> RxResult<Boolean>): Observable<RxResult<Boolean>> {
        return (subject.value.takeIf { it.hasValue() } ?: loadUserData())
            .map(mapper)
    }

    private fun loadUserData(): Observable<RxResult<UserData>> {
        // Because onErrorReturn comes before doOnNext, a failure or 3-second timeout is also
        // pushed into the subject as a result without data, so later calls replay it instead of
        // refetching.
        val subjectOnNextReference = subject.value::onNext
        return repository.getUserData()
            .timeout(3, TimeUnit.SECONDS)
            .onErrorReturn { RxResult(it) }
            .doOnNext(subjectOnNextReference)
    }

    fun needShowAgeOnboarding(): Observable<RxResult<Boolean>> {
        return if (storage.hasBirthDate()) {
            Observable.just(RxResult(false))
        } else {
            mapUserDataResult(BirthDateMissingMapper)
        }
    }

    fun needShowGenderOnboarding(): Observable<RxResult<Boolean>> {
        return if(storage.hasGender()) {
            Observable.just(RxResult(false))
        } else {
            mapUserDataResult(GenderMissingMapper)
        }
    }

    fun sendUserData(gender: String?, birthDate: String?): Observable<RxResult<Any>> =
        repository.sendUserData(gender, birthDate)

    /**
     * True only when data arrived with a null or empty birth date; an error result yields false.
     */
    private object BirthDateMissingMapper : (RxResult<UserData>) -> RxResult<Boolean> {
        override fun invoke(it: RxResult<UserData>) = RxResult(it.hasData() && it.data.birthDate.isNullOrEmpty())
    }

    private object GenderMissingMapper : (RxResult<UserData>) -> RxResult<Boolean> {
        override fun invoke(it: RxResult<UserData>) = RxResult(it.hasData() && it.data.gender.isNullOrEmpty())
    }

    private object HasDataFilter : (RxResult<UserData>) -> Boolean {
        override fun invoke(it: RxResult<UserData>) = it.hasData()
    }

    companion object
}
