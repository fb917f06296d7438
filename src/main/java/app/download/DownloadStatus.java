/*
 * Stages and end states that a DownloadResource can report for a download.
 */
package app.download;

public enum DownloadStatus {

    LOADING,
    SOURCE_KNOWN,
    SIZE_KNOWN,
    LOAD_SUCCESS,
    PROCESS_SUCCESS,
    ERROR,
    CANCEL
}
