/*
 * Switches which fragment is visible. fire hides the fragment held in the static
 * currentParentFragment, shows this one, commits, records it as current, then calls awake. All
 * instances share that one field.
 */
package com.dalrovex.menumanager.models;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrovex.widgets.fragment_manager.FragmentParent;

@SuppressLint("ValidFragment")
public class NavDrawerFragment extends FragmentParent {
  public static FragmentParent currentParentFragment;

  public void fire(FragmentManager fragmentManager) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (currentParentFragment != null) {
      currentParentFragment.hide();
      transaction.hide(currentParentFragment);
    }
    transaction.show(this).commit();
    currentParentFragment = this;
    awake();
  }
}
