/*
 * Package-private enum with two values, ADS and APP.
 */
package com.lansatix.sdk;

enum ProductType2 {
    ADS,
    APP
}
