package com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener;

public interface PageNavigationListener {
    /**
     * Receives the position of the page now shown and the number of pages.
     */
    void onCurrentPositions(int currentPosition, int totalItem);
}
