/*
 * Assembles share sheet models as RxJava streams. Each share method asks the social provider for
 * its filtered social items, then maps that list into SharingData. Through the merger, it appends
 * a context-specific list of comment, link, profile or content actions after the social items. The
 * report model skips the provider: it emits one report item and completes.
 */
package app.share.actions

import app.util6.FormatUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mobi.garlavel.rest.content.GarlaVel
import share.ShareOptionsProvider

class ShareActionsUseCase(
    private val socialShareActionsProvider: SocialShareActionsProvider,
    private val profileShareActionsProvider: SharingActionsProvider,
    private val garlaVelShareActionsProvider: ContentActionsProvider,
    private val commentShareActionsProvider: CommentShareActionsProvider,
    private val contentActionsMerger: ContentActionsMerger,
    private val linkShareActionsProvider: ShareOptionsProvider
) {

    private fun mergeSocialActions(actions: List<ShareSheetItem>): SharingData = SharingData(
        contentActionsMerger.mergeActions(actions, commentShareActionsProvider.buildActions())
    )

    private fun mergeLinkActions(actions: List<ShareSheetItem>): SharingData = SharingData(
        contentActionsMerger.mergeActions(actions, linkShareActionsProvider.getShareOptions())
    )

    private fun mergeProfileActions(actions: List<ShareSheetItem>): SharingData = SharingData(
        contentActionsMerger.mergeActions(actions, profileShareActionsProvider.getSharingActions())
    )

    private fun mergeGarlaVelActions(
        content: GarlaVel,
        canDeleteOwnContent: Boolean,
        isUserFeed: Boolean,
        actions: List<ShareSheetItem>
    ): SharingData = SharingData(
        contentActionsMerger.mergeActions(
            actions,
            garlaVelShareActionsProvider.getContentActions(
                content,
                canDeleteOwnContent,
                isUserFeed = isUserFeed
            )
        )
    )

    /**
     * Emits exactly one report-only model and then completes, so subscribers see a finite stream
     * with a single value.
     */
    private fun emitReportAction(emitter: ObservableEmitter<SharingData>) {
        val reportAction = listOf(ShareSheetItem.ActionSharingItem(ContentAction.REPORT, ShareItemType.ITEM))
        emitter.onNext(SharingData(reportAction))
        emitter.onComplete()
    }

    fun getSocialShareModel(
        isAbusedContent: Boolean,
        canBeSharedAsFile: Boolean
    ): Observable<SharingData> = socialShareActionsProvider
        .getShareActions(isAbusedContent, canBeSharedAsFile)
        .map(::mergeSocialActions)

    /**
     * Abused or delayed content is treated as abused. That drops every filtered social item and
     * leaves only the SMS and copy items the provider adds while the prompt is on. Snapchat is
     * ruled out for GIF and YouTube content.
     */
    fun getContentShareModel(
        content: GarlaVel,
        canDeleteOwnContent: Boolean,
        isUserFeed: Boolean
    ): Observable<SharingData> = socialShareActionsProvider
        .getShareActions(
            content.isAbused || FormatUtils.isDelayed(content),
            content.canBeSharedAsFile(),
            canBeSharedInSnapChat = !content.isGifContent && !content.isYoutubeContent
        )
        .map { mergeGarlaVelActions(content, canDeleteOwnContent, isUserFeed, it) }

    /**
     * Link and profile models pass false for abuse and file sharing, so file-only targets such as
     * Instagram drop out, while isLink keeps its default of true.
     */
    fun getLinkShareModel(): Observable<SharingData> = socialShareActionsProvider
        .getShareActions(false, false)
        .map(::mergeLinkActions)

    fun getReportModel(): Observable<SharingData> = Observable.create(::emitReportAction)

    fun getProfileShareModel(): Observable<SharingData> = socialShareActionsProvider.getShareActions(false, false)
        .map(::mergeProfileActions)
}
