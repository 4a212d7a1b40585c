/*
 * Callback contract for three navigation actions: draft, left and right.
 */
package com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces;

public interface NavigationItemClickListener {

    void onClickDraft();
    void onClickLeft();
    void onClickRight();

}
