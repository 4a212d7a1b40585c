/*
 * Callbacks for the left, right and cancel navigation actions.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces;

public interface NavigationItemClickListener {

    void onClickLeft();

    void onClickRight();

    void onClickCancel();

}
