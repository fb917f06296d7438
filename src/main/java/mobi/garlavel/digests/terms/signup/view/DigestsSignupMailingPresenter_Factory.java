/*
 * Supplies DigestsSignupMailingPresenter objects through Dagger's Factory interface. The presenter
 * needs no dependencies, so one shared factory object, kept in the nested Holder, serves every
 * request.
 */
package mobi.garlavel.digests.terms.signup.view;

import dagger.internal.Factory;

public final class DigestsSignupMailingPresenter_Factory implements Factory<DigestsSignupMailingPresenter> {
    @Override
    public DigestsSignupMailingPresenter get() {
        // Each call builds a fresh presenter; nothing is cached here.
        return newInstance();
    }

    public static DigestsSignupMailingPresenter_Factory create() {
        return DigestsSignupMailingPresenter_Factory.Holder.getInstance();
    }

    public static DigestsSignupMailingPresenter newInstance() {
        return new DigestsSignupMailingPresenter();
    }

    public static final class Holder {
        /**
         * Java initializes this when Holder is first used, so create() returns this same factory
         * on every call.
         */
        public static final DigestsSignupMailingPresenter_Factory INSTANCE = new DigestsSignupMailingPresenter_Factory();

        public static DigestsSignupMailingPresenter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
