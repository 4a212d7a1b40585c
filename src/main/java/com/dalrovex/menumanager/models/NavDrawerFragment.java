package com.dalrovex.menumanager.models;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentManager;

import com.dalrovex.widgets.fragment_manager.FragmentParent;

@SuppressLint("ValidFragment")
public class NavDrawerFragment extends FragmentParent {
  /**
   * Static, so every drawer fragment shares it; fire() makes it the last fragment shown.
   */
  public static FragmentParent currentParentFragment;

  public void fire(FragmentManager fragmentManager) {
    if (currentParentFragment != null) {
      currentParentFragment.hide();
    }
    fragmentManager.beginTransaction().hide(currentParentFragment).show(this).commit();
    currentParentFragment = this;
    awake();
  }
}
