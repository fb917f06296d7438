/*
 * Callback that receives the updated User when a profile change is reported.
 */
package mobi.garlavel.profile;

import mobi.garlavel.rest.content.User;

public interface ProfileUpdateListener {
    void onProfileChanged(User user);
}
