/*
 * Removes any fragment tagged "pop_alert_dialog" from the given FragmentManager as soon as an
 * instance is built; createAlert is the only way to build one.
 */
package com.dalrovex.capture.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DialogManager {


    private FragmentManager fragmentManager;

    private DialogManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        FragmentTransaction ft = this.fragmentManager.beginTransaction();
        Fragment prev = this.fragmentManager.findFragmentByTag("pop_alert_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Allowing state loss lets the removal commit even after the host has saved its instance
        // state.
        ft.commitAllowingStateLoss();

    }


    public static DialogManager createAlert(FragmentManager fm) {
        return new DialogManager(fm);

    }



}
