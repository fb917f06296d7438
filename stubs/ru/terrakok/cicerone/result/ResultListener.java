// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working router, navigator holder and fragment navigator.
package ru.terrakok.cicerone.result;

public interface ResultListener {
    void onResult(Object resultData);
}
