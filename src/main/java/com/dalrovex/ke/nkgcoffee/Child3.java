package com.dalrovex.ke.nkgcoffee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class Child3 extends FragmentNested {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558461, parent, false);

        // The title is set here and again in awake, so it is restored whenever the fragment is
        // woken.
        setTitle(getString(2131821337));
        return view;
    }

    @Override
    public void awake() {
        setTitle(getString(2131821337));
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false means this fragment never consumes the back press.
        return false;
    }

    @Override
    public void reload() {

    }

}
