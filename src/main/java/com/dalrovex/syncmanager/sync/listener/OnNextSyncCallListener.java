/*
 * Callback contract that receives the RequestParams for the next sync request.
 */
package com.dalrovex.syncmanager.sync.listener;

import com.dalrovex.syncmanager.api.model.RequestParams;

public interface OnNextSyncCallListener {
    void onNextSyncCall(RequestParams requestParams);
}
