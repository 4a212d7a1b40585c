/*
 * Shows a read-only summary of one training as title/value rows in a list. onCreateView first
 * calls initData, which loads the training named by the "training_tsync_id" argument. initData
 * turns each recognised stored field into a row and adds a registered-participants count as the
 * last row. initView then hands that list to the RecyclerView adapter, so the list must be filled
 * before the adapter is created. A back button calls goBack. The Realm opened by initRealm is
 * closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.training.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.TrainingFields;
import com.dalrovex.ke.nkgcoffee.features.training.adapter.TrainingSummaryAdapter;
import com.dalrovex.ke.nkgcoffee.features.training.models.TrainingSummaryField;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class TrainingSummaryFragment extends FragmentNested {

    /**
     * Created empty in onCreate and filled in initData before the adapter receives it.
     */
    private ArrayList<TrainingSummaryField> summaryList;
    private String trainingRealmTsyncId;
    private Button btnBack;
    private Realm realm;
    /**
     * The training's stored field list, iterated to build the summary rows.
     */
    private RealmList<FieldListRealm> fieldListRealms;
    private TrainingDao trainingDao;

    /**
     * Maps a field to a localized title and display value by matching its key to a TrainingFields
     * name, ignoring case. An unknown key returns null, which initData skips. If formatting
     * throws, for example on a non-numeric value, the trace is printed and the row is still
     * returned with its title already set.
     */
    private TrainingSummaryField getSummaryField(FieldListRealm fieldListRealm) {
        TrainingSummaryField summaryField = new TrainingSummaryField();
        try {
            if (TrainingFields.training_module.name().equalsIgnoreCase(fieldListRealm.getKey())) {
                summaryField.setTitle(getString(R.string.label_training_module));
                summaryField.setValue(fieldListRealm.getValue());
            } else if (TrainingFields.training_provider.name().equalsIgnoreCase(fieldListRealm.getKey())) {
                summaryField.setTitle(getString(R.string.label_training_provider));
                summaryField.setValue(fieldListRealm.getValue());
            } else if (TrainingFields.description.name().equalsIgnoreCase(fieldListRealm.getKey())) {
                summaryField.setTitle(getString(R.string.label_description));
                summaryField.setValue(fieldListRealm.getValue());
            } else if (TrainingFields.duration.name().equalsIgnoreCase(fieldListRealm.getKey())) {
                summaryField.setTitle(getString(R.string.label_duration) + ":");
                // The duration is stored as two comma-separated numbers passed to
                // getTimeDifference. For example, "1000,5000" passes 1000 and 5000. A value
                // without a comma makes date[1] throw, which the catch below handles.
                String[] date = fieldListRealm.getValue().split(",");
                summaryField.setValue("" +
                        DataFormatter.getTimeDifference(Long.parseLong(date[0]), Long.parseLong(date[1])));
            } else if (TrainingFields.comment.name().equalsIgnoreCase(fieldListRealm.getKey())) {
                summaryField.setTitle(getString(R.string.label_comment));
                summaryField.setValue(fieldListRealm.getValue());
            } else if (TrainingFields.training_date.name().equalsIgnoreCase(fieldListRealm.getKey())) {
                summaryField.setTitle(getString(R.string.label_training_date) + ":");
                // The training date is stored as a number string parsed to a long and shown in
                // dd/MM/yyyy format.
                summaryField.setValue(DataFormatter.getFormattedDateTime(Long.parseLong(fieldListRealm.getValue()), "dd/MM/yyyy"));
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return summaryField;
    }

    /**
     * When no training matches, the participant count stays 0 and no field rows are added. The
     * participant row is always appended last.
     */
    private void initData() {
        initRealm();
        int participantCount = 0;
        TrainingRealm trainingRealm = trainingDao.findTrainingById(trainingRealmTsyncId);
        if (trainingRealm != null) {

            fieldListRealms = trainingRealm.getField_list();
            participantCount = trainingRealm.getParticipants().size();
        }

        if (fieldListRealms != null) {
            for (FieldListRealm fieldListRealm : fieldListRealms) {
                TrainingSummaryField summaryField = getSummaryField(fieldListRealm);
                if (summaryField != null) {
                    summaryList.add(summaryField);
                }
            }
        }
        TrainingSummaryField summaryField = new TrainingSummaryField();
        summaryField.setTitle(getString(R.string.label_registered_participants));
        summaryField.setValue("" + participantCount);
        summaryList.add(summaryField);
    }

    /**
     * Opens a Realm only when none is open, then rebuilds trainingDao so it wraps the current
     * instance.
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
        setTitle(getString(R.string.title_training_summary_module));
        btnBack = view.findViewById(R.id.btn_back);
        RecyclerView summaryFieldRecyclerView = view.findViewById(R.id.recycler_training_summary);

        // The list is built once before the adapter is set.
        summaryFieldRecyclerView.setHasFixedSize(true);
        summaryFieldRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        summaryFieldRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TrainingSummaryAdapter summaryAdapter = new TrainingSummaryAdapter(getActivity(), summaryList);
        summaryFieldRecyclerView.setAdapter(summaryAdapter);
    }

    /**
     * The key "training_tsync_id" is the one onCreate reads back.
     */
    public static TrainingSummaryFragment newInstance(
            String trainingRealmTsyncId) {
        TrainingSummaryFragment summaryFragment = new TrainingSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("training_tsync_id", trainingRealmTsyncId);
        summaryFragment.setArguments(bundle);
        return summaryFragment;
    }

    private void onClickedListener() {
        // The back button leaves through goBack.
        btnBack.setOnClickListener(view -> {
            goBack();
        });
    }

    @Override
    public void awake() {
        setTitle(getString((R.string.title_training_summary_module)));
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            trainingRealmTsyncId = getArguments().getString("training_tsync_id");
        }
        summaryList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.training_summary_fragment, container, false);
        initData();
        initView(view);
        onClickedListener();
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes only when the Realm is still open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the title on every resume through awake.
        awake();
    }

    @Override
    public void reload() {

    }
}
