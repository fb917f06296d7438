/*
 * Possible actions for an ad: verified, report only, report and send, block only, block and send.
 */
package p.haeg.adapter;

public enum BlockAction {
    VERIFIED,
    REPORT_ONLY,
    REPORT_AND_SEND,
    BLOCK_ONLY,
    BLOCK_AND_SEND
}
