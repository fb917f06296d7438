/*
 * Wraps Android dialogs in RxJava Observables so a caller receives the user's choice as a stream
 * instead of through listeners. Each AlertDialog method builds the dialog at once and pushes
 * clicks into a BehaviorSubject. Dismissing the dialog completes the subject, subscribing shows
 * the dialog on the main thread, and disposing dismisses it. The resource-id overloads resolve
 * their strings through the activity and delegate to the String versions, except the
 * array-resource ones, which build their own dialog. The bottom-sheet menu instead builds a fresh
 * dialog inside Observable.create for each subscriber.
 */
package mobi.garlavel.dialog

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.view.menu.MenuItem
import mobi.garlavel.view.menu.MenuRecyclerViewAdapter

/**
 * Activity-scoped and built from the injected activity, so every dialog it makes belongs to that
 * activity's window.
 */
@ActivityScope
class AlertDialogRxFactory
@Inject
constructor(
    private val activity: AppCompatActivity
) {

    fun createOneButtonSimpleDialog(
        message: String,
        buttonTitle: String,
        title: String? = null,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Unit> {
        // A subscriber that attaches after a click still receives that latest value, and the
        // completion reaches every subscriber.
        val dialogResultSubject = BehaviorSubject.create<Unit>()

        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonTitle) { _, _ ->
                dialogResultSubject.onNext(Unit)
            }
            .create()

        // AlertDialog buttons dismiss the dialog after their handler runs, so a click yields
        // onNext followed by completion. Back press or an outside touch completes the stream with
        // no value.
        alertDialog.setOnDismissListener {
            dialogResultSubject.onComplete()
        }

        // subscribeOn moves the subscription, and with it the show call, onto the main thread.
        return dialogResultSubject
            .doOnSubscribe {
                // The dialog is shown before postCreateDialogAction runs, so the action can reach
                // views such as the buttons, which exist only once it is shown.
                alertDialog.show()
                postCreateDialogAction(alertDialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Dismissing here also fires the dismiss listener, so the subject completes as
                // well.
                alertDialog.dismiss()
            }
    }

    fun createSimpleArrayDialog(
        @StringRes title: Int,
        itemsStringArray: Array<CharSequence>,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Int> {
        // Emits the zero-based position of the tapped item; tapping the third entry emits 2.
        val dialogResultSubject = BehaviorSubject.create<Int>()

        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(itemsStringArray) { _, which ->
                dialogResultSubject.onNext(which)
            }
            .create()

        alertDialog.setOnDismissListener {
            dialogResultSubject.onComplete()
        }

        return dialogResultSubject
            .doOnSubscribe {
                alertDialog.show()
                postCreateDialogAction(alertDialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                alertDialog.dismiss()
            }
    }

    fun createSimpleDialog(
        message: String,
        positiveTitle: String,
        negativeTitle: String,
        title: String? = null,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Boolean> {
        // Emits true for the positive button and false for the negative one. Cancelling emits
        // nothing before completion.
        val dialogResultSubject = BehaviorSubject.create<Boolean>()

        val alertDialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton(positiveTitle) { _, _ ->
                dialogResultSubject.onNext(true)
            }
            .setNegativeButton(negativeTitle) { _, _ ->
                dialogResultSubject.onNext(false)
            }
            .create()


        alertDialog.setOnDismissListener {
            dialogResultSubject.onComplete()
        }

        return dialogResultSubject
            .doOnSubscribe {
                alertDialog.show()
                postCreateDialogAction(alertDialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                alertDialog.dismiss()
            }
    }

    // Emits the tapped menu item, then completes when the sheet closes.
    fun <T : MenuItem> createMenuBottomSheetDialog(menu: List<T>): Observable<T> {
        // The dialog is created inside the emitter block, so each subscription gets its own sheet.
        return Observable.create<T> { emitter ->
            val dialog = BottomSheetDialog(activity)
            // Disposing the subscription closes the sheet.
            emitter.setCancellable {
                dialog.dismiss()
            }

            // The menu_view layout's root must be a RecyclerView or the cast throws.
            val recyclerView =
                activity.layoutInflater.inflate(R.layout.menu_view, null, false) as RecyclerView
            // The sheet is dismissed before the item is emitted. Completion then arrives through
            // the dismiss listener.
            recyclerView.adapter = MenuRecyclerViewAdapter(menu) { item ->
                dialog.dismiss()
                emitter.onNext(item)
            }

            dialog.setContentView(recyclerView)
            dialog.setOnDismissListener {
                emitter.onComplete()
            }

            // There is no subscribeOn here, so the caller must subscribe on the main thread for
            // show to work.
            dialog.show()
        }
    }

    // Resolves all three ids, including the title, to strings through the activity.
    fun createOneButtonSimpleDialog(
        @StringRes messageId: Int,
        @StringRes buttonTitle: Int,
        @StringRes titleId: Int,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ) = createOneButtonSimpleDialog(
        activity.getString(messageId),
        activity.getString(buttonTitle),
        activity.getString(titleId),
        postCreateDialogAction
    )


    // Builds its own dialog instead of resolving the array, passing the array resource id straight
    // to setItems.
    fun createSimpleArrayDialog(
        @StringRes title: Int,
        @ArrayRes itemsStringArray: Int,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Int> {
        val dialogResultSubject = BehaviorSubject.create<Int>()

        val alertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(itemsStringArray) { _, which ->
                dialogResultSubject.onNext(which)
            }
            .create()

        alertDialog.setOnDismissListener {
            dialogResultSubject.onComplete()
        }

        return dialogResultSubject
            .doOnSubscribe {
                alertDialog.show()
                postCreateDialogAction(alertDialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                alertDialog.dismiss()
            }
    }

    // Only the message and button labels are ids; the title stays a plain nullable String.
    fun createSimpleDialog(
        @StringRes messageId: Int,
        @StringRes positiveTitle: Int,
        @StringRes negativeTitle: Int,
        title: String? = null,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ) = createSimpleDialog(
        activity.getString(messageId),
        activity.getString(positiveTitle),
        activity.getString(negativeTitle),
        title,
        postCreateDialogAction
    )


    // Skips title through the named argument, so the delegated dialog gets a null title.
    fun createOneButtonSimpleDialog(
        @StringRes messageId: Int,
        @StringRes buttonTitle: Int,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ) = createOneButtonSimpleDialog(
        activity.getString(messageId),
        activity.getString(buttonTitle),
        postCreateDialogAction = postCreateDialogAction
    )

    // Takes the message as text and resolves only the button label.
    fun createOneButtonSimpleDialog(
        message: String,
        @StringRes buttonTitle: Int,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ) = createOneButtonSimpleDialog(
        message,
        activity.getString(buttonTitle),
        postCreateDialogAction = postCreateDialogAction
    )


    // Same as the titled array dialog but without setTitle, so only the items appear.
    fun createSimpleArrayDialog(
        @ArrayRes itemsStringArray: Int,
        postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Int> {
        val dialogResultSubject = BehaviorSubject.create<Int>()

        val alertDialog = AlertDialog.Builder(activity)
            .setItems(itemsStringArray) { _, which ->
                dialogResultSubject.onNext(which)
            }
            .create()

        alertDialog.setOnDismissListener {
            dialogResultSubject.onComplete()
        }

        return dialogResultSubject
            .doOnSubscribe {
                alertDialog.show()
                postCreateDialogAction(alertDialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                alertDialog.dismiss()
            }
    }
}
