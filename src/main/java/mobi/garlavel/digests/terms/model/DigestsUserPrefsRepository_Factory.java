/*
 * Produces DigestsUserPrefsRepository objects, which need no dependencies. create() always returns
 * the single factory held in InstanceHolder, which is built once when that holder class is first
 * initialized. get() and newInstance both call the no-argument constructor, so every request
 * yields a new repository.
 */
package mobi.garlavel.digests.terms.model;

import dagger.internal.Factory;

public final class DigestsUserPrefsRepository_Factory implements Factory<DigestsUserPrefsRepository> {

    public static final class InstanceHolder {

        public static final DigestsUserPrefsRepository_Factory INSTANCE = new DigestsUserPrefsRepository_Factory();

        public static DigestsUserPrefsRepository_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DigestsUserPrefsRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DigestsUserPrefsRepository newInstance() {
        return new DigestsUserPrefsRepository();
    }

    @Override
    public DigestsUserPrefsRepository get() {
        return newInstance();
    }
}
