/*
 * Runs the parent adapter binding, then copies the empty-suggestions message from string resources
 * into the fragment; it binds no views or listeners of its own, so it inherits unbind unchanged.
 */
package mobi.garlavel.search.tag;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.search.SearchAdapterFragment_ViewBinding;

public class TagSuggestFragment_ViewBinding extends SearchAdapterFragment_ViewBinding {
    @UiThread
    public TagSuggestFragment_ViewBinding(TagSuggestFragment target, View source) {
        super(target, source);

        Context context = source.getContext();
        target.noTagsFound = context.getResources().getString(R.string.tags_suggesting_empty);
    }
}
