/*
 * A dashboard for coffee processing. Four buttons open the Mbuni, Cherry, Parchment and Completed
 * lists, and the floating button resumes or starts a processing record. onCreateView finds the
 * views, then opens the Realm and reads the factory id, then wires the listeners, which use the
 * DAO and factory id when tapped. awake repeats the Realm and factory id setup when the fragment
 * is shown again, and onDestroy closes the Realm.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

public class CoffeeProcessingFragment extends FragmentNested {

    private Button btnMbuni;
    private Button btnCherry;
    private Button btnParchment;
    private Button btnCompleted;
    private View view;
    private CoffeeProcessDao coffeeProcessDao;
    private Realm realm;
    private long factoryId;
    private FloatingActionButton fabNewRecord;

    public CoffeeProcessingFragment() {
    }

    /**
     * Reopens the Realm if needed and refreshes factoryId, which the floating button passes to
     * StartOfProcessingFragment.
     */
    private void initList() {
        initRealm();
        factoryId = Utilities.getUserAssignedLevelId(getActivity(), "Factory");
    }

    private void initRealm() {

        // A new instance is opened only when none exists or the old one was closed. The DAO is
        // then rebuilt on whichever instance is current.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));

        if (realm != null) {
            coffeeProcessDao = new CoffeeProcessDao(realm);
        }
    }

    private void initView(){
        btnMbuni = view.findViewById(R.id.btnMbuni);
        btnCherry = view.findViewById(R.id.btnCherry);
        btnParchment = view.findViewById(R.id.btnParchment);
        btnCompleted = view.findViewById(R.id.btnCompleted);
        fabNewRecord = view.findViewById(R.id.fab_newRecord);

    }

    public static CoffeeProcessingFragment newInstance(){
        return new CoffeeProcessingFragment();
    }

    private void onClickListener(){

        // An unfinished record is resumed rather than duplicated: if findIncompleteCoffeeProcess
        // returns one, its tsync id is used as it is, and only otherwise is a new record created.
        fabNewRecord.setOnClickListener(v -> {
            CoffeeProcessRealm incompleteRecord = coffeeProcessDao.findIncompleteCoffeeProcess();
            if (incompleteRecord == null){
                // Creating the record and stamping its action time happen inside one write
                // transaction, so both are committed together.
                realm.beginTransaction();
                incompleteRecord = coffeeProcessDao.createCoffeeProcess(getActivity());
                // The action time is stored as epoch milliseconds from the system clock.
                incompleteRecord.setActionTime(System.currentTimeMillis());
                realm.commitTransaction();
            }
            String tsyncId = incompleteRecord.getTsyncId();
            StartOfProcessingFragment fragment = StartOfProcessingFragment.newInstance(factoryId, tsyncId);
            gotoFragment(fragment);
        });

        btnMbuni.setOnClickListener(v -> gotoFragment( MbuniProcessingListFragment.newInstance()));
        btnCherry.setOnClickListener(v -> gotoFragment(CherryProcessingListFragment.newInstance()));
        btnParchment.setOnClickListener(v -> gotoFragment(ParchmentProcessingListFragment.newInstance()));
        btnCompleted.setOnClickListener(v -> gotoFragment(CompletedProcessingListFragment.newInstance()));
    }


    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        initList();
    }

    @Override
    public void hide() {

    }
    @Override
    public boolean onBackPressed() {
        // A system back press is reported as handled (true) without any navigation.
        return true;
    }
    private void setTitle(){
        setTitle(getString(R.string.coffee_processing_title));

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before onClickListener, which attaches listeners to the buttons it
        // finds. initList must run before any tap, since the listeners use coffeeProcessDao and
        // factoryId.
        view=inflater.inflate(R.layout.fragment_dashboard,container,false);
        setTitle();
        initView();
        initList();
        onClickListener();
        return view;
    }

}
