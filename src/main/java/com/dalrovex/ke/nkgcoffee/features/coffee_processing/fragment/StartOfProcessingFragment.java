/*
 * Lets the user start a coffee processing record by choosing a cherry type, a delivery date, one
 * or more factories and a weight, then routes it to the next processing step. onResume finds or
 * creates the CoffeeProcessRealm record, and initData then fills the spinners and fields from it.
 * Changes to type, date and factory write straight into that record. They also recompute the
 * weight from the date-based delivery cache. On Next the input is validated and the record is
 * completed. A cherry product coded MBuni then gets washing and parchment records and goes to
 * MBuni storage, while one coded Cherry goes to hopper processing. Back offers to delete the
 * record.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dalrovex.auth.utility.DeprecatedUIUtility;
import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductCodes;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.ProcessingUtil;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.OnUserItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.MultiSelectSpinner;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_dao.DataBasedDeliveryCacheDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * All state lives in fields shared by the listeners below, so the Realm, the record and the
 * selection fields must be set up (onCreateView, then onResume) before any listener can fire.
 */
public class StartOfProcessingFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {

    private View view;
    private Spinner spCoffeeType;
    private MultiSelectSpinner multiSelectSpinnerFactory;
    private EditText etKg, etDate;
    private ImageView ivDate;
    private Button btnNext, btnBack;

    private Realm realm;
    private DialogManager dialogManager;
    /**
     * Factory id passed through newInstance; a value of zero or less, with no tsync id, makes
     * getProcessingRealm create a new record.
     */
    private long factoryId;
    /**
     * processingTSync identifies the record being edited and is overwritten once a record is found
     * or created; errorMessage is rebuilt on every isValid call.
     */
    private String processingTSync, errorMessage;
    /**
     * Selected factory ids, kept in step with the multi-select spinner and cleared whenever the
     * factory list is rebuilt.
     */
    private List<Long> factoryIds = new ArrayList<>();
    /**
     * Selected cherry product id: 0 before any choice, -1 for the placeholder row, positive for a
     * real product.
     */
    private long coffeeTypeId;
    private long deliveryDate;
    /**
     * Weight used by validation; Next replaces it with the typed value, so a hand-edited weight
     * takes precedence over the cache total.
     */
    private double totalKG = 0;
    private CoffeeProcessRealm coffeeProcessRealm;
    private CoffeeProcessDao coffeeProcessDao;
    private FactoryDao factoryDao;
    private ArrayList<NameIdModel> coffeeTypes;
    private AgroProductDao agroProductDao;

