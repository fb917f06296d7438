/*
 * Callback that receives a selected key together with its position.
 */
package app.dialog;

public interface SelectionListener {

    void onSelected(String key, int position);
}
