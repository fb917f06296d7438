/*
 * Finds the first view, in depth-first pre-order from an activity's root view, whose class lies in
 * a package starting with one of the given prefixes. The Activity overload checks its inputs and
 * the window chain, then hands the root view to the recursive View overload.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFinder {

    public static View findViewByPackage(@Nullable Activity activity, @Nullable String[] pathPrefix) {
        View rootView = null;
        // Null or empty prefixes, a null activity, or a missing window, decor view or root view
        // all give null before any search.
        if (pathPrefix == null || pathPrefix.length < 1 || activity == null || activity.getWindow() == null
                || activity.getWindow().getDecorView() == null || activity.getWindow().getDecorView().getRootView() == null) {
            return null;
        }

        rootView = activity.getWindow().getDecorView().getRootView();
        return findViewByPackage(rootView, pathPrefix);

    }

    // Depth-first search for the first view whose class package starts with one of the prefixes
    public static View findViewByPackage(@Nullable View view, @NonNull String[] pathPrefix) {
        if (view == null) {
            return null;
        }
        String packageName = null;
        // getPackage can return null. Such a view is never matched itself, but its children are
        // still searched.
        if (view.getClass().getPackage() != null) {
            packageName = view.getClass().getPackage().getName();
        }
        boolean validView = false;
        if (!TextUtils.isEmpty(packageName)) {
            for (String path : pathPrefix) {
                // Matching is plain startsWith, so a prefix "com.ex" also matches the package
                // "com.example". The first matching prefix is enough.
                if (packageName.startsWith(path)) {
                    validView = true;
                    break;
                }
            }
        }
        if (validView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are visited in index order and the first non-null result wins. A matching
            // parent returns before its subtree is searched.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                View result = findViewByPackage(child, pathPrefix);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

}
