package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task: a finished, successful result, so failure listeners are never
 * told.
 */
public class Task<T> {

    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
