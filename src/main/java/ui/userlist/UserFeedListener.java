/*
 * Receives taps and long presses on a user row together with its position, and taps on links.
 */
package ui.userlist;

import androidx.annotation.NonNull;

import mobi.garlavel.rest.content.User;

public interface UserFeedListener {
	void onUserClicked(@NonNull User user, int position);

	void onUserLongClicked(@NonNull User user, int position);

	void onLinkClicked(@NonNull String link);
}
