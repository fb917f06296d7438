/*
 * Turns a REST User into a stored UserModel by copying the id, nick, photo URL and nickname color;
 * the reverse direction is rejected.
 */
package mobi.garlavel.messenger.mapper;

import co.milavia.bricks.Assert;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.rest.content.User;

@Singleton
public class IFinnyUserMapper implements Mapper<UserModel, User> {

    @Inject
    public IFinnyUserMapper() {
    }

    /**
     * Unsupported: it reports through Assert.fail and returns null.
     */
    @Override
    public User map(UserModel entity) {
        Assert.fail("[UserMapper::map] Unsupported operation");
        return null;
    }

    /**
     * The profile URL comes from getPhotoUrl(), while the other three values are read straight
     * from public fields.
     */
    @Override
    public UserModel mapBack(User externalModel) {
        UserModel userModel = new UserModel();
        userModel.realmSet$mUserId(externalModel.id);
        userModel.realmSet$mNickname(externalModel.nick);
        userModel.realmSet$mProfileUrl(externalModel.getAvatarUrl());
        userModel.realmSet$mNicknameColor(externalModel.nicknameColor);
        return userModel;
    }
}
