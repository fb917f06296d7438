/*
 * Runs the user data dialog as a one-way flow. Stored user choices become actions, actions become
 * changes, and a reducer folds the changes into a ViewState that is replayed to observers. The
 * gender and birth year fields are read only when a send starts, so each choice is stored before
 * its action is pushed.
 */
package mobi.garlavel.dialog.user.model

import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.dialog.user.UserDataDialogCriterion
import mobi.garlavel.dialog.user.data.Action
import mobi.garlavel.dialog.user.data.Action.MoveToAgeScreen
import mobi.garlavel.dialog.user.data.Action.SendData
import mobi.garlavel.dialog.user.data.Change
import mobi.garlavel.dialog.user.data.Change.Loading
import mobi.garlavel.dialog.user.data.Change.MoveToAge
import mobi.garlavel.dialog.user.data.Change.SendSuccess
import mobi.garlavel.dialog.user.data.UserDataDialogType.AGE
import mobi.garlavel.dialog.user.data.UserDataDialogType.SEX
import mobi.garlavel.dialog.user.data.UserDataDialogType.SEX_AND_AGE
import mobi.garlavel.dialog.user.data.UserDataRepository
import mobi.garlavel.dialog.user.data.ViewState

class UserDataDialogViewModel(private val userDataRepository: UserDataRepository, private val criterion: UserDataDialogCriterion) : ViewModel(), UserDataDialogActionInteractor, UserDataDialogViewStateProvider {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val actions = PublishSubject.create<Action>()
    /**
     * BehaviorSubject keeps the latest state, so a view that subscribes later, for example after
     * rotation, receives it at once.
     */
    private val viewState = BehaviorSubject.create<ViewState>()

    private var gender: String? = null
    private var birthyear: String? = null

    /**
     * MoveToAge swaps the gender screen for the age screen. Both send outcomes clear isLoading and
     * set isSuccess in the same way.
     */
    private val reducer: (ViewState, Change) -> ViewState = { state: ViewState, change: Change ->
        when (change) {
            MoveToAge -> state.copy(showGenderScreen = false, showAgeScreen = true)
            Loading -> state.copy(isLoading = true)
            SendSuccess, Change.Error -> state.copy(isLoading = false, isSuccess = true)
        }
    }

    /**
     * Runs after the subjects and reducer above are initialized. Actions pushed before this
     * subscription exists would be dropped by the PublishSubject.
     */
    init {
        subscribeActions()
    }

    //region init logic
    private fun subscribeActions() {
        val actionsFlow = Observable.merge(
                actions.filter { it == MoveToAgeScreen }.map { MoveToAge },
                actions.filter { it == SendData }.switchMap {
                    userDataRepository.sendUserData(gender, birthyear).subscribeOn(Schedulers.io()).map { if (it.hasData()) SendSuccess else Change.Error }.startWith(Loading)
                }
        )

        val initialState = createInitialState()

        // scan emits the initial state first, then one state per change. distinctUntilChanged
        // suppresses repeats, such as a second Loading while already loading.
        actionsFlow.scan(initialState) { viewState: ViewState, change: Change ->
            reducer(viewState, change)
        }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { viewState.onNext(it) }).addToDisposable(disposables)
    }

    fun sendAction(action: Action) {
        actions.onNext(action)
    }
    //endregion

    private fun createInitialState(): ViewState {
        // With onboarding enabled, every type starts on the gender screen. Otherwise, any type
        // besides SEX, SEX_AND_AGE or AGE, such as NONE, throws and fails construction.
        return if (criterion.isOnboardingDialogEnabled) {
            ViewState()
        } else {
            when (criterion.type) {
                SEX, SEX_AND_AGE -> ViewState()
                AGE -> ViewState(showGenderScreen = false, showAgeScreen = true)
                else -> throw IllegalArgumentException("incorrect type = ${criterion.type}")
            }
        }
    }

    override fun getViewState(): Observable<ViewState> {
        return viewState
    }

    override fun onAgeChosen(year: String) {
        birthyear = year
        sendAction(SendData)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun onGenderChosen(gender: String) {
        this.gender = gender
        // Example: with onboarding off and type SEX_AND_AGE, a gender choice moves to the age
        // screen, and the later onAgeChosen sends both values.
        if (criterion.isOnboardingDialogEnabled) {
            sendAction(SendData)
            return
        }
        when (criterion.type) {
            SEX -> {
                sendAction(SendData)
            }
            else -> {
                sendAction(MoveToAgeScreen)
            }
        }
    }
}
