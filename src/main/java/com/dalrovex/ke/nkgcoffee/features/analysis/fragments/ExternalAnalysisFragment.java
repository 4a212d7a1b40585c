/*
 * Lets a user record an analysis marked with the External stage and provider for one of a farmer's
 * completed farms, or view an existing one without editing it. onCreate takes the farmer and
 * analysis sync ids from the arguments. onCreateView opens a Realm and builds the spinners and
 * date picker, and initData then looks up a record by both ids; if one is found, it fills and
 * locks every input and disables Next. Spinner listeners and the date picker keep analysisType,
 * farmTSyncId and sampleDate current. Next runs validate, then completeTransaction, which writes a
 * new record in one transaction, requests an instant sync and goes back.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisType;
import com.dalrovex.ke.nkgcoffee.enums.Provider;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ExternalAnalysisFragment extends FragmentNested {

    private static final String TAG = ExternalAnalysisFragment.class.getSimpleName();

    private Spinner spAnalysisType, spFarm;
    private EditText etComment, etDate;
    private ImageView ivCalender;
    private Button btnBack, btnNext;

    private Realm realm;
    private AnalysisDao analysisDao;
    private FarmRegistrationDao farmRegistrationDao;
    private DialogManager dialogManager;

    private NameIdListAdapter analysisTypeAdapter, farmAdapter;

    /**
     * Sync id of the chosen farm; the farm spinner sets it and validate checks it for blankness.
     */
    private String farmTSyncId;
    private String farmerTSyncId = null;
    private String analysisTSyncId;

    private ArrayList<NameIdModel> analysisTypeList = new ArrayList<>();
    private ArrayList<NameIdModel> farmList = new ArrayList<>();

    private String errorMessage;
    /**
     * Sample date in epoch milliseconds; initView sets it to the current time, the date picker or
     * a stored record may replace it, and validate treats 0 as missing.
     */
    private long sampleDate = 0;
    /**
     * Id of the chosen analysis type: 1 soil, 2 leaf, 3 pH, -1 for the Select entry, 0 before any
     * selection; validate rejects anything below 1.
     */
    private long analysisType = 0;

    public ExternalAnalysisFragment() {
    }

    /**
     * The argument keys must match those read in onCreate; tsyncId is the farmer's sync id and
     * analysisTsyncId names the record to show, if any.
     */
    public static ExternalAnalysisFragment newInstance(String tsyncId, String analysisTsyncId) {
        ExternalAnalysisFragment fragment = new ExternalAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", tsyncId);
        args.putString("x_tsync_id", analysisTsyncId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            farmerTSyncId = bundle.getString("tsync_id");
            analysisTSyncId = bundle.getString("x_tsync_id");
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_purpose_layout, container, false);

        // Must run before initView, which reads farms and the existing analysis through the DAOs
        // built in openRealm.
        openRealm();

        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());

        initView(view);

        setTitle();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with openRealm in onCreateView so each view lifetime releases its Realm instance;
        // completeTransaction reopens it if needed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    private void initView(View v) {
        LinearLayout llAnalysisType = v.findViewById(R.id.llAnalysisType);
        TextView tvAnalysisTypeTitle = llAnalysisType.findViewById(R.id.tv_tittle);
        tvAnalysisTypeTitle.setText(getString(R.string.analysis_type_str));
        spAnalysisType = llAnalysisType.findViewById(R.id.spinner);

        analysisTypeList.clear();
        analysisTypeList.add(new NameIdModel(1, AnalysisType.Soil_Analysis.getAnalysisType()));
        analysisTypeList.add(new NameIdModel(2, AnalysisType.Leaf_Analysis.getAnalysisType()));
        analysisTypeList.add(new NameIdModel(3, AnalysisType.PH_Analysis.getAnalysisType()));
        // The Select placeholder goes last with id -1, which is below the minimum of 1 that
        // validate accepts.
        analysisTypeList.add(new NameIdModel(-1, getString(R.string.select)));

        analysisTypeAdapter = new NameIdListAdapter(getActivity(), R.layout.item_spinner_layout,
                                                    R.id.tv_name, analysisTypeList);
        spAnalysisType.setAdapter(analysisTypeAdapter);
        spAnalysisType.setSelection(analysisTypeAdapter.getCount());
        spAnalysisType.setOnItemSelectedListener(new OnItemSelectedListener((parent, position) -> {

            // Stores the item's id rather than its position, so the saved value matches the type
            // ids 1 to 3.
            analysisType = analysisTypeList.get(position).getId();

        }));

        LinearLayout llFarmType = v.findViewById(R.id.llFarm);
        TextView tvFarmTitle = llFarmType.findViewById(R.id.tv_tittle);
        tvFarmTitle.setText(getString(R.string.farm));

        spFarm = llFarmType.findViewById(R.id.spinner_farm);

        // Only this farmer's completed farms are offered; with none found the list holds just the
        // Select entry.
        RealmResults<FarmRegistrationRealm> realmResults = farmRegistrationDao.findAllCompletedForFarmer(farmerTSyncId);

        farmList.clear();

        // These ids only number the entries from 1; the listener identifies the farm by its sync
        // id.
        int counter = 1;

        for (FarmRegistrationRealm farmData : realmResults) {

            farmList.add(new NameIdModel(counter, farmData.getName(), farmData.getTsync_id()));
            counter++;
        }

        farmList.add(new NameIdModel(-1, getString(R.string.select)));

        farmAdapter = new NameIdListAdapter(getActivity(), R.layout.item_spinner_layout,
                                            R.id.tv_name, farmList);
        spFarm.setAdapter(farmAdapter);
        spFarm.setSelection(farmAdapter.getCount());
        spFarm.setOnItemSelectedListener(new OnItemSelectedListener((parent, position) -> {

            farmTSyncId = farmList.get(position).getTsyncId();

        }));

        //sample date
        LinearLayout llDate = v.findViewById(R.id.llDate);
        etDate = (EditText) llDate.findViewById(R.id.et);
        etDate.setHintTextColor(getResources().getColor(R.color.pickerHintTextBlue));
        // Not focusable, so the date changes only through the calendar icon's picker, which keeps
        // etDate and sampleDate in step.
        etDate.setFocusable(false);

        TextView tvTittle = llDate.findViewById(R.id.tv_tittle);
        tvTittle.setText(getString(R.string.sample_date_str));
        ivCalender = llDate.findViewById(R.id.img);

        // Defaults to today, so a new record has a sample date even if the picker is never opened.
        sampleDate = System.currentTimeMillis();

        etDate.setText(DataFormatter.getFormattedDateTime(sampleDate, "dd/MM/yyyy"));

        // The picker opens on the current sampleDate and, on a pick, updates both the shown text
        // and the stored millis.
        ivCalender.setOnClickListener(v1 -> DateTimeUtility.showDatePicker(getActivity(), dateInMillis -> {
            etDate.setText(DataFormatter.getFormattedDateTime(dateInMillis, "dd/MM/yyyy"));
            sampleDate = dateInMillis;
        }, sampleDate));

        etComment = v.findViewById(R.id.et_comment);
        etComment.setHint(getString(R.string.enter_the_comment));

        btnBack = v.findViewById(R.id.btnBack);
        btnBack.setText(getString(R.string.back));

        btnNext = v.findViewById(R.id.btnNext);
        btnNext.setText(getString(R.string.next));

        setListener();
        // Runs last because it changes the selections and enabled states of the views set up
        // above.
        initData();
    }

    private void initData() {

        // Looks up by both farmer and analysis id; with no match the form stays blank and editable
        // for a new entry.
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);

        if (analysisRealm != null) {

            // Maps the stored type id and farm sync id back to list positions through the
            // adapters' items, then locks both spinners.
            spAnalysisType.setSelection(Utilities.getItemPositionById(analysisTypeAdapter.getItems(),
                                                                      analysisRealm.getAnalyses_type()));
            spAnalysisType.setEnabled(false);

            spFarm.setSelection(Utilities.getItemPositionByTSyncId(farmAdapter.getItems(),
                                                                   analysisRealm.getFarm_tsync_id()));
            spFarm.setEnabled(false);

            // A null or non-positive stored date keeps today's default and leaves the calendar
            // usable.
            if (analysisRealm.getSample_date() != null && analysisRealm.getSample_date() > 0) {

                sampleDate = analysisRealm.getSample_date();
                etDate.setText(DataFormatter.getFormattedDateTime(sampleDate, "dd/MM/yyyy"));
                ivCalender.setEnabled(false);
            }

            etComment.setText(analysisRealm.getComment() != null ? analysisRealm.getComment() : "");
            etComment.setEnabled(false);

            // Disabling Next makes an existing record view-only, because completeTransaction
            // creates a new record rather than updating this one.
            btnNext.setEnabled(false);
        }
    }

    private void setListener() {

        btnBack.setOnClickListener(v -> {
            // Green confirms and leaves without saving; white only dismisses and keeps the form as
            // it is.
            dialogManager.showCommonDialog(getString(R.string.alert), getString(R.string.do_you_really_want_to_give_back_message),
                                           "", "", new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onClickGreen() {
                            ExternalAnalysisFragment.this.goBack();
                        }

                        @Override
                        public void onClickWhite() {

                        }
                    });
        });

        btnNext.setOnClickListener(v -> {
            // On failure, errorMessage as built by validate lists each missing field.
            if (validate()) {
                completeTransaction();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.validation_message), errorMessage, () -> {

                });
            }
        });
    }

    private void completeTransaction() {

        // Reopens the Realm in case it was closed, so the transaction below has a live instance.
        openRealm();

        realm.executeTransaction(realm1 -> {

            AnalysisRealm analysisRealm;

            // The DAO is built on realm1, the transaction's instance, so the new record is created
            // inside this transaction.
            analysisRealm = new AnalysisDao(realm1).createAnalysis(getActivity());
            analysisRealm.setAnalyses_type(analysisType);
            analysisRealm.setFarm_tsync_id(farmTSyncId);
            analysisRealm.setSample_date(sampleDate);
            analysisRealm.setAnalyses_stage(AnalysisStage.External.getStageCode());
            analysisRealm.setAnalyses_time(System.currentTimeMillis());

            // blankCheck is true for non-blank text, as its use in validate shows, so an empty
            // comment leaves the field unset.
            if (Validator.blankCheck(etComment.getText().toString())) {
                analysisRealm.setComment(etComment.getText().toString());
            }

            analysisRealm.setFarmer_tsync_id(farmerTSyncId);
            analysisRealm.setProvider(Provider.External.getProvider());

            // Builds the stored location from the record's current location and the value of
            // getUpdatedLocation, using the same transaction instance.
            analysisRealm.setLocation(LocationUtility.getLocationRealm(realm1, getActivity(),
                                                                       analysisRealm.getLocation(), getUpdatedLocation()));

            // Marks the record complete, pre-saved and unsynced, stamped with the on-the-spot
            // update time from UserTrueTime.
            analysisRealm.setComplete(true);
            analysisRealm.setPreSave(true);
            analysisRealm.setSync(false);
            analysisRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

        });

        // Runs after executeTransaction has returned, so the new record is already stored when the
        // sync is requested.
        Utilities.callInstantSync(getActivity());

        goBack();
    }

    /**
     * The DAOs are rebuilt on every call so they point at the current Realm instance, even after a
     * reopen.
     */
    private void openRealm() {

        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (realm != null) {

            analysisDao = new AnalysisDao(realm);
            farmRegistrationDao = new FarmRegistrationDao(realm);
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.external_analysis));
    }

    private boolean validate() {

        // Starts from the generic mandatory-field message and appends one line for each missing
        // field.
        errorMessage = getResources().getString(R.string.please_fill_mandatory_field);
        boolean flag = true;

        if (analysisType < 1) {

            errorMessage = errorMessage + "\n" + getString(R.string.analysis_type_str).replace(":","");
            flag = false;
        }

        if (!Validator.blankCheck(farmTSyncId)) {

            // A comma ends the previous entry only when one was already added; for example, a
            // missing type and farm give the base message, a newline, the type label, a comma, a
            // newline and the farms label.
            if (flag == false) {
                errorMessage = errorMessage + ",";
            }

            errorMessage = errorMessage + "\n" + getString(R.string.farms_list);
            flag = false;
        }

        if (sampleDate == 0) {

            if (flag == false) {
                errorMessage = errorMessage + ",";
            }

            // Colons in this label become spaces, while the type label above has them removed.
            errorMessage = errorMessage + "\n" + getString(R.string.sample_date).replace(':',' ');
            flag = false;
        }

        return flag;
    }
}
