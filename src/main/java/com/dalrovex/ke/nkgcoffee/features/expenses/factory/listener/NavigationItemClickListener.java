/*
 * Callbacks for left, right and new-expense navigation actions.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener;

public interface NavigationItemClickListener {

    void onClickLeft();

    void onClickRight();

    void onClickNewExpense();
}
