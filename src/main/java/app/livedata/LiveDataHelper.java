/*
 * Sets a MutableLiveData's value to null. LiveData requires setValue to be called on the main
 * thread.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

public class LiveDataHelper {

    public static void clearValue(MutableLiveData<?> liveData) {
        liveData.setValue(null);
    }

}
