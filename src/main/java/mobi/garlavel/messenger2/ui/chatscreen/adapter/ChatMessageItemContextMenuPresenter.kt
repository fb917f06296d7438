/*
 * Shows a long-press context menu over a chat message. A transparent glass view takes every touch,
 * passes it to a gesture detector and forwards it, filtered, to the message views underneath. When
 * the listener's longTap fires, a cancel copy of the current event is forwarded so the message
 * views stop the gesture. The same long tap builds menu items from the payload and shows a bottom
 * sheet. The chosen item either copies the message text or runs a report flow: reason dialog,
 * network request under a progress dialog, then a success dialog or a notice. attach sets up both
 * streams, and detach drops the view references.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import co.`milavia`.bricks.note.controller.NoteController
import com.jakewharton.rxbinding3.view.touches
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.view.menu.MenuItem

class ChatMessageItemContextMenuPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val manager: ChatMessageReportManager,
) : BasePresenter() {

    /**
     * These views are looked up in attach and cleared in detach, so every use goes through a
     * null-safe call.
     */
    private var glassView: View? = null
    private var contentFrame: View? = null
    private var ownMessageContainer: View? = null

    /**
     * Callers may replace this supplier; by default it yields null.
     */
    var getMessageType: () -> String? = { null }

    @Suppress("MemberVisibilityCanBePrivate")
    enum class ChatItemContextMenu : MenuItem {
        COPY {
            override val icon = R.drawable.copy_link
            override val title = R.string.chat_message_context_menu_copy
        },
        REPORT {
            override val icon = R.drawable.report
            override val title = R.string.chat_message_context_menu_report
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    enum class ChatItemReportMenu : MenuItem {
        SPAM {
            override val title = R.string.chat_message_context_menu_report_child_spam
        },
        GORE {
            override val title = R.string.chat_message_context_menu_report_child_tragedy
        },
        CP {
            override val title = R.string.chat_message_context_menu_report_child_pornography
        }
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        glassView = view.findViewById(R.id.vContextMenuGlass)
        contentFrame = view.findViewById(R.id.fl)
        ownMessageContainer = view.findViewById(R.id.viewOwnMsgTranslationContainer)

        // The payload must be in the args under PAYLOAD_KEY; if it is missing, the double-bang
        // throws when attach runs.
        val payload = args.getParcelable<Payload>(PAYLOAD_KEY)!!
        val glasViewListener = ContextMenuGestureListener()
        val glasViewGestureDetector = GestureDetector(view.context, glasViewListener)

        val motionEventFilter = MotionEventFilter()

        // The true predicate consumes every event on the glass view. The detector sees each event
        // before it is forwarded. switchMap keeps only the newest event's inner stream, so a long
        // tap during a press sends a cancel copy of the latest event, not of older ones.
        glassView!!.touches { true }
            .doOnNext { glasViewGestureDetector.onTouchEvent(it) }
            .switchMap { event ->
                return@switchMap Observable.merge(
                    // send original event
                    Observable.just(event),
                    // send a cancel event when the gesture listener fires
                    glasViewListener.longTap
                        .map { MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL } }
                )
            }
            .filter { motionEventFilter(it) }
            .subscribe { event ->
                // forward the touch event to the message views
                contentFrame?.dispatchTouchEvent(event)
                // Both message views get the same event object.
                ownMessageContainer?.dispatchTouchEvent(event)
            }.addTo()

        // A separate subscription to longTap. An empty item list shows nothing. A newer long tap
        // replaces a menu that is still open, and a newer selection disposes the previous action.
        glasViewListener.longTap
            .map { buildContextMenuItems(payload) }
            .switchMap { menus: List<ChatItemContextMenu> ->
                return@switchMap if (menus.isEmpty()) Observable.empty() else showContextMenu(
                    menus
                )
            }
            .switchMapCompletable { selectedMenu: ChatItemContextMenu ->
                return@switchMapCompletable when (selectedMenu) {
                    ChatItemContextMenu.COPY -> copyLinkCompletable(view.context, payload)
                    ChatItemContextMenu.REPORT -> processReport(view, payload)
                }
            }
            .subscribe()
            .addTo()
    }

    override fun detach() {
        super.detach()
        glassView = null
        contentFrame = null
        ownMessageContainer = null
    }

    private fun copyLinkCompletable(context: Context, payload: Payload): Completable =
        Completable.fromAction {
            copyLinkToClipboard(context, payload)
        }

    /**
     * The success text is used both as the clipboard label and as the toast message.
     */
    private fun copyLinkToClipboard(context: Context, payload: Payload) {
        val successCopyMessage =
            context.getString(R.string.feed_action_copy_link_success_notification)
        ClipboardCompat.copyText(context, successCopyMessage, payload.messageText.toString())
        NoteController.toasts().showNotification(context, successCopyMessage)
    }

    /**
     * Example: empty text with isCanBan true gives only REPORT, and empty text with isCanBan false
     * gives an empty list, so no menu is shown.
     */
    private fun buildContextMenuItems(payload: Payload): List<ChatItemContextMenu> {
        val items = mutableListOf<ChatItemContextMenu>()
        if (payload.messageText.isNotEmpty()) {
            items.add(ChatItemContextMenu.COPY)
        }
        if (payload.isCanBan) {
            items.add(ChatItemContextMenu.REPORT)
        }
        return items
    }

    private fun showContextMenu(items: List<ChatItemContextMenu>): Observable<ChatItemContextMenu> =
        alertDialogRxFactory.createMenuBottomSheetDialog(items)

    private fun processReport(view: View, payload: Payload): Completable =
        createReportMenuObservable()
            .switchMapCompletable { menuItem ->
                val reportType = when (menuItem) {
                    ChatItemReportMenu.CP -> "cp"
                    ChatItemReportMenu.GORE -> "gore"
                    ChatItemReportMenu.SPAM -> "spam"
                }

                manager.reportMessage(payload.messageId, reportType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        // A result with an error or with no data counts as a connection failure
                        // and is shown as a snackbar with duration 0.
                        if (it.hasError() || it.hasData().not()) {
                            NoteController.snacks().showNotification(
                                view,
                                view.context.getString(R.string.error_connection_general),
                                0
                            )
                        } else {
                            // The data flag is true when the report was accepted and false when
                            // requests came too often.
                            if (it.data) {
                                // This runs as its own subscription, so the report Completable
                                // completes without waiting for the success dialog.
                                showSuccessDialog().subscribe().addTo()
                            } else {
                                NoteController.toasts().showNotification(
                                    view.context,
                                    view.context.getString(R.string.chat_message_context_menu_report_too_frequent_request)
                                )
                            }
                        }
                    }
                    .ignoreElement()
                    .withProgressDialog()
            }

    private fun createReportMenuObservable(): Observable<ChatItemReportMenu> {
        val menuList = ChatItemReportMenu.values()
        return alertDialogRxFactory.createSimpleArrayDialog(
            R.string.feed_action_abuse_work,
            Array<CharSequence>(menuList.size) { activity.getString(menuList[it].title!!) }
        )
            .map { menuList[it] }
    }

    /**
     * The dialog is created when this extension is called. It is shown on subscribe and cancelled
     * on completion, error or disposal. It cannot be cancelled by back or an outside touch, so it
     * stays up until the request ends.
     */
    private fun Completable.withProgressDialog(): Completable {
        val dialog =
            AlertDialog.Builder(activity, R.style.Theme_GarlaVel_Dialog_Progress_Blue)
                .setView(R.layout.progress_dialog)
                .setCancelable(false)
                .create()
                .apply {
                    setCanceledOnTouchOutside(false)
                }

        return doOnSubscribe {
            dialog.show()
        }.doFinally {
            dialog.cancel()
        }
    }

    fun showSuccessDialog(): Completable {
        val dialog = AlertDialog.Builder(
            activity,
            R.style.Theme_GarlaVel_Dialog_Progress_Blue
        ).setView(R.layout.success_dialog).setCancelable(false).create()
            .apply {
                setCanceledOnTouchOutside(false)
            }
        // The dialog appears at once, and completion is delayed 500 ms on the main thread.
        // doFinally then dismisses it, also if the subscription is disposed early.
        return Completable.fromAction {
            dialog.show()
        }.delay(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doFinally { dialog.dismiss() }
    }

    companion object {
        /**
         * Bundle key under which attach reads the Payload.
         */
        private const val PAYLOAD_KEY = "mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter"
    }
}
