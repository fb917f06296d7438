package androidx.lifecycle

typealias e0_2<T> = LiveData<T>
typealias h0_2<T> = MutableLiveData<T>
