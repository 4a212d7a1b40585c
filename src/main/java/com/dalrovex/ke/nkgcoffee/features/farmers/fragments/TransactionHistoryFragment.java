/*
 * Shows one farmer's completed transactions as a date-sorted list and opens the matching summary
 * screen when a row is tapped. onCreate reads the farmer's tsync id from the arguments that
 * newInstance stores. onCreateView reads the user role, builds the list from Realm DAOs in
 * initList, wires the views and adapter in initView, and then attaches the button listeners. The
 * role picks the data source: cherry clerks and factory managers see only coffee deliveries, and
 * every other role sees audits, analyses, record deliveries, trainings and farm mappings. awake
 * rebuilds the list and adapter when the screen returns, and onDestroy closes the shared Realm
 * instance.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.enums.TransactionTypes;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.AnalysisSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.ExternalSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryConfirmFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.CoffeeDeliveryReportFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.adapters.HistoryAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingSummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment.RecordDeliverySummaryFragment;
import com.dalrovex.ke.nkgcoffee.features.sustainability.fragment.AuditSummeryFragment;
import com.dalrovex.ke.nkgcoffee.features.sustainability.model.AuditStatus;
import com.dalrovex.ke.nkgcoffee.features.training.fragment.TrainingSummaryFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.CoffeeDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the touch listener's ClickListener, so row taps arrive at onClick with an adapter
 * position that indexes directly into history.
 */
