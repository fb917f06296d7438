/*
 * Static setters that hand a menu presenter and a user-action router to a
 * NewUserListConcreteFragment by writing its protected fields directly, which works because both
 * classes share this package.
 */
package mobi.garlavel.userlists;

import app.navigation3.UserActionRouting;
import feeds.FeedHolder;
import mainmenu.MainMenuPresenter2;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserFeed;

public final class ConcreteListInjector<F extends UserFeed, FP extends FeedHolder<User>> {

    /**
     * When the host activity is a MenuActivity, onCreate later overwrites the presenter set here
     * with the activity's own presenter.
     */
    public static <F extends UserFeed, FP extends FeedHolder<User>> void injectMenuController(NewUserListConcreteFragment<F, FP> receiver, MainMenuPresenter2 mainMenuPresenter2) {
        receiver.menuController = mainMenuPresenter2;
    }

    public static <F extends UserFeed, FP extends FeedHolder<User>> void injectUserActionHandler(NewUserListConcreteFragment<F, FP> receiver, UserActionRouting userActionRouting) {
        receiver.userActionHandler = userActionRouting;
    }
}
