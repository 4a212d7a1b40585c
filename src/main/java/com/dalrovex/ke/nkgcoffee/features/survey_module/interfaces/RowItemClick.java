/*
 * Callback reporting that the edit action was clicked at a position.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces;

public interface RowItemClick {

    void onEditClicked(int position);

}
