package mobi.garlavel.messenger.ui.chats.list.antispam;

import dagger.internal.Factory;

@SuppressWarnings("javadoc")
public final class AntispamCriterion_Factory implements Factory<AntispamCriterion> {
  @Override
  public AntispamCriterion get() {
    return newInstance();
  }

  public static AntispamCriterion_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AntispamCriterion newInstance() {
    return new AntispamCriterion();
  }

  public static final class SingletonHolder {
    public static final AntispamCriterion_Factory INSTANCE = new AntispamCriterion_Factory();
  }
}
