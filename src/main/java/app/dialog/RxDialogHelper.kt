/*
 * Wraps modal prompts as RxJava Observables that show the dialog when subscribed and complete when
 * it is dismissed. The confirm, message and list methods each build an AlertDialog eagerly and
 * send button or item clicks into a BehaviorSubject. The dialog's dismiss listener completes that
 * subject, and disposing the subscription dismisses the dialog. The ById variants only resolve
 * string resources through the activity and then delegate. showMenu instead uses
 * Observable.create, so each subscriber gets its own freshly built bottom sheet.
 */
package app.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuAdapter
import app.menu.MenuItem
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The activity is the context for every dialog builder, string lookup and layout inflation here.
 */
class RxDialogHelper(private val activity: AppCompatActivity) {

    fun showConfirmById(
        messageId: Int,
        positiveTitle: Int,
        negativeTitle: Int,
        title: String? = null, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Boolean> {
        // Only the message and button texts are resource ids. The title, if any, is passed through
        // unchanged.
        val message = activity.getString(messageId)
        val posButton = activity.getString(positiveTitle)
        val negButton = activity.getString(negativeTitle)
        return showConfirm(message, posButton, negButton, title, postCreateDialogAction)
    }

    fun showConfirm(
        message: String,
        positiveTitle: String,
        negativeTitle: String,
        title: String?, postCreateDialogAction: (AlertDialog) -> Unit
    ): Observable<Boolean> {
        // AlertDialog buttons dismiss the dialog after their click handler runs. The dismiss
        // listener then completes the subject, so at most one value (true for positive, false for
        // negative) is emitted.
        val result = BehaviorSubject.create<Boolean>()
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveTitle) { _, _ -> result.onNext(true) }
            .setNegativeButton(negativeTitle) { _, _ -> result.onNext(false) }
            .create()
        // Dismissing with back or an outside touch completes the stream without emitting anything,
        // so callers must treat an empty completion as "no choice".
        dialog.setOnDismissListener { result.onComplete() }
        // The dialog is shown on subscription and dismissed when the subscription is disposed.
        return result
            .doOnSubscribe {
                // postCreateDialogAction runs after show() because AlertDialog creates its button
                // views only on show. Lookups such as getButton would fail before that.
                dialog.show()
                postCreateDialogAction(dialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialog.dismiss() }
    }

    fun showMessageById(
        messageId: Int,
        buttonTitle: Int, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Unit> {
        val message = activity.getString(messageId)
        val buttonText = activity.getString(buttonTitle)
        // The named argument skips title, so the message dialog has no title.
        return showMessageWithButton(message, buttonText, postCreateDialogAction = postCreateDialogAction)
    }

    fun showMessageWithButtonId(
        message: String,
        buttonTitle: Int, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Unit> {
        val buttonText = activity.getString(buttonTitle)
        return showMessageWithButton(message, buttonText, postCreateDialogAction = postCreateDialogAction)
    }

    fun showMessageWithButton(
        message: String,
        buttonTitle: String, title: String? = null, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Unit> {
        val result = BehaviorSubject.create<Unit>()
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonTitle) { _, _ -> result.onNext(Unit) }
            .create()
        dialog.setOnDismissListener { result.onComplete() }
        return result
            .doOnSubscribe {
                dialog.show()
                postCreateDialogAction(dialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialog.dismiss() }
    }

    fun showListChoiceById(
        title: Int,
        itemsStringArray: Int, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Int> {
        val result = BehaviorSubject.create<Int>()
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(itemsStringArray) { _, index -> result.onNext(index) }
            .create()
        dialog.setOnDismissListener { result.onComplete() }
        return result
            .doOnSubscribe {
                dialog.show()
                postCreateDialogAction(dialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialog.dismiss() }
    }

    fun showListChoiceWithoutTitle(
        itemsStringArray: Int, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Int> {
        val result = BehaviorSubject.create<Int>()
        // This is the same flow as showListChoiceById, but without calling setTitle.
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setItems(itemsStringArray) { _, index -> result.onNext(index) }
            .create()
        dialog.setOnDismissListener { result.onComplete() }
        return result
            .doOnSubscribe {
                dialog.show()
                postCreateDialogAction(dialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialog.dismiss() }
    }

    /**
     * The items come from a caller-supplied array instead of a resource, but the title is still a
     * resource id.
     */
    fun showListChoice(
        title: Int,
        itemsStringArray: Array<CharSequence>, postCreateDialogAction: (AlertDialog) -> Unit = {}
    ): Observable<Int> {
        val result = BehaviorSubject.create<Int>()
        val dialog: AlertDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(itemsStringArray) { _, index -> result.onNext(index) }
            .create()
        dialog.setOnDismissListener { result.onComplete() }
        return result
            .doOnSubscribe {
                dialog.show()
                postCreateDialogAction(dialog)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialog.dismiss() }
    }

    /**
     * Observable.create runs showMenuSheet once per subscriber. Two subscriptions therefore open
     * two sheets, unlike the methods above, which reuse the dialog built in the call.
     */
    fun <T : MenuItem> showMenu(menu: List<T>): Observable<T> =
        Observable.create<T> { showMenuSheet(menu, it) }

    private fun <T : MenuItem> showMenuSheet(menu: List<T>, emitter: ObservableEmitter<T>) {
        val dialog = BottomSheetDialog(activity)
        // Disposing the subscription closes the sheet.
        emitter.setCancellable { dialog.dismiss() }
        // Inflating with a null parent and attachToRoot false returns the layout's root. That root
        // must be a RecyclerView, or the cast throws ClassCastException.
        @SuppressLint("InflateParams")
        val view = activity.layoutInflater.inflate(
            R.layout.menu_view,
            null, false
        ) as RecyclerView
        // A tapped menu entry closes the sheet and is emitted. The dismiss listener set below then
        // completes the stream.
        val adapter = MenuAdapter(menu) {
            dialog.dismiss()
            emitter.onNext(it)
        }
        view.adapter = adapter
        dialog.setContentView(view)
        // Swiping the sheet away or pressing back completes the stream with no item.
        dialog.setOnDismissListener { emitter.onComplete() }
        dialog.show()
    }
}
