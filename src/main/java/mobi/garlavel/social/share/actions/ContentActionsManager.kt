/*
 * Builds the action lists for each kind of content's share sheet as Observables of SharingData.
 * Most methods ask SocialShareActionsProvider for the social targets. In their map step they
 * append the kind-specific entries from the matching provider through ContentActionsMerger, so
 * social entries come first. The native-ad and without-social variants skip the social provider
 * and emit a single list directly.
 */
package mobi.garlavel.social.share.actions

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.link.LinkShareActionsProvider
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class ContentActionsManager @Inject constructor(
    private val socialShareActionsProvider: SocialShareActionsProvider,
    private val profileShareActionsProvider: ProfileShareActionsProvider,
    private val garlaVelShareActionsProvider: GarlaVelShareActionsProvider,
    private val commentShareActionsProvider: CommentShareActionsProvider,
    private val contentActionsMerger: ContentActionsMerger,
    private val linkShareActionsProvider: LinkShareActionsProvider
) {

    /**
     * This is a cold source: each subscription emits one list holding only REPORT, then completes.
     * Every read of the property creates a new Observable.
     */
    val nativeAdActions: Observable<SharingData>
        get() = Observable.create { emitter ->
            val sharingItems = listOf<SharingItem>(
                SharingItem.ActionSharingItem(ContentAction.REPORT, SharingItemType.ITEM)
            )
            emitter.onNext(SharingData(sharingItems))
            emitter.onComplete()
        }

    fun getProfileActions(): Observable<SharingData> {
        // Profiles are passed as never abused and never shareable as a file.
        return socialShareActionsProvider.getActions(isAbusedContent = false, canBeSharedAsFile = false)
            .map { socialActions ->
                SharingData(contentActionsMerger.merge(socialActions, profileShareActionsProvider.getActions()))
            }
    }

    fun getCommentActions(isAbusedContent: Boolean, canBeSharedAsFile: Boolean): Observable<SharingData> {
        return socialShareActionsProvider.getActions(isAbusedContent, canBeSharedAsFile)
            .map { socialActions ->
                SharingData(contentActionsMerger.merge(socialActions, commentShareActionsProvider.getActions()))
            }
    }

    /**
     * Delayed content is passed as abused, the same as flagged content. isLink is true only when
     * the content is neither a GIF nor YouTube; for example, a YouTube clip gives isLink false.
     */
    fun getGarlaVelActions(content: GarlaVel, canDeleteOwnContent: Boolean, isUserFeed: Boolean): Observable<SharingData> =
        socialShareActionsProvider.getActions(
            isAbusedContent = content.isAbused || GarlaVelUtils.isContentDelayed(content),
            canBeSharedAsFile = content.canBeSharedAsFile(),
            isLink = !content.isGifContent && !content.isYoutubeContent
        ).map { socialActions ->
            SharingData(
                sharingItems = contentActionsMerger.merge(
                    socialActions,
                    garlaVelShareActionsProvider.getActions(
                        content = content,
                        canDeleteOwnContent = canDeleteOwnContent,
                        isUserFeed = isUserFeed
                    )
                )
            )
        }

    fun getGarlaVelActionsWithoutSocial(
        content: GarlaVel,
        canDeleteOwnContent: Boolean,
        isUserFeed: Boolean
    ): Observable<SharingData> {
        // fromCallable defers the build until subscription. Passing true for ignoreCriterion means
        // the list is built even under the button popup, which would otherwise empty it.
        return Observable.fromCallable {
            SharingData(garlaVelShareActionsProvider.getActions(content, canDeleteOwnContent, true, isUserFeed))
        }
    }

    fun getLinkActions(): Observable<SharingData> {
        return socialShareActionsProvider.getActions(isAbusedContent = false, canBeSharedAsFile = false)
            .map { socialActions ->
                SharingData(contentActionsMerger.merge(socialActions, linkShareActionsProvider.getActions()))
            }
    }
}
