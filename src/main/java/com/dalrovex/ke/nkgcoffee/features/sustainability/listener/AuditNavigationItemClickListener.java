/*
 * Callback contract with three no-argument actions for an audit: left, right and pre-save.
 */
package com.dalrovex.ke.nkgcoffee.features.sustainability.listener;

public interface AuditNavigationItemClickListener {
    void onClickLeft();

    void onClickRight();

    void onClickPreSave();
}
