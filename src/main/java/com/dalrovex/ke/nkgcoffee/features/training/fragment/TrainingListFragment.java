/*
 * Lists the trainings of one coop, lets the user filter them by text and opens either the
 * registration flow or a summary for the tapped entry. A Realm instance is opened lazily in
 * initRealm, shared by the DAO and the result set, and closed in onDestroyView. The coop name and
 * id come from the arguments, and a coop id of 0 means the default list is never loaded. Each edit
 * of the search field re-filters the list, and clearing it reloads the completed trainings. The
 * new-training button reuses an incomplete training if one exists and otherwise creates one.
 */
package com.dalrovex.ke.nkgcoffee.features.training.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.training.adapter.TrainingListAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class TrainingListFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {
    private EditText etSearch;
    private ImageView ivSearch;

    private TextView emptyTextview;
    private ImageView ivNewTraining;
    private RecyclerView recyclerView;
    private Realm realm;
    /**
     * Holds either the sorted completed trainings from initList or a filterTraining result;
     * setupList shows whichever was assigned last.
     */
    private RealmResults<TrainingRealm> realmResults;
    private TrainingListAdapter adapter;
    private DialogManager dialogManager;
    private TrainingDao trainingDao;
    private static final String TAG = TrainingListFragment.class.getSimpleName();
    private String coopName;
    /**
     * Stays 0 when no coop was passed, and initList then leaves realmResults as it was.
     */
    private long coopId;
    private LinearLayout layoutTraingsContainer;

    public TrainingListFragment() {
    }

    private void initList() {
        initRealm();
        if (coopId != 0)
            realmResults = trainingDao.findCompletedTrainingSorted(coopId);
    }

    /**
     * Reopens Realm only when it is null or closed, and rebinds the DAO to the current instance on
     * every call.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            trainingDao = new TrainingDao(realm);
        }
    }

    private void initView(View view) {
        setTitle();
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        emptyTextview = view.findViewById(R.id.empty_view);
        emptyTextview.setText(R.string.no_training_found);
        emptyTextview.setVisibility(View.VISIBLE);
        etSearch = view.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setFocusableInTouchMode(true);
        ivSearch = view.findViewById(R.id.ivSearch);
        ivNewTraining = view.findViewById(R.id.ivNewTraining);
        layoutTraingsContainer = view.findViewById(R.id.layoutTraingsContainer);
        setUpRecyclerView(view);
    }

    /**
     * A null coop gives an empty bundle, so coopName ends up null and coopId ends up 0.
     */
    public static TrainingListFragment newInstance(CoopRealm coopRealm) {
        TrainingListFragment trainingListFragment = new TrainingListFragment();
        Bundle bundle = new Bundle();
        if (coopRealm != null) {
            bundle.putString("name", coopRealm.getName());
            bundle.putLong("id", coopRealm.getId());
        }
        trainingListFragment.setArguments(bundle);
        return trainingListFragment;
    }

    private void onClickListener() {
        ivSearch.setOnClickListener(view -> {
            // Filtering runs only when Validator.blankCheck accepts the typed text; otherwise the
            // enter_search alert is shown.
            if (Validator.blankCheck(etSearch.getText().toString())) {
                realmResults = trainingDao.filterTraining(coopId, etSearch.getText().toString());
                setupList();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert),getString(R.string.enter_search),null);
            }
        });

        ivNewTraining.setOnClickListener(view -> {
            initRealm();
            // The incomplete-training lookup takes no coop argument; a new training is created
            // inside its own transaction only when none is found, and either way registration
            // opens for this coop and that training's tsync id.
            TrainingRealm trainingRealm = trainingDao.findIncompleteTraining();
            if (trainingRealm == null) {
                realm.beginTransaction();
                trainingRealm = trainingDao.createTraining(getActivity());
                realm.commitTransaction();
            }
            gotoFragment(TrainingRegistrationContainerFragment.newInstance(coopId,trainingRealm.getTsync_id()));
        });
    }


    private void setTitle() {
        setTitle(getString(R.string.all_training));
    }

    private void setUpRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                recyclerView, this));
        // realmResults may still be null here; setupList decides between the list and the empty
        // view.
        adapter = new TrainingListAdapter(realmResults, getActivity());
        recyclerView.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        // Null or empty results hide the list container and show the no_training_found text.
        if (realmResults != null && realmResults.size() > 0) {
            adapter.updateData(realmResults);
            emptyTextview.setVisibility(View.GONE);
            layoutTraingsContainer.setVisibility(View.VISIBLE);
        } else {
            emptyTextview.setVisibility(View.VISIBLE);
            layoutTraingsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Attached in initView, after onCreateView has already run initList, so trainingDao is set
     * before the first callback.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-queries on every change, including the change to empty text.
            realmResults = trainingDao.filterTraining(coopId, s.toString());
            setupList();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the text is cleared, the filter result from onTextChanged is replaced by the
            // full completed list, and the keyboard is hidden.
            if (s.length() == 0) {
                BaseUtility.hideKeyBoard(getActivity(),etSearch);
                initList();
                setupList();
            }
        }
    };

    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        return false;
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
        initList();
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys "name" and "id" match those written by newInstance.
        if (getArguments() != null) {
            coopName = getArguments().getString("name");
            coopId = getArguments().getLong("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training, container, false);
        // Loads results before building views, because setUpRecyclerView passes realmResults to
        // the adapter.
        initList();
        initView(view);
        onClickListener();
        return view;

    }

    @Override
    public void onDestroyView() {
        // Realm is closed with the view, and initRealm reopens it on the next onCreateView or
        // awake.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view, int position) {
        // Items that are not TrainingRealm, and null items, are ignored. An incomplete training
        // reopens registration using its own to_infrastructure_unit as the coop id, and a complete
        // one opens the summary.
        if (adapter.getItem(position) instanceof TrainingRealm) {
            TrainingRealm trainingRealm = (TrainingRealm) adapter.getItem(position);
            FragmentNested fragment = null;
            if (trainingRealm != null && !trainingRealm.isComplete()) {
                fragment = TrainingRegistrationContainerFragment.newInstance(trainingRealm.getTo_infrastructure_unit(),trainingRealm.getTsync_id());
            } else if (trainingRealm != null) {
                fragment = TrainingSummaryFragment.newInstance(trainingRealm.getTsync_id());
            } else {
                return;
            }
            gotoFragment(fragment);
        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }
}
