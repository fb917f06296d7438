/*
 * Four ad states, plus a merge that picks between two states by a fixed priority.
 */
package com.rentatia.sdk.engine;

public enum AdStateResult {
    UNKNOWN,
    VERIFIED,
    BLOCKED,
    REPORTED;

    /**
     * The priority order is BLOCKED, then REPORTED, then VERIFIED. For example, merging VERIFIED
     * with REPORTED gives REPORTED, and UNKNOWN is returned only when neither argument is one of
     * those three.
     */
    public static AdStateResult getMergedStateResult(AdStateResult first, AdStateResult second) {
        for (AdStateResult result : new AdStateResult[]{BLOCKED, REPORTED, VERIFIED}) {
            if (first == result || second == result) {
                return result;
            }
        }
        return UNKNOWN;
    }
}
