/*
 * Callback contract for telling an implementer it has been resumed.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces;

public interface FragmentLifeCycle {
    void onResumeFragment();
}
