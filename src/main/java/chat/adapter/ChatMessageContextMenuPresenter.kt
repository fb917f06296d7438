/*
 * Turns a long press on a chat message into a context menu and carries out the chosen action.
 * Every touch on the glass overlay goes to a GestureDetector and is then passed on to the message
 * containers. A long press builds the menu from the Payload in the attach arguments. COPY puts the
 * message text on the clipboard. REPORT asks for a reason, sends it through
 * ReportMessageRepository behind a progress dialog, and then shows a success dialog, a connection
 * error or a too-frequent notice. attach must run before the overlay can forward anything, and
 * detach drops the view references.
 */
package chat.adapter

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.dialog.RxDialogHelper
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import app.api.ApiHub
import app.menu.MenuItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.arch.view.commons.BasePresenter
import com.americasbestpics.R
import java.util.concurrent.TimeUnit
import mobi.garlavel.messenger2.ui.chatscreen.adapter.Payload
import com.jakewharton.rxbinding3.view.touches

/**
 * View logic for the long tap context menu of a chat message
 * Displays popup with item list and their click listeners i.e: copy link, report
 */
class ChatMessageContextMenuPresenter(
    private val associatedActivity: AppCompatActivity,
    private val alertDialogRxFactory: RxDialogHelper,
    private val reportManager: ReportMessageRepository
) : BasePresenter() {
    /* Menu actions */
    enum class ContextMenuAction(@get:JvmName("iconRes") val icon: Int, @get:JvmName("titleRes") val title: Int) : MenuItem {
        COPY(R.drawable.copy_link, R.string.chat_message_context_menu_copy),
        REPORT(R.drawable.report, R.string.chat_message_context_menu_report);

        override fun getIcon(): Int = icon

        override fun getTitle(): Int = title
    }

    enum class ReportReason(@get:JvmName("titleRes") val title: Int) : MenuItem {
        SPAM(R.string.chat_message_context_menu_report_child_spam),
        GORE(R.string.chat_message_context_menu_report_child_tragedy),
        CP(R.string.chat_message_context_menu_report_child_pornography);

        override fun getTitle(): Int = title
    }

    var stringProvider: () -> String? = { null }

    /**
     * These three views are looked up in attach and set back to null in detach, so the presenter
     * holds no views between the two calls.
     */
    private var contextMenuGlass: View? = null
    private var frameContainer: View? = null
    private var translationContainer: View? = null

    /* Lifecycle overrides */
    override fun detach() {
        super.detach()

        contextMenuGlass = null
        frameContainer = null
        translationContainer = null
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        contextMenuGlass = view.findViewById(R.id.vContextMenuGlass)
        frameContainer = view.findViewById(R.id.fl)
        translationContainer = view.findViewById(R.id.viewOwnMsgTranslationContainer)

        // The args must carry a Payload under this exact key, or the !! throws during attach.
        val itemData =
            args.getParcelable<Payload>("mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter")!!

        // Forward the glass touches to the message views, cancelling the gesture once a long press happens
        val longPressListener = LongPressListener()
        // doOnNext feeds the detector every raw touch before switchMap, so long-press detection
        // sees the complete gesture stream.
        val gestureDetector = GestureDetector(view.context, longPressListener)
        val tapFilter: (MotionEvent) -> Boolean = TapFilter()
        // switchMap keeps only the latest touch's inner stream. If a long press fires during it, a
        // cancelled copy of that touch follows, which ends the gesture the containers were
        // tracking.
        addDisposable(
            contextMenuGlass!!.touches { true }
                .doOnNext { event: MotionEvent ->
                    gestureDetector.onTouchEvent(event)
                }
                .switchMap { event: MotionEvent ->
                    Observable.merge(
                        Observable.just(event),
                        longPressListener.longPressEvents
                            .map { MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL } })
                }
                .filter(tapFilter)
                .subscribe { event: MotionEvent ->
                    frameContainer?.dispatchTouchEvent(event)
                    // Both containers get the same event, and the safe calls skip any view that
                    // was not found.
                    translationContainer?.dispatchTouchEvent(event)
                }
        )

        // Each long press rebuilds the items. If another long press comes while a menu is open,
        // switchMap drops the older menu's selection.
        addDisposable(
            longPressListener.longPressEvents
                .map { buildMenuItems(itemData) }
                .switchMap { items ->
                    if (items.isEmpty()) {
                        // An empty item list shows no menu at all.
                        Observable.empty<ContextMenuAction>()
                    } else {
                        selectMenuItem(items)
                    }
                }
                .switchMapCompletable { action ->
                    when (action) {
                        ContextMenuAction.COPY -> copyLink(view.context, itemData)
                        ContextMenuAction.REPORT -> showReportDialog(view, itemData)
                    }
                }
                .subscribe()
        )
    }

    private fun showReportDialog(view: View, itemData: Payload): Completable =
        selectReportReason()
            .switchMapCompletable { reason -> this.sendReportRequest(view, itemData, reason) }

    private fun sendReportRequest(
        view: View,
        itemData: Payload,
        reportReason: ReportReason
    ): Completable {
        // Each reason is sent as the lowercase string that reportMessage expects for its annotated
        // reportType.
        val reason = when (reportReason) {
            ReportReason.SPAM -> "spam"
            ReportReason.GORE -> "gore"
            ReportReason.CP -> "cp"
        }

        // The request runs on the io scheduler and is observed on the main thread, because
        // doOnSuccess shows UI.
        return reportManager.reportMessage(itemData.messageId, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { resource ->
                if (resource.hasError() || !resource.hasData()) {
                    ApiHub.getPrimaryApi().showInfoViewText(
                        view, view.context.getString(R.string.error_connection_general), 0
                    )
                } else {
                    // false is what the repository returns inside its cooldown window, so it is
                    // shown as a too-frequent request.
                    if (resource.data) {
                        // The success dialog is registered with the presenter rather than chained,
                        // so the progress dialog closes without waiting for it.
                        addDisposable(buildSuccessDialog().subscribe())
                    } else {
                        ApiHub.getSecondaryApi().showText(
                            view.context,
                            view.context.getString(R.string.chat_message_context_menu_report_too_frequent_request)
                        )
                    }
                }
            }
            .ignoreElement()
            .withProgressDialog()
    }

    private fun selectMenuItem(items: List<ContextMenuAction>): Observable<ContextMenuAction> =
        alertDialogRxFactory.showMenu(items)

    private fun selectReportReason(): Observable<ReportReason> {
        // The same values array maps the chosen index back to its enum constant, so the list order
        // and the index stay aligned.
        val values = ReportReason.values()

        val items = values.map<ReportReason, CharSequence> { associatedActivity.getString(it.title) }.toTypedArray()
        return alertDialogRxFactory
            .showListChoice(R.string.feed_action_abuse_work, items).map { values[it] }
    }

    private fun Completable.withProgressDialog(): Completable {
        // A new, non-cancelable dialog is built for each request, so the user cannot dismiss it
        // while the call is running.
        val progressDialog = AlertDialog.Builder(associatedActivity, R.style.Theme_GarlaVel_Dialog_Progress_Blue)
            .setView(R.layout.progress_dialog)
            .setCancelable(false)
            .create()

        progressDialog.setCanceledOnTouchOutside(false)

        return doOnSubscribe { progressDialog.show() }
            .doFinally { progressDialog.cancel() }
    }

    /* Helper methods */

    private fun buildSuccessDialog(): Completable {
        val builder = AlertDialog.Builder(associatedActivity, R.style.Theme_GarlaVel_Dialog_Progress_Blue)
            .setView(R.layout.success_dialog)
            .setCancelable(false)

        val progressDialog = builder.create()
        progressDialog.setCanceledOnTouchOutside(false)

        // The dialog shows at subscribe time and is dismissed 500 ms later on the main thread, or
        // earlier if it is disposed.
        return Completable.fromAction { progressDialog.show() }
            .delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doFinally { progressDialog.dismiss() }
    }

    private fun copyLink(context: Context, itemData: Payload): Completable {
        return Completable.fromAction {
            val copyToast = context.getString(R.string.feed_action_copy_link_success_notification)
            // The text is copied with toString, and the same success string is used both in this
            // call and for the toast.
            ClipboardCompat.copyText(context, copyToast, itemData.messageText.toString())
            ApiHub.getSecondaryApi().showText(context, copyToast)
        }
    }

    /**
     * COPY needs non-empty text and REPORT needs isCanBan, so a message with neither gives an
     * empty list and no menu.
     */
    private fun buildMenuItems(itemData: Payload): MutableList<ContextMenuAction> {
        val items = mutableListOf<ContextMenuAction>()

        if (itemData.messageText.isNotEmpty()) {
            items.add(ContextMenuAction.COPY)
        }

        if (itemData.isCanBan) {
            items.add(ContextMenuAction.REPORT)
        }

        return items
    }
}