    /**
     * Both values travel in the argument bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static StartOfProcessingFragment newInstance(long factoryId, String tSync) {
        StartOfProcessingFragment fragment = new StartOfProcessingFragment();
        Bundle args = new Bundle();
        args.putLong("id", factoryId);
        args.putString("tsync_id", tSync);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            factoryId = bundle.getLong("id");
            // Defaults to an empty string when the key is absent, which getProcessingRealm treats
            // as "no existing record".
            processingTSync = bundle.getString("tsync_id", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_processing_delivery_details, container, false);
        // Dialogs are hosted on the activity's fragment manager, so they outlive view changes
        // inside this nested fragment.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        initView();
        // initRealm must run before onResume, because the listeners wired next use the DAOs it
        // creates.
        initRealm();
        setTitle();
        onClickListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The record is resolved before initData, since loadSpinnerData and the date and weight
        // fields read from coffeeProcessRealm.
        getProcessingRealm();
        initData();
    }

    @Override
    public void onDestroy() {
        // Closing the Realm here invalidates the record and DAOs held in fields; onResume reopens
        // it through initRealm if the fragment is reused.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    private void initView() {
        spCoffeeType = view.findViewById(R.id.spCoffeeType);
        multiSelectSpinnerFactory = view.findViewById(R.id.multiSelectSpinnerFactory);
        multiSelectSpinnerFactory.setEnabled(false);
        etKg = view.findViewById(R.id.etKg);
        ivDate = view.findViewById(R.id.ivDate);
        etDate = view.findViewById(R.id.etDate);

        btnNext = view.findViewById(R.id.btnNext);
        btnBack = view.findViewById(R.id.btnBack);
    }

    private void setTitle() {
        setTitle(getString(R.string.coffee_delivery));
    }

    private void initRealm() {
        // Opens a Realm only when none is open, so repeated calls from onCreateView and onResume
        // share one instance; the DAOs are rebuilt on each call against it.
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null) {
            coffeeProcessDao = new CoffeeProcessDao(realm);
            factoryDao = new FactoryDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    private void getProcessingRealm() {
        initRealm();
        // Three cases: a known tsync id loads that record; no id and no factory creates a fresh
        // record in its own transaction; otherwise the record is looked up by factory.
        if (Validator.isStringValid(processingTSync)) {
            coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(processingTSync);
        } else {
            if (factoryId <= 0) {
                realm.beginTransaction();
                coffeeProcessRealm = coffeeProcessDao.createCoffeeProcess(getActivity());
                coffeeProcessRealm.setActionTime(System.currentTimeMillis());
                realm.commitTransaction();
            } else {
                coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessByFactory(factoryId);
            }
        }
        // Storing the tsync id means a second onResume finds the same record instead of creating
        // another. For example, newInstance(0, "") creates one record on first resume and reloads
        // it by id afterwards.
        if (coffeeProcessRealm != null)
            processingTSync = coffeeProcessRealm.getTsyncId();
    }

    private void initData() {
        loadSpinnerData();
        if (coffeeProcessRealm != null) {
            // A stored date of 0 means none was chosen, so the field shows the time substractTime
            // derives from the current time and 24.
            deliveryDate = coffeeProcessRealm.getDeliveryDate() != 0 ? coffeeProcessRealm.getDeliveryDate() : DataFormatter.substractTime(System.currentTimeMillis(), 24);
            etDate.setText(DataFormatter.getFormattedDateTime(deliveryDate, "dd/MM/yyyy"));
            // The saved weight is shown only when the record holds a valid string; otherwise the
            // field keeps whatever it had.
            if (Validator.isStringValid(coffeeProcessRealm.getKgs()))
                etKg.setText(DataFormatter.formatTwoDecimalPoint(coffeeProcessRealm.getKgs()));
        }
    }

    //listeners
    private void onClickListener() {
        btnBack.setOnClickListener(view -> cancelTransaction());

        btnNext.setOnClickListener(view -> {
            // The typed weight is parsed and rounded before isValid runs, because isValid rejects
            // a totalKG of zero or less.
            totalKG = DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(etKg.getText().toString()));
            if (isValid()) {
                completeTransaction();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.invalid_data), errorMessage, () -> {
                });
            }
        });

        ivDate.setOnClickListener(view -> pickDate());
    }

    private void cancelTransaction() {
        // Only the green button acts; it deletes the record asynchronously and then leaves the
        // screen.
        dialogManager.showCommonDialog(
                getString(R.string.cancel_from_progress),
                getString(R.string.cancel_tick),
                "",
                "",
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        deleteProcessing();
                    }

                    @Override
                    public void onClickWhite() {
                    }
                });
    }

    private void completeTransaction() {
        try {
            // The chosen cherry product drives the whole step; if it cannot be found nothing is
            // saved and no message is shown.
            AgroProductRealm cherryRealm = agroProductDao.findByType(AgroProductTypes.CherryType.name(), coffeeTypeId);
            if (cherryRealm != null) {
                // The parchment product is the one assigned to the cherry's code. For MBuni it is
                // required, because its name and id are copied into the parchment record below.
                AgroProductRealm parchmentRealm = agroProductDao.findByAssignedType(AgroProductTypes.ParchmentType.name(), cherryRealm.getAssigned_code());
                if (parchmentRealm == null && AgroProductCodes.MBuni.name().equalsIgnoreCase(cherryRealm.getAssigned_code())) {
                    DeprecatedUIUtility.setSnackBar(
                            getActivity().findViewById(android.R.id.content),
                            getString(R.string.parchment_type_not_configured_alert),
                            Snackbar.LENGTH_SHORT,
                            getResources().getColor(R.color.black),
                            getResources().getColor(R.color.white));
                    // Leaves without saving anything, so the record stays incomplete.
                    goBack();
                } else {
                    realm.beginTransaction();
                    coffeeProcessRealm.setDeliveryDate(deliveryDate);
                    if (coffeeTypeId != -1)
                        coffeeProcessRealm.setCherryType(coffeeTypeId);
                    // Stored factories are replaced only when some are selected, so an empty
                    // selection keeps the previous list.
                    if (factoryIds.size() > 0) {
                        coffeeProcessRealm.getFactories().clear();
                        coffeeProcessRealm.getFactories().addAll(factoryIds);
                    }
                    // Factory names are derived after the id list is updated so they match the ids
                    // just written.
                    coffeeProcessRealm.setFactory_names(ProcessingUtil.getFactoryNames(realm, coffeeProcessRealm));
                    coffeeProcessRealm.setCherry_type_name(cherryRealm.getName());
                    coffeeProcessRealm.setKgs(DataFormatter.formatTwoDecimalPoint(etKg.getText().toString()));
                    coffeeProcessRealm.setCumulatedKgs("0");
                    // The record's existing location is passed in so LocationUtility can build the
                    // value from it and the updated location.
                    coffeeProcessRealm.setLocation(LocationUtility.getLocationRealm(
                            realm,
                            getActivity(),
                            coffeeProcessRealm.getLocation(),
                            getUpdatedLocation()));
                    // Marks the record complete and unsynced in the same transaction as the data,
                    // so a sync never sees half-written fields.
                    coffeeProcessRealm.setComplete(true);
                    coffeeProcessRealm.setSync(false);
                    coffeeProcessRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                    realm.commitTransaction();

                    if (coffeeProcessRealm != null) {
                        if (AgroProductCodes.MBuni.name().equalsIgnoreCase(cherryRealm.getAssigned_code())) {
                            // start M-Buni Processing
                            final String[] parchmentTsync = {""};
                            final String[] processingTsync = {coffeeProcessRealm.getTsyncId()};
                            // Parchment name and id are read here on the UI thread, because Realm
                            // objects from this instance cannot be used inside the background
                            // transaction.
                            String parchmentName = parchmentRealm.getName();
                            long parchmentType = parchmentRealm.getId();

                            realm.executeTransactionAsync(r -> {
                                // The record is fetched again through the background Realm r by
                                // tsync id for the same reason.
                                CoffeeProcessRealm process = new CoffeeProcessDao(r).findCoffeeProcessById(processingTsync[0]);
                                if (process != null) {
                                    WashingProcessingRealm washRealm = new WashingProcessingDao(r).createWashingProcess(getActivity());
                                    washRealm.setProcessing(process.getTsyncId());
                                    washRealm.setCherry_type(coffeeTypeId);
                                    washRealm.setAction_time(System.currentTimeMillis());
                                    washRealm.setWashing_date(System.currentTimeMillis());
                                    washRealm.setLocation(LocationUtility.getLocationRealm(r, getActivity(), washRealm.getLocation(), getUpdatedLocation()));
                                    washRealm.setComplete(true);
                                    washRealm.setSync(false);
                                    washRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

                                    // The parchment record links to the washing record through the
                                    // washing tsync id, and the washing record links to the
                                    // process; together they form the chain the storage screen
                                    // follows.
                                    ParchmentProcessingRealm parchmentProcessingRealm = new ParchmentProcessingDao(r).createParchmentProcess(getActivity());
                                    parchmentTsync[0] = parchmentProcessingRealm.getTsync_id();
                                    parchmentProcessingRealm.setWashing(washRealm.getTsync_id());
                                    parchmentProcessingRealm.setDelivery_date(process.getDeliveryDate());
                                    parchmentProcessingRealm.setCherry_type_name(process.getCherry_type_name());
                                    parchmentProcessingRealm.setAction_time(System.currentTimeMillis());
                                    parchmentProcessingRealm.setStatus(ParchmentStage.PROCESSING.getStageCode());
                                    parchmentProcessingRealm.setComplete(true);
                                    parchmentProcessingRealm.setSync(false);
                                    parchmentProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                                    parchmentProcessingRealm.setParchment_type(parchmentType);
                                    parchmentProcessingRealm.setParchment_name(parchmentName);

                                    // The process is marked COMPLETE as a draft, since the washing
                                    // and parchment steps were created for it here.
                                    process.setDraftStage(ProcessingStage.COMPLETE.getStageCode());
                                }
                            }, () -> gotoFragment(MBuniStorageProcessingFragment.newInstance(parchmentTsync[0], false)), Throwable::printStackTrace);

                        } else if (AgroProductCodes.Cherry.name().equalsIgnoreCase(cherryRealm.getAssigned_code())) {
                            // start Hopper Processing
                            realm.executeTransaction(r -> coffeeProcessRealm.setDraftStage(ProcessingStage.NO_STAGE.getStageCode()));
                            gotoFragment(HopperProcessingFragment.newInstance(
                                    coffeeProcessRealm.getTsyncId(),
                                    coffeeProcessRealm.getKgs(), false));
                        }
                    }
                    // For MBuni this runs as soon as the async transaction is scheduled, not after
                    // it commits.
                    Utilities.callInstantSync(getActivity());
                }
            }
        } catch (Exception ex) {
            // Any open transaction is cancelled and the exception printed; no message is shown to the user.
            if (realm != null && realm.isInTransaction())
                realm.cancelTransaction();
            // A transaction opened by the save block is cancelled first so the Realm is not left
            // mid-transaction.
            ex.printStackTrace();
        }
    }

    private void deleteProcessing() {
        // Deletion runs in the background by tsync id, and the screen is left only after it
        // succeeds.
        realm.executeTransactionAsync(r -> {
            CoffeeProcessRealm coffeeProcessRealm = new CoffeeProcessDao(r).findCoffeeProcessById(processingTSync);
            if (coffeeProcessRealm != null) {
                ProcessingUtil.deleteProcessingRealm(r, coffeeProcessRealm.getTsyncId());
            }
        }, () -> {
            Utilities.callInstantSync(getActivity());
            goBack();
        }, Throwable::printStackTrace);
    }

    private void pickDate() {
        // The picker is limited to dates from 0 to the end of today, starting at the current
        // delivery date.
        long endOfDay = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
        DateTimeUtility.showFilteredDatePicker(getActivity(), d -> {
            deliveryDate = d;
            realm.beginTransaction();
            // The date is saved immediately so it persists even if the user leaves before pressing
            // Next.
            coffeeProcessRealm.setDeliveryDate(deliveryDate);
            realm.commitTransaction();
            Utilities.setDateInEditText(d, etDate);
            // The weight is recomputed before the factory list is rebuilt, so it uses the
            // factories chosen before setFactorySpinnerItems clears factoryIds.
            setDeliveredKG();
            setFactorySpinnerItems();
        }, deliveryDate, 0, endOfDay);
    }

    private void setDeliveredKG() {
        try {
            totalKG = 0;
            // Without a real cherry type and at least one factory the total stays 0, and 0.0 is
            // written to the field and the record.
            if (coffeeTypeId > 0 && factoryIds.size() > 0) {
                DataBasedDeliveryCacheDao deliveryCacheDao = new DataBasedDeliveryCacheDao(realm);
                RealmQuery<DateBasedDeliveryCacheRealm> deliveryQuery = deliveryCacheDao.findDeliveryReportforCoffee(coffeeTypeId, deliveryDate);

                boolean firstTime = true;
                boolean isOrRequired = false;
                for (long factoryId : factoryIds) {
                    if (!firstTime) {
                        deliveryQuery = deliveryQuery.or();
                    } else {
                        // The factory conditions are wrapped in a group so they are ORed together
                        // but ANDed with the type and date filter. For factories [3, 7] the query
                        // becomes base AND (factory == 3 OR factory == 7).
                        deliveryQuery.beginGroup();
                        isOrRequired = true;
                    }
                    deliveryQuery = deliveryQuery.equalTo("factory", factoryId);
                    firstTime = false;
                }
                for (DateBasedDeliveryCacheRealm deliveryRealm : (isOrRequired ? deliveryQuery.endGroup() : deliveryQuery).findAll()) {
                    // Each matching cache row adds its cumulated weight; rows for other factories
                    // or dates are excluded by the query.
                    totalKG += deliveryRealm.getCumulated_weight_value();
                }
            }

            etKg.setText(String.valueOf(DataFormatter.formatTwoDecimalPoint(totalKG)));
            realm.beginTransaction();
            // The record stores the weight as a formatted string taken back from the field,
            // matching what the user sees.
            coffeeProcessRealm.setKgs(DataFormatter.formatTwoDecimalPoint(etKg.getText().toString()));
            realm.commitTransaction();
        } catch (Exception ex) {
            if (realm.isInTransaction())
                realm.cancelTransaction();
            ex.printStackTrace();
        }
    }

    private void setFactorySpinnerItems() {
        // Rebuilding the list also drops the current selection, so factoryIds is emptied to match.
        factoryIds.clear();

        ArrayList<NameIdModel> factoryModels = new ArrayList<>();
        // A placeholder with id -1 is always the first entry.
        factoryModels.add(new NameIdModel(-1, getString(R.string.select_name)));
        boolean isFactorySpinnerEnabled = multiSelectSpinnerFactory.isEnabled();
        // The factory spinner is enabled only once a real cherry type is chosen, since factories
        // are listed by the type delivered on the date.
        if (coffeeTypeId > 0) {
            if (!isFactorySpinnerEnabled)
                multiSelectSpinnerFactory.setEnabled(true);
            DataBasedDeliveryCacheDao deliveryCacheDao = new DataBasedDeliveryCacheDao(realm);
            RealmResults<DateBasedDeliveryCacheRealm> deliveryCacheRealms = deliveryCacheDao.findDistinctFactoriesForTypeOnDay(coffeeTypeId, deliveryDate);
            if (deliveryCacheRealms != null && deliveryCacheRealms.size() > 0) {
                for (DateBasedDeliveryCacheRealm deliveryCacheRealm : deliveryCacheRealms) {
                    long factoryId = deliveryCacheRealm.getFactory();
                    // Names come from the factory table, one entry per distinct factory that has
                    // deliveries of this type on the selected day.
                    factoryModels.add(new NameIdModel(factoryId, factoryDao.findById(factoryId).getName()));
                }
            }
        } else {
            if (isFactorySpinnerEnabled)
                multiSelectSpinnerFactory.setEnabled(false);
        }
        multiSelectSpinnerFactory.setItems(factoryModels, "name");
    }

    //load data
    @SuppressWarnings("unchecked")
    private void loadSpinnerData() {
        // Runs before the cherry-type listener is attached, while coffeeTypeId is still unchanged.
        setFactorySpinnerItems();

        coffeeTypes = new ArrayList<>();

        RealmResults<AgroProductRealm> agroProductRealmResults = agroProductDao.findAllByType(AgroProductTypes.CherryType.name());
        coffeeTypes.clear();
        for (AgroProductRealm agroProductType : agroProductRealmResults) {
            coffeeTypes.add(new NameIdModel(
                    agroProductType.getId(),
                    agroProductType.getName(),
                    agroProductType.getTsync_id()));
        }
        // The placeholder row carries id -1, which the listeners treat as "no type" and never
        // store.
        coffeeTypes.add(new NameIdModel(-1, getString(R.string.select_coffee_type), ""));

        NameIdListAdapter coffeeTypeAdapter = new NameIdListAdapter(getActivity(), R.layout.spinner_row, R.id.tvCode, coffeeTypes);
        spCoffeeType.setAdapter(coffeeTypeAdapter);
        spCoffeeType.setSelection(coffeeTypeAdapter.getCount());
        // Existing listeners are removed before the new ones are attached.
        spCoffeeType.setOnItemSelectedListener(null);
        multiSelectSpinnerFactory.setOnItemSelectedListener(null);

        final OnUserItemSelectedListener itemSelectedListener = new OnUserItemSelectedListener((item, position) -> {
            coffeeTypeId = coffeeTypes.get(position).getId();
            setDeliveredKG();
            // Rebuilding the factory list for the new type clears the factory selection, after the
            // weight has been recomputed with it.
            setFactorySpinnerItems();

            realm.beginTransaction();
            if (coffeeTypeId != -1)
                coffeeProcessRealm.setCherryType(coffeeTypeId);
            realm.commitTransaction();
        });
        // The same listener object receives both touch and selection events from the cherry-type
        // spinner.
        spCoffeeType.setOnTouchListener(itemSelectedListener);
        spCoffeeType.setOnItemSelectedListener(itemSelectedListener);

        multiSelectSpinnerFactory.setListener(new MultiSelectSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIds(List<Long> ids) {
                factoryIds.clear();
                // Stored factories are updated only for a non-empty selection, so clearing the
                // spinner leaves the record's list unchanged.
                if (ids.size() > 0)
                    factoryIds.addAll(ids);

                setDeliveredKG();

                if (factoryIds.size() > 0) {
                    realm.beginTransaction();
                    coffeeProcessRealm.getFactories().clear();
                    coffeeProcessRealm.getFactories().addAll(factoryIds);
                    realm.commitTransaction();
                }
            }
        });

        if (coffeeProcessRealm != null) {
            // A cherry type of 0 means none was saved, so the spinner keeps its default.
            if (coffeeProcessRealm.getCherryType() != 0)
                spCoffeeType.setSelection(Utilities.getItemPositionById(coffeeTypes, coffeeProcessRealm.getCherryType()));

            if (coffeeProcessRealm.getFactories() != null && coffeeProcessRealm.getFactories().size() > 0) {
                // Restored factories are selected by name and copied into factoryIds, so Next can
                // succeed without re-picking them.
                multiSelectSpinnerFactory.setSelection(ProcessingUtil.getFactoryNames(realm, coffeeProcessRealm.getFactories()));
                factoryIds.clear();
                factoryIds.addAll(coffeeProcessRealm.getFactories());
            }
        }
    }

    private boolean isValid() {
        errorMessage = getResources().getString(R.string.follow_fields_needs_attention);
        boolean isValid = true;

        if (deliveryDate == 0) {
            // The first failed check adds no comma; each later failure prefixes one. With no date
            // and no factories the message ends "...\nDelivery,\nMapped factory" (labels with
            // their colons removed).
            errorMessage = errorMessage + "\n" + getString(R.string.delivery_hashtag).replace(":", "");
            isValid = false;
        }

        if (coffeeTypeId <= 0) {
            errorMessage = isValid ? errorMessage : errorMessage + ",";
            errorMessage = errorMessage + "\n" + getString(R.string.cherry_type).replace(":", "");
            isValid = false;
        }

        if (factoryIds.size() <= 0) {
            errorMessage = isValid ? errorMessage : errorMessage + ",";
            errorMessage = errorMessage + "\n" + getString(R.string.mapped_factory_hashtag).replace(":", "");
            isValid = false;
        }

        if (!Validator.isStringValid(etKg.getText().toString())) {
            errorMessage = isValid ? errorMessage : errorMessage + ",";
            errorMessage = errorMessage + "\n" + getString(R.string.kgs_hashtag).replace(":", "");
            isValid = false;
        }

        // The weight and duplicate checks run only when every field is present, so their messages
        // are never mixed with missing-field messages.
        if (isValid) {
            if (totalKG <= 0) {
                errorMessage = errorMessage + "\n" + getString(R.string.total_delivery_kgs_greater_zero);
                isValid = false;
            }

            // validate if the factories are not selected in the same delivery previously
            RealmResults<CoffeeProcessRealm> previousCoffeeProcessed = coffeeProcessDao.findCoffeeProcessDelivery(coffeeProcessRealm.getTsyncId(), coffeeTypeId, deliveryDate);
            Set<Long> factoryIdsUsed = new TreeSet<>();
            for (CoffeeProcessRealm process : previousCoffeeProcessed)
                factoryIdsUsed.addAll(process.getFactories());

            for (long factoryId : factoryIds) {
                if (factoryIdsUsed.contains(factoryId)) {
                    errorMessage = isValid ? errorMessage : errorMessage + ",";
                    errorMessage = errorMessage + "\n" + getString(R.string.already_used_factories);
                    isValid = false;
                    // Stops at the first reused factory so the message is added only once.
                    break;
                }
            }
        }

        return isValid;
    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void awake() {
        // Restores this screen's title when it becomes visible again inside the nested fragment
        // manager.
        setTitle();
    }
}
