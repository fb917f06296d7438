/*
 * Realm-persisted holder of a user's linked social accounts, with one UserSocial link per network.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

public class UserSocials extends RealmObject {

    public UserSocial apple;

    public UserSocial facebook;

    public UserSocial ggl;

    public UserSocial odnoklassniki;

    public UserSocial twitter;

    public UserSocial vkontakte;
}
