package com.dalrovex.ke.nkgcoffee.sync.listener;

/**
 * A screen that reloads its data after a manual sync.
 */
public interface FragmentReloadListener {
    void onFragmentReload();
}
