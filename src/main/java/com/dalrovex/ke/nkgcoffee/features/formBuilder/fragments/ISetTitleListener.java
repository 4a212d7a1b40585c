package com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments;

/**
 * Lets a page set the title of the screen that hosts it.
 */
public interface ISetTitleListener {
    void setTitle(String title);
}
