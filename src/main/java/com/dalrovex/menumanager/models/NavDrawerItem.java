/*
 * A drawer entry that carries a FragmentParent and a boolean flag. Both setters return this, so
 * they chain with the PrimaryDrawerItem builder calls.
 */
package com.dalrovex.menumanager.models;

import com.dalrovex.widgets.fragment_manager.FragmentParent;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

public class NavDrawerItem extends PrimaryDrawerItem {
  public FragmentParent fragment;
  private boolean isUpdateMenuItem;

  public FragmentParent getFragment() {
    return fragment;
  }

  public boolean isUpdateMenuItem() {
    return isUpdateMenuItem;
  }

  public NavDrawerItem setFragment(FragmentParent fragment) {
    this.fragment = fragment;
    return this;
  }

  public NavDrawerItem setUpdateMenuItem(boolean updateMenuItem) {
    isUpdateMenuItem = updateMenuItem;
    return this;
  }
}
