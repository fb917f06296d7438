/*
 * Converts a user's set of social entries between the entity and REST forms by running each
 * per-network slot through UserSocialMapper. The entity and the REST model name the slots
 * differently. The pairing of each entity slot to its model field is fixed here and must stay
 * identical in map and mapBack.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.UserSocials;

public class UserSocialsMapper implements Mapper<UserSocials, mobi.garlavel.rest.content.UserSocials> {

    @Override
    public mobi.garlavel.rest.content.UserSocials map(UserSocials userSocials) {
        if (userSocials == null) {
            return null;
        }
        mobi.garlavel.rest.content.UserSocials u = new mobi.garlavel.rest.content.UserSocials();
        // A new UserSocialMapper is built per call; it has no fields, so one instance serves all
        // six slots.
        UserSocialMapper userSocialMapper = new UserSocialMapper();
        u.tw = userSocialMapper.map(userSocials.twitter);
        u.fb = userSocialMapper.map(userSocials.facebook);
        u.ggl = userSocialMapper.map(userSocials.ggl);
        u.vk = userSocialMapper.map(userSocials.vkontakte);
        u.apple = userSocialMapper.map(userSocials.apple);
        // Any slot that is null in the source stays null, because UserSocialMapper returns null
        // for null input.
        u.ok = userSocialMapper.map(userSocials.odnoklassniki);
        return u;
    }

    @Override
    public UserSocials mapBack(mobi.garlavel.rest.content.UserSocials u) {
        if (u == null) {
            return null;
        }
        UserSocials userSocials = new UserSocials();
        // Same slot pairing as in map, run in reverse, so a round trip keeps every entry in the
        // slot it came from.
        UserSocialMapper userSocialMapper = new UserSocialMapper();
        userSocials.twitter = userSocialMapper.mapBack(u.tw);
        userSocials.facebook = userSocialMapper.mapBack(u.fb);
        userSocials.ggl = userSocialMapper.mapBack(u.ggl);
        userSocials.vkontakte = userSocialMapper.mapBack(u.vk);
        userSocials.apple = userSocialMapper.mapBack(u.apple);
        userSocials.odnoklassniki = userSocialMapper.mapBack(u.ok);
        return userSocials;
    }
}
