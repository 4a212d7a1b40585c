/*
 * Base type for every survey page: the container reads each page's question id to track navigation
 * and check dependency rules.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.fragments;

import com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces.FragmentLifeCycle;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

public abstract class SurveyQuestionFragment extends FragmentNested implements FragmentLifeCycle {

    public abstract long getFragmentQuestion();
}
