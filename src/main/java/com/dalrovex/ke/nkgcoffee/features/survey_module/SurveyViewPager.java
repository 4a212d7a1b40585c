/*
 * Adds nothing to the form pager; both constructors only forward, and the two-argument one is what
 * XML inflation calls with attributes.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The survey's pager is the form pager (formBuilder.SurveyViewPager).
 */
public class SurveyViewPager extends com.dalrovex.ke.nkgcoffee.features.formBuilder.SurveyViewPager {

    public SurveyViewPager(Context context) {
        super(context);
    }

    public SurveyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
