package mobi.garlavel.ads.threads

// Class name found four frames up the current thread's stack
fun getSdkPackageName(): String {
    // Index 4 depends on the exact call depth. Adding or removing a wrapper changes which class is
    // returned.
    return Thread.currentThread().stackTrace[4].className
}
