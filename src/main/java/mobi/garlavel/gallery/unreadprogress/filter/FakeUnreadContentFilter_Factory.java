package mobi.garlavel.gallery.unreadprogress.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeUnreadContentFilter_Factory implements Factory<FakeUnreadContentFilter> {
    @Override
    public FakeUnreadContentFilter get() {
        return newInstance();
    }

    public static FakeUnreadContentFilter_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static FakeUnreadContentFilter newInstance() {
        return new FakeUnreadContentFilter();
    }

    private static final class SingletonHolder {
        private static final FakeUnreadContentFilter_Factory INSTANCE = new FakeUnreadContentFilter_Factory();
    }
}
