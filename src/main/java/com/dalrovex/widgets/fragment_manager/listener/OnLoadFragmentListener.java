package com.dalrovex.widgets.fragment_manager.listener;

/**
 * Told when the drawer is about to be built, so the drawer fragments can be loaded.
 */
public interface OnLoadFragmentListener {
    void onLoadFragment();
}
