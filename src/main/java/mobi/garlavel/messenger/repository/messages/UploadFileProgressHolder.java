/*
 * Tracks upload progress per message id in one LiveData holding a success Resource around a
 * LongSparseArray. Writers read the current array, change it and post it again, so observers learn
 * of each change through postValue.
 */
package mobi.garlavel.messenger.repository.messages;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.livedata.Resource;

@Singleton
public class UploadFileProgressHolder {


    private final MutableLiveData<Resource<LongSparseArray<Integer>>> progressData;

    @Inject
    public UploadFileProgressHolder() {
        // Seeds an empty array so that later reads through Resource.getValue have a map to update.
        progressData = new MutableLiveData<>(Resource.success(new LongSparseArray<>()));
    }

    public void addProgressForFile(long messageId, int progress) {
        // put replaces any earlier progress for the same id, so only the latest value per message
        // is kept.
        LongSparseArray<Integer> progresses = Resource.getValue(progressData);
        progresses.put(messageId, progress);
        progressData.postValue(Resource.success(progresses));
    }

    public MutableLiveData<Resource<LongSparseArray<Integer>>> getProgressData() {
        return progressData;
    }

    public void removeProgress(long localId) {
        LongSparseArray<Integer> progresses = Resource.getValue(progressData);
        // Posts only when the id was present, so removing an unknown id sends observers no update.
        if(progresses.indexOfKey(localId) != -1) {
            progresses.remove(localId);
            progressData.postValue(Resource.success(progresses));
        }
    }
}
