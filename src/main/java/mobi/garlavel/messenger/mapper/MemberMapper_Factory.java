/*
 * Dagger factory for MemberMapper, which depends only on a SendbirdUserMapper.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberMapper_Factory implements Factory<MemberMapper> {
  public final Provider<SendbirdUserMapper> sendbirdUserMapperProvider;

  public MemberMapper_Factory(Provider<SendbirdUserMapper> sendbirdUserMapperProvider) {
    this.sendbirdUserMapperProvider = sendbirdUserMapperProvider;
  }

  /**
   * The provider is resolved on each call, and a new MemberMapper is built every time; whether the
   * user mapper is shared depends on the provider.
   */
  @Override
  public MemberMapper get() {
    return newInstance(sendbirdUserMapperProvider.get());
  }

  /**
   * Wraps the provider; newInstance is the direct path for callers holding a mapper already.
   */
  public static MemberMapper_Factory create(
      Provider<SendbirdUserMapper> sendbirdUserMapperProvider) {
    return new MemberMapper_Factory(sendbirdUserMapperProvider);
  }

  public static MemberMapper newInstance(SendbirdUserMapper sendbirdUserMapper) {
    return new MemberMapper(sendbirdUserMapper);
  }
}
