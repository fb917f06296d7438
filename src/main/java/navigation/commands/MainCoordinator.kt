/*
 * Serves as the one navigation entry point for the main screen. It implements twelve routing
 * interfaces and forwards each of their calls, with arguments unchanged, to the constructor
 * coordinator of the matching type. Its own stack methods (back, pop, open, replace, result) go
 * straight to the NavigationRouter. Screen changes are carried out by a FragmentCommandNavigator
 * that puts fragments in R.id.fragmentFrame. attachNavigator registers that navigator with the
 * NavigatorHolder and restores its back stack, and detachNavigator removes it again.
 */
package navigation.commands

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.auth.user.AuthUser
import app.ban.BanDuration
import app.bans.BanReason
import mobi.garlavel.menu.MenuItem
import app.navigation3.AuthRouting
import app.navigation3.ChatRouting
import app.navigation3.CollectionNavigator
import app.navigation3.CommentActionHandler
import app.navigation3.ContentCommentRouting
import app.navigation3.ContentFeedRouting
import app.navigation3.ContentNavigator
import app.navigation3.FragmentNavigator
import app.navigation3.GalleryNavigator
import app.navigation3.MenuNavigator
import app.navigation3.StudioRouting
import app.navigation3.UserActionRouting
import auth.type.AuthType
import com.americasbestpics.R
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.profile.ProfileData
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.User
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioMediaContent as StudioMediaContent2
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Screen
import ui.fragment.transition.NoAnimationFragmentTransition
import ui.fragment.transition.SlideFragmentTransition
import xd.lazyNone

/**
 * No method here adds logic or checks of its own. Nullable arguments, such as a null chat, comment
 * or content, are handed on as they are, so any handling of null belongs to the receiving
 * coordinator.
 */
