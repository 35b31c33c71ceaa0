// Stand-in for Play services' Task: an already finished result (or failure) that completion
// listeners are handed at once.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {

    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
    }

    /**
     * Calls back at once on this thread; Play services posts the listener to the main thread.
     */
    public void addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
    }
}
