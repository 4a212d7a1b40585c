/*
 * Callback for editing a row, identified by question id and index.
 */
package com.dalrovex.ke.nkgcoffee.features.survey_module.interfaces;

public interface RowItemEditListener {

    void onClickEdit(long questionId, int index);

}
