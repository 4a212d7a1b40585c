/*
 * Shows the technician settings menu, whose two buttons open the weight scale and printer settings
 * screens through gotoFragment. The title is set when the view is built and again on awake, so it
 * comes back when the screen is shown again.
 */
package com.dalrovex.ke.nkgcoffee.features.tech_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

public class TechSettingsFragment extends FragmentNested {
    private Button btnWeightScale;
    private Button btnPrinter;

    public static TechSettingsFragment newInstance() {
        return new TechSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tech_settings, container, false);
        initView(view);
        onClickListener();
        return view;
    }

    /**
     * Sets the title before looking up the buttons; getString needs the fragment attached, which
     * it is during onCreateView.
     */
    private void initView(View view) {
        setTitle();
        btnWeightScale = (Button) view.findViewById(R.id.btnWeightScale);
        btnPrinter = (Button) view.findViewById(R.id.btnPrinter);
    }

    /**
     * Each tap builds a new fragment instance instead of reusing one.
     */
    private void onClickListener() {
        btnWeightScale.setOnClickListener(view -> {
            gotoFragment(WeightScaleSettingsFragment.newInstance());
        });
        btnPrinter.setOnClickListener(view -> {
            gotoFragment(PrinterSettingsFragment.newInstance());
        });
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void reload() {

    }

    private void setTitle() {
        setTitle(getString(R.string.tech_settings));
    }

    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle();
    }

}
