/*
 * Static setter that assigns the CollectionNavigator a TagGridFragment uses to open tag search.
 */
package mobi.garlavel.gallery.tag;

import app.navigation3.CollectionNavigator;

public final class TagGridFragmentInjector {

    public static void setTagRepository(TagGridFragment tagGridFragment, CollectionNavigator tagRepository) {
        tagGridFragment.tagRepository = tagRepository;
    }
}
