/*
 * Shows the participants of one training record and lets the user add farmers to it, picked either
 * from a farmer list popup or by scanning a QR code, with a signature captured in a dialog for
 * each one. One Realm instance, opened lazily by initRealm and closed in onDestroy, backs the
 * DAOs, the training record and the participant results that the adapter displays. onCreate reads
 * the coop id and training tsync id from the arguments. onCreateView loads data before it builds
 * views, and awake reloads that data when the fragment returns. Draft and submit both copy the
 * current participants into the training record inside a write transaction and then call the
 * navigation listener.
 */
package com.dalrovex.ke.nkgcoffee.features.training.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.dialog.FarmerSelectionDialog;
import com.dalrovex.ke.nkgcoffee.dialog.ParticipantAddDialog;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.FragmentLifeCycle;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.interfaces.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.training.adapter.ParticipantListAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FieldListDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FieldListRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_dao.TrainingParticipantDao;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingParticipantRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.training.training_model.TrainingRealm;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class ParticipantListFragment extends FragmentNested implements FragmentLifeCycle {
    private TextView tvTrainingModuleName;
    private TextView tvTotalFarms;
    private ImageView btnSearch;
    private ImageView btnScanFarm;
    private Button btnDraft;
    private Button btnCancel;
    private Button btnSubmit;
    /**
     * Training tsync id read from the arguments; used to look up the training and its
     * participants, and written onto each new participant.
     */
    private String trainingRealmTsycId;
    /**
     * Coop id read from the arguments (0 when absent); it scopes the farmer popup and the QR
     * lookup and is stored on the training as to_infrastructure_unit when a draft is saved.
     */
    private long coopId;
    private Realm realm;
    /**
     * Participant results returned by the DAO for this training; getParticipants copies them into
     * the training's own list.
     */
    private RealmResults<TrainingParticipantRealm> participantRealms;
    private RecyclerView recyclerView;
    private ParticipantListAdapter adapter;
    private DialogManager alertDialog;
    private TrainingRealm trainingRealm;
    private TrainingParticipantDao trainingParticipantDao;
    private FarmerRegistrationDao farmerRegistrationDao;
    private TrainingDao trainingDao;
    /**
     * Must be set through setListener before any button is pressed, because the back, draft and
     * submit handlers call it without a null check.
     */
    private NavigationItemClickListener listener;

    public ParticipantListFragment() {
    }

    /**
     * Replaces the training's participant list with the current results and leaves the draft and
     * complete flags untouched; it does nothing when the training was not found.
     */
    private void completeTransaction(){
        initRealm();
        if (trainingRealm != null){
            realm.beginTransaction();
            trainingRealm.setParticipants(getParticipants());
            realm.commitTransaction();
        }
    }
    /**
     * Must run before initView on first creation, because setUpRecyclerView hands
     * participantRealms to the adapter; either lookup may return null, and later code checks for
     * that.
     */
    private void initList() {
        initRealm();
        trainingRealm = trainingDao.findTrainingById(trainingRealmTsycId);
        participantRealms = trainingParticipantDao.findTrainingParticipant(trainingRealmTsycId);
    }

    /**
     * Reopens Realm only when it is null or closed, but rebuilds the DAOs on every call so they
     * are always bound to the current instance.
     */
    private void initRealm(){
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm!= null){
            trainingParticipantDao = new TrainingParticipantDao(realm);
            trainingDao = new TrainingDao(realm);
            farmerRegistrationDao=new FarmerRegistrationDao(realm);
        }
    }

    private void initView(View view){
        setTitle();
        alertDialog = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        tvTrainingModuleName = view.findViewById(R.id.tvTrainingModuleName);
        tvTotalFarms = view.findViewById(R.id.tvTotalFarms);
        btnSearch = view.findViewById(R.id.btnSearch);
        btnScanFarm = view.findViewById(R.id.btnScanFarm);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnDraft = view.findViewById(R.id.btnDraft);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        setUpRecyclerView(view);
        btnCancel.setText(getString(R.string.back));
        btnSubmit.setText(getString(R.string.submit));
    }
    /**
     * The "coop" and "tsync_id" keys must match the keys read back in onCreate.
     */
    public static ParticipantListFragment newInstance(long coopId, String tsyncId) {
        ParticipantListFragment fragment = new ParticipantListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("coop", coopId);
        bundle.putString("tsync_id", tsyncId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onClickedListener() {
        btnScanFarm.setOnClickListener(view -> showScanView());
        // The popup lists farmers of this coop; a null selection is ignored, and a real one goes
        // through the duplicate check in showAddParticipantPopUp.
        btnSearch.setOnClickListener(view -> alertDialog.showShowFarmerListPopUp(coopId, new FarmerSelectionDialog.DialogListener() {
            @Override
            public void onClickAdd(FarmerRegistrationRealm farmerRegistrationRealm) {
                if (farmerRegistrationRealm != null)
                    showAddParticipantPopUp(farmerRegistrationRealm);
            }

            @Override
            public void onClickCancel() {

            }
        }, getString(R.string.search)));
        btnCancel.setOnClickListener(view -> listener.onClickLeft());
        // saveAsDraft runs before validation, so the draft is stored even when the alert is shown;
        // navigation to the draft step happens only when validateData passes.
        btnDraft.setOnClickListener(view -> {
            saveAsDraft();
            if (validateData())
                listener.onClickDraft();
            else alertDialog.showSimpleAlert(getActivity().getString(R.string.alert), getString(R.string.add_atleast_one_farm), null);
        });      btnSubmit.setOnClickListener(view -> {
            // Submit writes the participants without running validation or changing any status
            // flags, then hands control to the listener.
            completeTransaction();
            listener.onClickRight();
        });
    }

    private void saveAsDraft() {
        initRealm();
        if (trainingRealm != null){
            realm.beginTransaction();
            trainingRealm.setParticipants(getParticipants());
            // Keeps the first draft time: a training saved as a draft at T1 and again at T2 keeps
            // draft_time T1, while a non-draft training gets the current millis.
            trainingRealm.setDraft_time(trainingRealm.is_draft() ? trainingRealm.getDraft_time() : System.currentTimeMillis());
            trainingRealm.setTo_infrastructure_unit(coopId);
            trainingRealm.setIs_draft(true);
            trainingRealm.setComplete(false);
            trainingRealm.setSync(false);
            // Each save stamps on_spot_update_time from UserTrueTime, whereas draft_time above
            // comes from System.currentTimeMillis.
            trainingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            realm.commitTransaction();
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.list_of_farms));
    }

    /**
     * Appends a space and the count to the total_farms string, so a count of 3 yields that text
     * followed by " 3".
     */
    private void setTotalNumberOfFarms(int totalFarms){
        tvTotalFarms.setText(getString(R.string.total_farms)+" "+totalFarms);
    }
    private void setUpRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // participantRealms may be null here if initList found nothing; setupList feeds data to
        // the adapter only when it is non-null.
        adapter = new ParticipantListAdapter(participantRealms, getActivity());
        recyclerView.setAdapter(adapter);
        setupList();
    }

    private void setupList() {
        if (trainingRealm != null){
            tvTrainingModuleName.setText(trainingRealm.getTraining_module_name());
        }
        if (participantRealms != null) {
            adapter.updateData(participantRealms);
            // The count comes from the adapter, so it matches what the list shows.
            setTotalNumberOfFarms(adapter.getItemCount());
        }
    }

    private void showAddParticipantPopUp(FarmerRegistrationRealm farmerRegistrationRealm){
        initRealm();
        // Looks for an existing participant for this training and farmer id; if one is found, the
        // participant_exists alert is shown instead of the signature dialog, so this path never
        // adds the same farmer twice to a training.
        TrainingParticipantRealm participantRealm = trainingParticipantDao.findParticipantForFarm(trainingRealmTsycId,farmerRegistrationRealm.getId());
        if (participantRealm == null) {
            alertDialog.showAddParticipant(new ParticipantAddDialog.DialogListener() {
                @Override
                public void onClickAdd(String imageEncode) {
                    // Inside one transaction: creates the participant, copies the farmer id, name
                    // and public code (as description), links it to the training, saves the
                    // signature image under the participant's tsync id and looks up the PhotoRealm
                    // by the returned tsync id. If no photo is found, the participant is saved
                    // without a signature. The record is marked complete and unsynced.
                    try {
                            realm.beginTransaction();
                            TrainingParticipantRealm trainingParticipantRealm = trainingParticipantDao.createParticipant(getActivity());
                            trainingParticipantRealm.setObject_id(farmerRegistrationRealm.getId());
                            trainingParticipantRealm.setName(farmerRegistrationRealm.getName());
                            trainingParticipantRealm.setDescription(farmerRegistrationRealm.getPublic_code());
                            trainingParticipantRealm.setTraining_realm_tsync_id(trainingRealmTsycId);
                            String imageTsync = ResponseHandler.saveImageResponse(getActivity(),trainingParticipantRealm.getTsync_id(),"signature",imageEncode,0L);
                            PhotoRealm photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id", imageTsync).findFirst();
                            if (photoRealm != null)
                                trainingParticipantRealm.setSignature(photoRealm);
                            trainingParticipantRealm.setComplete(true);
                            trainingParticipantRealm.setSync(false);
                            realm.commitTransaction();
                        // Refreshes the total after the commit from the adapter's current item
                        // count.
                        setTotalNumberOfFarms(adapter.getItemCount());
                    } catch (Exception e) {
                        // Any failure cancels the open transaction so Realm is not left in a write
                        // state; the error is only printed.
                        if (realm.isInTransaction())
                            realm.cancelTransaction();
                        e.printStackTrace();
                    }
                }
            }, farmerRegistrationRealm.getName(), farmerRegistrationRealm.getPublic_code());
        } else {
            alertDialog.showSimpleAlert(getActivity().getString(R.string.alert), getString(R.string.participant_exists), null);

        }
    }
    private void showScanView(){
        alertDialog.showScannerView(result -> {
            // Blank scan text and a code that matches no farmer in this coop both produce the same
            // farm_not_found alert.
            if (Validator.blankCheck(result.getText())) {
                FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.checkQR(result.getText(),coopId);
                if ( farmerRegistrationRealm != null){
                    showAddParticipantPopUp(farmerRegistrationRealm);
                }else {
                    alertDialog.showSimpleAlert(getActivity().getString(R.string.alert), getActivity().getString(R.string.farm_not_found), null);
                }
            } else {
                alertDialog.showSimpleAlert(getActivity().getString(R.string.alert), getActivity().getString(R.string.farm_not_found), null);

            }
        });
    }

    /**
     * Returns true when the training has at least one participant or at least one FieldListRealm
     * stored under its tsync id; it returns false when the training was not found.
     */
    private boolean validateData(){
        initRealm();
        if (trainingRealm != null) {
            RealmResults<FieldListRealm> fieldListRealms = new FieldListDao(realm).findAllByTSyncId(trainingRealm.getTsync_id());
            if ((trainingRealm != null && trainingRealm.getParticipants().size() > 0)
                    || (fieldListRealms != null && fieldListRealms.size() > 0))
                return true;
        }
        return false;
    }


    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }

    @Override
    public void reload() {

    }

    /**
     * Reloads the training and participants and refreshes the labels; it is called from
     * onResumeFragment each time the fragment resumes.
     */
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
        // Without arguments, the tsync id stays null and coopId stays 0, so the lookups in
        // initList find nothing to show.
        if (getArguments() != null) {
            trainingRealmTsycId = getArguments().getString("tsync_id");
            coopId = getArguments().getLong("coop");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_participant_list, container, false);
        // Data is loaded before the views, because setUpRecyclerView and setupList read
        // trainingRealm and participantRealms.
        initList();
        initView(view);
        onClickedListener();
        return view;
    }

    @Override
    public void onResumeFragment() {
        awake();
        // The keyboard is hidden only when the fragment is attached and visible.
        if (getActivity() != null && isVisible())
            BaseUtility.hideKeyBoard(getContext(), getActivity().getWindow().getCurrentFocus());
    }

    @Override
    public void onDestroy() {
        // Closing Realm here also invalidates trainingRealm and participantRealms; any later use
        // goes through initRealm again.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Copies the results into a new unmanaged RealmList; null or empty results give an empty list,
     * which then clears the training's participants when it is saved.
     */
    public RealmList<TrainingParticipantRealm> getParticipants(){
        RealmList<TrainingParticipantRealm> participants = new RealmList<>();
        if (participantRealms != null && participantRealms.size() > 0)
            participants.addAll(participantRealms.subList(0,participantRealms.size()));
        return participants;
    }
}
