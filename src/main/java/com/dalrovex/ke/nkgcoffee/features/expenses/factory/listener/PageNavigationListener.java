package com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener;

public interface PageNavigationListener {
    /**
     * Receives a position range, with the first position before the last.
     */
    void onCurrentPositions(int firstCompletePos, int lastCompletePos);
}
