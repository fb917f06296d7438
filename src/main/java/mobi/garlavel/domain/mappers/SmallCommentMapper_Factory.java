/*
 * Dagger factory for SmallCommentMapper. create() always returns the one factory instance kept in
 * InstanceHolder, while get() builds a new SmallCommentMapper on every call, so no mapper is
 * cached.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.Factory;

public final class SmallCommentMapper_Factory implements Factory<SmallCommentMapper> {

  public static final class InstanceHolder {
    public static final SmallCommentMapper_Factory INSTANCE=new SmallCommentMapper_Factory();
  }

  public static SmallCommentMapper_Factory create() {
    return SmallCommentMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static SmallCommentMapper newInstance() {
    return new SmallCommentMapper();
  }

  @Override
  public SmallCommentMapper get() {
    return newInstance();
  }
}
