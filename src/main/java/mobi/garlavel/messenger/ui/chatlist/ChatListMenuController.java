/*
 * Inflates the chat list menu and handles clicks on it. Only the createChat item is consumed: it
 * opens the new chat list through MessengerNavigator and returns true. Any other id returns false
 * so the caller can pass the item on. The class is annotated as activity scoped.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.ui.MessengerNavigator;

@ActivityScope
public class ChatListMenuController {

    public final MessengerNavigator messengerNavigator;

    @Inject
    public ChatListMenuController(MessengerNavigator messengerNavigator) {
        this.messengerNavigator = messengerNavigator;
    }

    public void createMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.chatlist, menu);
    }

    public boolean onClickMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.createChat:
                messengerNavigator.openNewChatList();
                return true;
        }
        // A false result tells the fragment to hand the item on to its superclass.
        return false;
    }

}
