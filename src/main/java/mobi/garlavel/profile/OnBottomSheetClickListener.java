/*
 * Callback interface with a single no-argument, no-result method, onItemClick().
 */
package mobi.garlavel.profile;

public interface OnBottomSheetClickListener {
    void onItemClick();
}
