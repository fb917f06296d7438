/*
 * Converts a Sendbird Member into a stored MemberModel: it copies the id, invitation state and
 * both blocking flags, and builds the nested user model through SendbirdUserMapper. Only this
 * direction is supported.
 */
package mobi.garlavel.messenger.mapper;

import co.milavia.bricks.Assert;

import com.sendbird.android.Member;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.models.MemberModel;

@Singleton
public class MemberMapper implements Mapper<MemberModel, Member> {
    /**
     * Injected mapper used to build the nested UserModel for each member.
     */
    public SendbirdUserMapper sendbirdUserMapper;

    @Inject
    public MemberMapper(SendbirdUserMapper sendbirdUserMapper) {
        this.sendbirdUserMapper = sendbirdUserMapper;
    }

    /**
     * Unsupported: it reports through Assert.fail and returns null.
     */
    @Override
    public Member map(MemberModel entity) {
        Assert.fail("[MemberMapper::map] Unsupported operation");
        return null;
    }

    @Override
    public MemberModel mapBack(Member externalModel) {
        MemberModel memberModel = new MemberModel();
        memberModel.realmSet$mUserId(externalModel.getUserId());
        // The member state is stored as the enum's toString text, not as the enum itself.
        memberModel.realmSet$mInvitationState(externalModel.getMemberState().toString());
        memberModel.realmSet$mIsBlockingMe(externalModel.isBlockingMe());
        memberModel.realmSet$mIsBlockedByMe(externalModel.isBlockedByMe());
        // The member object itself is passed to the user mapper, so the nested user model is built
        // from this same member.
        memberModel.realmSet$mUser(sendbirdUserMapper.mapBack(externalModel));
        return memberModel;
    }

}
