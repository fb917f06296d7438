package mobi.garlavel.dialog;

/**
 * Notified when an abuse dialog closes, with that model's id and type.
 */
public interface AbuseDialogCloseListener {
    /**
     * Callback for dispatching abuse dialog closing
     *
     * @param modelId model id
     * @param type - model type
     */
    void abuseDialogClosed(String modelId, int type);
}
