/*
 * Callback contract that receives one User through accept.
 */
package app.profile2;

import mobi.garlavel.rest.content.User;

public interface UserConsumer {
    void accept(User user);
}