class MainCoordinator(
    private val activity: AppCompatActivity,
    private val router: NavigationRouter,
    private val navigatorHolder: NavigatorHolder,
    private val exploreCoordinator: CollectionNavigator,
    private val profileCoordinator: UserActionRouting,
    private val mapCoordinator: ContentNavigator,
    private val commentsCoordinator: ContentCommentRouting,
    private val monoGalleryCoordinator: GalleryNavigator,
    private val userListCoordinator: ContentFeedRouting,
    private val banCoordinator: CommentActionHandler,
    private val chatCoordinator: ChatRouting,
    private val studioCoordinator: StudioRouting,
    private val onboardingCoordinator: FragmentNavigator,
    private val authCoordinator: AuthRouting,
    private val menuCoordinator: MenuNavigator
) :
    CollectionNavigator,
    UserActionRouting,
    ContentNavigator,
    ContentCommentRouting,
    GalleryNavigator,
    ContentFeedRouting,
    CommentActionHandler,
    ChatRouting,
    StudioRouting,
    FragmentNavigator,
    AuthRouting,
    MenuNavigator {

    /**
     * The lambda builds the only FragmentCommandNavigator used by this class, and getNavigator
     * reads it through value. The activity is therefore needed only when the navigator is first
     * requested, not when the coordinator is constructed.
     */
    private val lazyNavigator = lazyNone {
        // Fragments go into R.id.fragmentFrame of the given activity, and the animator list places
        // SlideFragmentTransition ahead of NoAnimationFragmentTransition.
        FragmentCommandNavigator(
            activity = activity,
            containerId = R.id.fragmentFrame,
            fragmentTransactionAnimators = listOf(
                SlideFragmentTransition(),
                NoAnimationFragmentTransition()
            )
        )
    }

    /**
     * Delegates to router.exit(), not to a single-step pop.
     */
    fun navigateBack() {
        router.exit()
    }

    fun navigateBackTimes(times: Int) {
        // times is passed to popMultiple exactly as given. There is no range check here, so a zero
        // or negative count is left to the router.
        router.popMultiple(times)
    }

    fun removeScreens(popBackStack: Boolean, vararg screenKeys: String) {
        // Keys are handled strictly in argument order, with one popUntilKey call per key. For keys
        // "a" and "b" the router gets popUntilKey("a", popBackStack) and then popUntilKey("b",
        // popBackStack). An empty vararg makes no router call at all.
        screenKeys.forEach {
            router.popUntilKey(it, popBackStack)
        }
    }

    fun popScreens(vararg screenKeys: String) {
        // Same as removeScreens with popBackStack fixed to true. The spread operator passes the
        // keys on as a vararg, so popScreens("x") ends in popUntilKey("x", true).
        removeScreens(true, *screenKeys)
    }

    /**
     * Forwards to router.navigateTo.
     */
    fun replaceScreen(screen: Screen) {
        router.navigateTo(screen)
    }

    /**
     * Forwards to router.replaceScreen.
     */
    fun openScreen(screen: Screen) {
        router.replaceScreen(screen)
    }

    fun setResult(resultCode: String, result: Any) {
        // result is typed Any and goes to the router without any type check, so sender and
        // receiver must agree on its type under the same resultCode.
        router.sendResult(resultCode, result)
    }

    override fun openMap(showRequestsOnStart: Boolean) {
        menuCoordinator.openMap(showRequestsOnStart)
    }

    /**
     * This overload, which takes openNews, goes to menuCoordinator. The no-argument openMyProfile
     * further down goes to profileCoordinator, so the two overloads reach different coordinators.
     */
    override fun openMyProfile(openNews: Boolean) {
        menuCoordinator.openMyProfile(openNews)
    }

    override fun openChat(chat: Chat?, name: String?, title: String?) {
        menuCoordinator.openChat(chat, name, title)
    }

    override fun openMenuItem(menuItem: MenuItem, bundle: Bundle?) {
        menuCoordinator.openMenuItem(menuItem, bundle)
    }

    override fun openProfileData(profileData: ProfileData) {
        profileCoordinator.openProfileData(profileData)
    }

    override fun openSearch() {
        profileCoordinator.openSearch()
    }

    override fun openNickSearch(nick: String) {
        profileCoordinator.openNickSearch(nick)
    }

    override fun openUserChats(uid: String, nick: String) {
        profileCoordinator.openUserChats(uid, nick)
    }

    override fun openUserProfile(user: User) {
        profileCoordinator.openUserProfile(user)
    }

    override fun openChatWithUser(uid: String, nick: String) {
        profileCoordinator.openChatWithUser(uid, nick)
    }

    override fun openUserFollowers(uid: String, nick: String) {
        profileCoordinator.openUserFollowers(uid, nick)
    }

    override fun openUserMenu(user: User) {
        profileCoordinator.openUserMenu(user)
    }

    override fun openSettings() {
        profileCoordinator.openSettings()
    }

    /**
     * Unlike openMyProfile(openNews), this overload is routed to profileCoordinator.
     */
    override fun openMyProfile() {
        profileCoordinator.openMyProfile()
    }

    /**
     * uid and count are forwarded unchanged. openFollowing below follows the same pattern on the
     * same coordinator.
     */
    override fun openFollowers(uid: String, count: Int) {
        userListCoordinator.openFollowers(uid, count)
    }

    override fun openFollowing(uid: String, count: Int) {
        userListCoordinator.openFollowing(uid, count)
    }

    override fun openFeedFromProfile(fromProfile: Boolean) {
        mapCoordinator.openFeedFromProfile(fromProfile)
    }

    override fun openContents(contentIds: String) {
        mapCoordinator.openContents(contentIds)
    }

    /**
     * Comments and sharing for a content item go to userListCoordinator, while openContentReport
     * goes to banCoordinator. A change to content actions may therefore touch two coordinators.
     */
    override fun openContentComments(content: GarlaVel) {
        userListCoordinator.openContentComments(content)
    }

    override fun openContentReport(userId: String, content: GarlaVel) {
        banCoordinator.openContentReport(userId, content)
    }

    override fun openContentShare(content: GarlaVel) {
        userListCoordinator.openContentShare(content)
    }

    override fun sendContentReport(
        reason: BanReason,
        type: BanDuration,
        userId: String,
        comment: Comment?,
        content: GarlaVel?
    ) {
        // comment and content are both nullable. Nothing here requires either one to be set, so
        // deciding what a report with both null means is left to banCoordinator.
        banCoordinator.sendContentReport(reason, type, userId, comment, content)
    }

    override fun openCommentEditor(userId: String, comment: Comment) {
        banCoordinator.openCommentEditor(userId, comment)
    }

    override fun sendCommentReport(
        reason: BanReason,
        userId: String,
        comment: Comment?,
        content: GarlaVel?
    ) {
        // Unlike sendContentReport, this report carries no BanDuration. Only reason, userId and
        // the nullable comment and content are forwarded.
        banCoordinator.sendCommentReport(reason, userId, comment, content)
    }

    override fun closeScreen() {
        // closeScreen goes to commentsCoordinator rather than to the router, so it does not share
        // navigateBack's router.exit path.
        commentsCoordinator.closeScreen()
    }

    override fun openCommentThread(
        contentId: String?,
        targetContentId: String,
        commentId: String?
    ) {
        // contentId and commentId may be null, while targetContentId is always required by this
        // signature.
        commentsCoordinator.openCommentThread(contentId, targetContentId, commentId)
    }

    override fun openGallery(intentInfo: MonoGalleryIntentInfo) {
        monoGalleryCoordinator.openGallery(intentInfo)
    }

    override fun openTagFeed(params: TagParams) {
        exploreCoordinator.openTagFeed(params)
    }

    override fun openTagSearch(params: TagParams) {
        exploreCoordinator.openTagSearch(params)
    }

    override fun openTagList(params: TagParams) {
        exploreCoordinator.openTagList(params)
    }

    override fun openTabQuery(
        tabId: Int,
        query: String,
        title: String,
        contentId: String,
        contentType: String?,
        sort: String?
    ) {
        // Named arguments keep the parameters in place. query, title and contentId are all String,
        // and contentType and sort are both String?, so a positional swap would still compile.
        exploreCoordinator.openTabQuery(
            tabId = tabId,
            query = query,
            title = title,
            contentId = contentId,
            contentType = contentType,
            sort = sort
        )
    }

    override fun openTagGrid(params: TagParams) {
        exploreCoordinator.openTagGrid(params)
    }

    override fun openCollection(id: String, title: String?, shareUrl: String?) {
        exploreCoordinator.openCollection(id, title, shareUrl)
    }

    override fun openCompilation(compilationId: String, title: String?, shareUrl: String?) {
        exploreCoordinator.openCompilation(compilationId, title, shareUrl)
    }

    override fun openCompilationShare(compilationId: String, title: String?, shareUrl: String?) {
        exploreCoordinator.openCompilationShare(compilationId, title, shareUrl)
    }

    override fun openCompilationContent(compilationId: String, contentId: String, title: String, isOpenByOffer: Boolean) {
        exploreCoordinator.openCompilationContent(compilationId, contentId, title, isOpenByOffer)
    }

    override fun openCropEditor(
        replace: Boolean,
        root: Boolean,
        studioMediaContent: StudioMediaContent2,
        boundaries: CropImageBoundaries?
    ) {
        // openCropEditor and openMediaEditor take the v2 model, imported as StudioMediaContent2.
        // openStudioEditor below takes the other StudioMediaContent and accepts null.
        studioCoordinator.openCropEditor(replace, root, studioMediaContent, boundaries)
    }

    override fun openMediaEditor(studioMediaContent: StudioMediaContent2) {
        studioCoordinator.openMediaEditor(studioMediaContent)
    }

    override fun openStudioEditor(studioMediaContent: StudioMediaContent?) {
        studioCoordinator.openStudioEditor(studioMediaContent)
    }

    override fun toScheduledEditor(
        replace: Boolean,
        scheduleContentInfo: ScheduleContentInfo?,
        time: Long
    ) {
        // Named arguments pin replace, scheduleContentInfo and time to their parameters, and time
        // is passed on as the raw Long.
        studioCoordinator.toScheduledEditor(replace = replace, scheduleContentInfo = scheduleContentInfo, time = time)
    }

    override fun openTagsEditor(tags: ArrayList<String>) {
        // The same ArrayList reference is passed on, so changes the studio coordinator makes to
        // the list are visible to the caller.
        studioCoordinator.openTagsEditor(tags)
    }

    override fun openChatMedia(chat: Chat) {
        chatCoordinator.openChatMedia(chat)
    }

    override fun openChatInfo(chat: Chat) {
        chatCoordinator.openChatInfo(chat)
    }

    override fun openGifPreview(uri: Uri) {
        chatCoordinator.openGifPreview(uri)
    }

    override fun openFilePreview(uri: Uri, isLocal: Boolean) {
        chatCoordinator.openFilePreview(uri, isLocal)
    }

    override fun toCreateGroupChat(
        isOpenChat: Boolean,
        replace: Boolean,
        isFromExplore: Boolean,
        chat: Chat?
    ) {
        // Three of the four parameters are Boolean, so the named arguments stop isOpenChat,
        // replace and isFromExplore from being silently swapped.
        chatCoordinator.toCreateGroupChat(
            isOpenChat = isOpenChat,
            replace = replace,
            isFromExplore = isFromExplore,
            chat = chat
        )
    }

    override fun openChatHistory(replace: Boolean) {
        chatCoordinator.openChatHistory(replace)
    }

    override fun openImagePreview(uri: Uri) {
        chatCoordinator.openImagePreview(uri)
    }

    override fun openChatSearch() {
        chatCoordinator.openChatSearch()
    }

    override fun openVideoPreview(uri: Uri) {
        chatCoordinator.openVideoPreview(uri)
    }

    override fun openChatList() {
        chatCoordinator.openChatList()
    }

    override fun openChatSettings(coverUrl: String?, chatTitle: String, chatType: Int) {
        // coverUrl may be null, while chatTitle and the Int chatType are required and forwarded as
        // they are.
        chatCoordinator.openChatSettings(coverUrl, chatTitle, chatType)
    }

    override fun openChatRename(
        chat: Chat?,
        chatName: String?,
        chatTitle: String?,
        replace: Boolean
    ) {
        // chat, chatName and chatTitle may all be null. Only replace is required.
        chatCoordinator.openChatRename(chat, chatName, chatTitle, replace)
    }

    override fun openChatMembers(chat: Chat) {
        chatCoordinator.openChatMembers(chat)
    }

    override fun openChatExplore() {
        chatCoordinator.openChatExplore()
    }

    override fun openChatDetails(chat: Chat) {
        chatCoordinator.openChatDetails(chat)
    }

    override fun openSeltaDex(chat: Chat?, isAddingOperators: Boolean) {
        // chat may be null, and isAddingOperators is forwarded unchanged.
        chatCoordinator.openSeltaDex(chat, isAddingOperators)
    }

    override fun openStartScreen() {
        authCoordinator.openStartScreen()
    }

    override fun openAuthLogin(authSystem: AuthType) {
        // The same AuthType value selects the auth system for the login, confirm and success
        // steps. openAuthSuccess also carries the AuthUser.
        authCoordinator.openAuthLogin(authSystem)
    }

    override fun openAuthConfirm(authSystem: AuthType) {
        authCoordinator.openAuthConfirm(authSystem)
    }

    override fun openAuthSuccess(authSystem: AuthType, user: AuthUser) {
        authCoordinator.openAuthSuccess(authSystem, user)
    }

    override fun openFragmentDefault() {
        // Both fragment-opening calls, default and by tag, go to onboardingCoordinator.
        onboardingCoordinator.openFragmentDefault()
    }

    override fun openFragmentByTag(tag: String) {
        onboardingCoordinator.openFragmentByTag(tag)
    }

    fun detachNavigator() {
        // Only the holder's reference is cleared. lazyNavigator is left as it is, so a later
        // attachNavigator sets the navigator from getNavigator again.
        navigatorHolder.removeNavigator()
    }

    fun attachNavigator() {
        // The navigator is set on the holder first, and only then is restoreBackStack called on
        // it. Both steps read the navigator through getNavigator.
        navigatorHolder.setNavigator(getNavigator())
        getNavigator().restoreBackStack()
    }

    /**
     * This is the single access point for lazyNavigator, so the lambda above supplies whatever
     * navigator the holder and the callers receive.
     */
    fun getNavigator(): FragmentCommandNavigator = lazyNavigator.value
}
