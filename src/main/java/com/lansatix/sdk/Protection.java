/*
 * Package-private enum with two protection modes, passive and active.
 */
package com.lansatix.sdk;

enum Protection {
    PASSIVE,
    ACTIVE
}
