package com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces;

/**
 * Callback interface to notify a fragment that it is being resumed.
 */
public interface FragmentLifeCycle {

    /**
     * Called when the fragment becomes the visible page again.
     */
    void onResumeFragment();
}
