package com.dalrovex.syncmanager.sync.listener;

import com.dalrovex.syncmanager.api.model.RequestParams;

/**
 * Called with the request parameters for the next download call.
 */
public interface OnNextApiCallListener {
    void onNextApiCall(RequestParams requestParams);
}
