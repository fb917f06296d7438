/*
 * LiveData holding a list and publishing it wrapped in a Resource with a status. The first
 * activation posts loading and loads stored items on a disk thread; add, update, remove and clear
 * then change the in-memory list under its lock and mirror each change through the abstract
 * repository hooks. isSame decides identity, and each posted list is a new copy made of cloned
 * items.
 */
package mobi.garlavel.messenger.repository.livedata;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.extras.threads.BricksExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobi.garlavel.data.orm.repository.ResourceResult;

public abstract class LiveRealmData<T> extends MutableLiveData<Resource<List<T>>> {
	private final List<T> mList = new ArrayList<>();
	/**
	 * Set once and never reset, so data is fetched only on the first activation of this instance.
	 */
	private boolean mFetchStarted;

	public abstract T clone(T item);

	public abstract boolean isSame(T one, T other);

	public abstract ResourceResult<List<T>> fetchData();

	public abstract void filter(List<T> items);

	public abstract void clearRepository();

	public abstract void removeFromRepository(T item);

	public abstract void merge(List<T> items);

	public abstract void saveData(List<T> data);

	public void actionOnFetching(List<T> items) {
	}

	@Override
	protected void onActive() {
		super.onActive();
		if (!mFetchStarted) {
			mFetchStarted = true;
			postLoading();
			BricksExecutors.DISK_THREAD_POOL_EXECUTOR.execute(this::fetch);
		}
	}

	private void fetch() {
		ResourceResult<List<T>> result = fetchData();
		if (!result.hasData()) {
			postError();
			return;
		}
		List<T> fetched = new ArrayList<>(result.getResult());
		actionOnFetching(fetched);
		// Items already present by isSame keep their current version; duplicates within one batch
		// are added once, because mList grows during the loop.
		synchronized (mList) {
			for (T item : fetched) {
				if (indexOf(item) < 0) {
					mList.add(item);
				}
			}
			filter(mList);
		}
		postStatus(Status.SUCCESS);
	}

	public List<T> getList() {
		// Returns the live list itself, not a copy, and without taking the lock.
		return mList;
	}

	public void add(List<T> items) {
		merge(items);
		synchronized (mList) {
			for (T item : items) {
				int index = indexOf(item);
				if (index >= 0) {
					// Upsert: with [a1, b] and items [a2, c] where a1 isSame a2, the list becomes
					// [a2, b, c]; all items are then saved.
					mList.set(index, item);
				} else {
					mList.add(item);
				}
			}
			filter(mList);
		}
		saveData(items);
		postStatus(Status.SUCCESS);
	}

	public void update(List<T> items) {
		merge(items);
		List<T> updated = new ArrayList<>();
		synchronized (mList) {
			for (T item : items) {
				int index = indexOf(item);
				// Only items already present are replaced and saved; new ones are ignored.
				if (index >= 0) {
					mList.set(index, item);
					updated.add(item);
				}
			}
			filter(mList);
		}
		saveData(updated);
		postStatus(Status.UPDATED);
	}

	public void remove(T item) {
		synchronized (mList) {
			int index = indexOf(item);
			if (index >= 0) {
				mList.remove(index);
			}
		}
		removeFromRepository(item);
		postStatus(Status.SUCCESS);
	}

	public void clear() {
		synchronized (mList) {
			mList.clear();
		}
		clearRepository();
		// Posts the emptied list with the empty status rather than SUCCESS.
		postValue(Resource.empty(copyList()));
	}

	public void postLoading() {
		postValue(Resource.loading(copyList()));
	}

	public void postError() {
		postValue(Resource.error(copyList()));
	}

	public void postStatus(Status status) {
		// postValue can drop an earlier value when several posts happen before the main thread
		// delivers them.
		postValue(Resource.create(status, copyList()));
	}

	public void postStatus(Status status, @Nullable Map<String, Object> extraData) {
		postValue(Resource.create(status, copyList(), extraData));
	}

	private int indexOf(T item) {
		// Linear scan, so merging m items into n costs about n times m isSame calls.
		for (int i = 0; i < mList.size(); i++) {
			if (isSame(mList.get(i), item)) {
				return i;
			}
		}
		return -1;
	}

	private List<T> copyList() {
		synchronized (mList) {
			List<T> copy = new ArrayList<>(mList.size());
			for (T item : mList) {
				// Cloning keeps observers from sharing item objects with mList.
				copy.add(clone(item));
			}
			return copy;
		}
	}
}