public class TransactionHistoryFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private static final String TAG = TransactionHistoryFragment.class.getSimpleName();
    /**
     * farmerName starts as an empty string and stays that way when no registration matches the
     * tsync id, and that value is still used as the screen title.
     */
    private String farmerTSyncId, farmerName = "";
    private LinearLayout llHistory, llHeader;
    private RecyclerView rvHistory;
    private TextView tvNoData;
    private Button btnBack, btnCache;
    /**
     * One Realm instance is shared by every DAO here; initRealm opens it lazily and onDestroy
     * closes it.
     */
    private Realm realm;
    private FarmerRegistrationDao farmerRegistrationDao;
    /**
     * Rebuilt as a new list by each initList call; the adapter and onClick both read it, so they
     * must always refer to the same list object for positions to line up.
     */
    private ArrayList<NameIdModel> history;
    private RecordDeliveryDao recordDeliveryDao;
    private AuditDao auditDao;
    private TrainingDao trainingDao;
    private CoffeeDeliveryDao coffeeDeliveryDao;
    private UserRole userRole;
    private View viewDivider;

    public TransactionHistoryFragment() {
    }

    /**
     * Calls initRealm itself because onCreateView runs initList before initView, and the DAO
     * fields would still be null on the first pass.
     */
    private void initList() {
        initRealm();
        history = new ArrayList<>();
        // Cherry clerks and factory managers take the else branch and see only coffee deliveries;
        // all other roles get the five field-activity sources below.
        if (!UserRole.CherryClerk.equals(userRole) && !UserRole.FactoryManager.equals(userRole)) {
            List<AuditRealm> byFarmerTSyncId = auditDao.findFarmerAudit(farmerTSyncId);
            for (AuditRealm audit : byFarmerTSyncId) {
                history.add(new NameIdModel(audit.getAction_time(), TransactionTypes.SustainabilityAudit.getTypeName(), audit.getTsync_id()));
            }

            AnalysisDao analysisDao = new AnalysisDao(realm);
            List<AnalysisRealm> allAnalysis = analysisDao.findAllCompleteAnalysis(farmerTSyncId);
            for (AnalysisRealm analysis : allAnalysis) {
                String name;
                // The stage is tested first, so an external analysis is labelled External whatever
                // its analyses_type; otherwise type 1 is soil, type 2 is leaf, and any other
                // value, such as 0 or 3, is labelled pH.
                if (AnalysisStage.External.name().equals(AnalysisStage.getStageName(analysis.getAnalyses_stage()))) {
                    name = TransactionTypes.ExternalAnalysis.getTypeName();
                } else if (analysis.getAnalyses_type() == 1L) {
                    name = TransactionTypes.SoilAnalysis.getTypeName();
                } else if (analysis.getAnalyses_type() == 2L) {
                    name = TransactionTypes.LeafAnalysis.getTypeName();
                } else {
                    name = TransactionTypes.PHAnalysis.getTypeName();
                }
                history.add(new NameIdModel(analysis.getAnalyses_time(), name, analysis.getTsync_id()));
            }

            List<RecordDeliveryRealm> byCompleteRecordDelivery = recordDeliveryDao.findCompletedDelivery(farmerTSyncId);
            for (RecordDeliveryRealm recordDelivery : byCompleteRecordDelivery) {
                history.add(new NameIdModel(recordDelivery.getDate(), TransactionTypes.RecordDelivery.getTypeName(), recordDelivery.getTsync_id()));
            }

            // This query returns completed trainings for all farmers, so each training's
            // participants are resolved to registrations and matched against this farmer by tsync
            // id.
            List<TrainingRealm> realmList = trainingDao.findAllCompletedTraining();
            for (TrainingRealm trainingRealm : realmList) {
                for (TrainingParticipantRealm realmObj : trainingRealm.getParticipants()) {
                    FarmerRegistrationRealm farmerReg = farmerRegistrationDao.findById(realmObj.getObject_id());
                    // Participants whose object id has no registration are skipped; the id
                    // comparison ignores case, and one row is added for each matching participant
                    // entry.
                    if (farmerReg != null && farmerTSyncId.equalsIgnoreCase(farmerReg.getTsync_id())) {
                        history.add(new NameIdModel(trainingRealm.getTraining_time(), TransactionTypes.Training.getTypeName(), trainingRealm.getTsync_id()));
                    }
                }
            }

            FarmMappingDao farmMappingDao = new FarmMappingDao(realm);
            List<FarmMappingRealm> mappingList = farmMappingDao.findMappingByFarmerTSyncId(farmerTSyncId);
            for (FarmMappingRealm farmMappingRealm : mappingList) {
                // Uses date_created when it is set and falls back to the on-spot creation time
                // when it is null.
                history.add(new NameIdModel(farmMappingRealm.getDate_created() != null ? farmMappingRealm.getDate_created() : farmMappingRealm.getOn_spot_creation_time(), TransactionTypes.FarmMapping.getTypeName(), farmMappingRealm.getTsync_id()));
            }
        } else {
            List<CoffeeDeliveryRealm> coffeeDeliveries = coffeeDeliveryDao.findCompleteCoffeeDeliveryByFarmer(farmerTSyncId);
            for (CoffeeDeliveryRealm coffeeDelivery : coffeeDeliveries) {
                // Coffee deliveries use the four-argument model, which also carries the delivery
                // total as a string for display.
                history.add(new NameIdModel(coffeeDelivery.getTransaction_time(), TransactionTypes.CoffeeDelivery.getTypeName(), coffeeDelivery.getTsync_id(), String.valueOf(coffeeDelivery.getTotal())));
            }
        }

        // Sorting once here fixes the order that both the adapter and onClick positions rely on.
        Collections.sort(history, NameIdModel.longComparator);
    }

    /**
     * Opens a new instance when none exists or the previous one was closed, then recreates every
     * DAO so that none of them wraps a closed instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            coffeeDeliveryDao = new CoffeeDeliveryDao(realm);
            auditDao = new AuditDao(realm);
            trainingDao = new TrainingDao(realm);
            recordDeliveryDao = new RecordDeliveryDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    /**
     * Runs after initList, so history is already filled when setUpRecyclerView hands it to the
     * adapter.
     */
    private void initView(View view) {
        initRealm();
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
        if (farmerRegistrationRealm != null) {
            farmerName = farmerRegistrationRealm.getName();
        }

        setTitle();

        llHistory = view.findViewById(R.id.new_farmer_latest_history);

        rvHistory = view.findViewById(R.id.latest_history_rv);

        tvNoData = view.findViewById(R.id.tv_no_farmer_data_label);
        // The empty label starts visible; setupList then decides between it and the list.
        tvNoData.setVisibility(View.VISIBLE);

        // The add button is reused as the buy-cherry button, and the listener in onClickListener
        // sends it to the coffee delivery report.
        btnCache = view.findViewById(R.id.btn_add_new_farmer);
        btnCache.setText(R.string.buy_cherry);

        btnBack = view.findViewById(R.id.btn_back);

        llHeader = view.findViewById(R.id.ll_header);
        viewDivider = view.findViewById(R.id.view_divider);

        // Only cherry clerks and factory managers get the farmer-history label; the other roles
        // keep the layout's own text.
        if (UserRole.CherryClerk.equals(userRole) || UserRole.FactoryManager.equals(userRole)) {
            ((TextView) view.findViewById(R.id.tv_label)).setText(R.string.title_farmer_history);
        }

        // The header and divider are hidden for every role.
        llHeader.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);

        setUpRecyclerView();
    }

    /**
     * Stores the id under the key "tsync_id", which onCreate reads back; the two keys must match.
     */
    public static TransactionHistoryFragment newInstance(String farmerTSyncId) {
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();

        Bundle args = new Bundle();
        args.putString("tsync_id", farmerTSyncId);
        fragment.setArguments(args);

        return fragment;
    }

    private void onClickListener() {
        btnBack.setOnClickListener(view -> goBack());

        // Looks the farmer up again at click time and passes the registration's id rather than its
        // tsync id; if no record matches, the click does nothing.
        btnCache.setOnClickListener(view -> {
            FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTSyncId);
            if (farmerRegistrationRealm != null) {
                gotoFragment(CoffeeDeliveryReportFragment.newInstance(farmerRegistrationRealm.getId()));
            }
        });
    }

    private void setTitle() {
        setTitle(farmerName);
    }

    private void setUpRecyclerView() {
        rvHistory.setHasFixedSize(true);
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the listener routes taps to onClick below; onLongClick is left empty.
        rvHistory.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvHistory, this));

        HistoryAdapter adapter = new HistoryAdapter(getActivity(), history);
        rvHistory.setAdapter(adapter);
        setupList();
    }

    /**
     * A null or empty history shows the no-data label and hides the list container; any entry
     * reverses that.
     */
    private void setupList() {
        if (history != null && history.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            llHistory.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.GONE);
        }
    }

    @Override()
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTSyncId = getArguments().getString("tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_farmer, container, false);
        // The role must be read before initList, because it picks the branch that fills history.
        userRole = Utilities.getUserRole(getActivity());
        initList();
        initView(view);
        onClickListener();
        return view;
    }

    @Override
    public void reload() {

    }

    @Override
    public void awake() {
        // initList replaces history with a new list, so a fresh adapter is set; the old one would
        // still hold the previous list while onClick reads the new one.
        setTitle();
        initList();
        rvHistory.setAdapter(new HistoryAdapter(getActivity(), history));
        setupList();
    }

    @Override
    public void hide() {

    }

    @Override
    public void onDestroy() {
        // Closes the instance only if it is still open; initRealm reopens one if this fragment
        // builds its list again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        // Only logs and returns false, so this fragment adds no back-press handling of its own.
        return false;
    }

    @Override
    public void onClick(View view, int position) {
        // The position maps straight onto history because the adapter was built from the same
        // sorted list.
        NameIdModel nameIdModel = history.get(position);
        if (nameIdModel != null) {
            FragmentNested fragmentToOpen = null;
            // Rows are dispatched by comparing their type name, ignoring case, with the names
            // initList assigned; Survey rows and unknown names return without navigating.
            if (TransactionTypes.SustainabilityAudit.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                fragmentToOpen = AuditSummeryFragment.newInstance(nameIdModel.getTsyncId(), AuditStatus.COMPLETE);
            } else if (TransactionTypes.Survey.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                return;
            } else if (TransactionTypes.RecordDelivery.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                fragmentToOpen = RecordDeliverySummaryFragment.newInstance(nameIdModel.getTsyncId());
            } else if (TransactionTypes.SoilAnalysis.getTypeName().equalsIgnoreCase(nameIdModel.getName())
                    || TransactionTypes.LeafAnalysis.getTypeName().equalsIgnoreCase(nameIdModel.getName())
                    || TransactionTypes.PHAnalysis.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                // Soil, leaf and pH rows all open the same analysis summary, which also receives
                // the farmer's tsync id.
                fragmentToOpen = AnalysisSummaryFragment.newInstance(farmerTSyncId, nameIdModel.getTsyncId());
            } else if (TransactionTypes.ExternalAnalysis.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                fragmentToOpen = ExternalSummaryFragment.newInstance(nameIdModel.getTsyncId());
            } else if (TransactionTypes.Training.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                fragmentToOpen = TrainingSummaryFragment.newInstance(nameIdModel.getTsyncId());
            } else if (TransactionTypes.FarmMapping.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                fragmentToOpen = FarmMappingSummaryFragment.newInstance(nameIdModel.getTsyncId());
            } else if (TransactionTypes.CoffeeDelivery.getTypeName().equalsIgnoreCase(nameIdModel.getName())) {
                // Coffee delivery rows open the confirm screen with both the farmer's and the
                // delivery's tsync ids.
                fragmentToOpen = CoffeeDeliveryConfirmFragment.newInstance(farmerTSyncId, nameIdModel.getTsyncId(), true);
            } else {
                return;
            }
            // Only reached with a non-null fragment, because every branch that assigns none
            // returns early.
            gotoFragment(fragmentToOpen);
        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }
}
