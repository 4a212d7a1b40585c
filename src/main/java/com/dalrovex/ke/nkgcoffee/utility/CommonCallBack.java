package com.dalrovex.ke.nkgcoffee.utility;

/**
 * Hands a result back to the caller.
 */
public interface CommonCallBack<T> {
    void onSuccess(T result);
}
