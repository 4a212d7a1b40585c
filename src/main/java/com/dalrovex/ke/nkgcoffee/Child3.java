/*
 * Nested fragment that inflates fragment_child3 and sets the child-three title, both when its view
 * is created and again in awake; hide and reload do nothing.
 */
package com.dalrovex.ke.nkgcoffee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class Child3 extends FragmentNested {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // With attachToRoot false the fragment gets its own view back, and the framework attaches
        // it to parent.
        View view = inflater.inflate(R.layout.fragment_child3, parent, false);

        setTitle(getString(R.string.child_three_title));
        return view;
    }

    @Override
    public void awake() {
        setTitle(getString(R.string.child_three_title));
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press, so this fragment never takes the event.
        return false;
    }

    @Override
    public void reload() {

    }

}
