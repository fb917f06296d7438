/*
 * Contract for objects that supply a User on request through getUser.
 */
package app.profile2;

import mobi.garlavel.rest.content.User;

public interface UserProvider {
    User getUser();
}
