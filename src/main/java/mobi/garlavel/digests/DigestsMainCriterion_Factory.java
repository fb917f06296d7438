/*
 * Creates a DigestsMainCriterion with its no-argument constructor. The factory has no state, so
 * create() returns one shared factory held in InstanceHolder, while get() still builds a new
 * criterion on every call.
 */
package mobi.garlavel.digests;

import dagger.internal.Factory;

public final class DigestsMainCriterion_Factory implements Factory<DigestsMainCriterion> {
    @Override
    public DigestsMainCriterion get() {
        return newInstance();
    }

    public static DigestsMainCriterion_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DigestsMainCriterion newInstance() {
        return new DigestsMainCriterion();
    }

    public static final class InstanceHolder {
        public static final DigestsMainCriterion_Factory INSTANCE = new DigestsMainCriterion_Factory();

        public static DigestsMainCriterion_Factory getInstance() {
            return INSTANCE;
        }
    }
}
