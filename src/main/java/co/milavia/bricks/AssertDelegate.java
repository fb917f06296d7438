/*
 * Callback that receives each assertion failure as an AssertionError instead of the failure being
 * thrown.
 */
package co.milavia.bricks;

import androidx.annotation.NonNull;

public interface AssertDelegate {

    void onAssert(@NonNull AssertionError assertionError);
}
