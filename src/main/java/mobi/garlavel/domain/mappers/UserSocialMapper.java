/*
 * Converts a single social-network entry (hidden flag, nick, id, link) between the entity and REST
 * forms with a one-to-one field assignment. UserSocialsMapper calls it once per network slot.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.UserSocial;

public class UserSocialMapper implements Mapper<UserSocial, mobi.garlavel.rest.content.UserSocial> {

    @Override
    public mobi.garlavel.rest.content.UserSocial map(UserSocial userSocial) {
        // Null returns null, so a missing network entry stays null in the result instead of
        // becoming an empty object with default field values.
        if (userSocial == null) {
            return null;
        }
        mobi.garlavel.rest.content.UserSocial u = new mobi.garlavel.rest.content.UserSocial();
        u.is_hidden = userSocial.realmGet$isHidden();
        u.nick = userSocial.realmGet$nick();
        u.id = userSocial.realmGet$id();
        u.link = userSocial.realmGet$link();
        return u;
    }

    @Override
    public UserSocial mapBack(mobi.garlavel.rest.content.UserSocial u) {
        if (u == null) {
            return null;
        }
        UserSocial userSocial = new UserSocial();
        userSocial.realmSet$isHidden(u.is_hidden);
        userSocial.realmSet$nick(u.nick);
        userSocial.realmSet$id(u.id);
        userSocial.realmSet$link(u.link);
        return userSocial;
    }
}
