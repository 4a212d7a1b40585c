/*
 * Presents one page of a paged expense entry flow, in which each page edits a single expense
 * breakdown record stored in Realm. The form takes one of two shapes: an agronomist expense
 * (activity, expense, coop) or a factory expense (account, item, season). The page number and
 * parent expense id come from the arguments and locate or create the breakdown. Spinner selections
 * and an optional photo are held in fields until a save button validates the form and writes
 * everything in one Realm transaction. Navigation after a save goes to a
 * NavigationItemClickListener supplied by the host through setListener.
 */
package com.dalrovex.ke.nkgcoffee.features.expenses.factory.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.DescriptorType;
import com.dalrovex.ke.nkgcoffee.enums.ExpenseType;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener.NavigationItemClickListener;
import com.dalrovex.ke.nkgcoffee.features.expenses.factory.listener.PageNavigationListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing_old.SeasonRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.AccountDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_dao.ExpenseBreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.AccountRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.expense.expense_model.ExpenseBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

public class ExpensesFragment extends FragmentNested implements PageNavigationListener, IPhotoEvents {

    private FloatingActionButton fabAddAnother;
    private Button btnBack;
    private Button btnNext;

    private RelativeLayout layoutAddAnother;
    private RelativeLayout rlPhotoAndComment;

    private LinearLayout layoutCalendar;
    private LinearLayout layoutCoffeeProcessingHeader;
    private LinearLayout llSeason;

    private EditText etExpense;
    private EditText etAmount;
    private EditText etComment;
    private EditText etDate;
    private EditText etPhotoComment;

    private Spinner spActivityOrAccount;
    private Spinner spCoopOrSeason;

    private TextView tvWashingStation;
    private TextView tvActivityOrAccount;
    private TextView tvExpense;
    private TextView tvAmount;
    private TextView tvCoopOrSeason;
    private TextView tvDate;
    private TextView tvAddAnother;

    private ImageView ivCalender;
    private ImageView ivCamera;

    /**
     * Receives back, save and add-another events; each use is null-checked, so without setListener
     * the buttons still validate and save but do not navigate.
     */
    private NavigationItemClickListener listener;

    /**
     * One Realm opened by initRealm and closed in onDestroy; the DAOs, breakdownRealm and
     * photoRealm all belong to it.
     */
    private Realm realm;
    private FactoryDao factoryDao;
    private CoopDao coopDao;
    private AccountDao accountDao;
    private ExpenseBreakdownDao expenseBreakdownDao;
    private ExpenseBreakdownRealm breakdownRealm;
    private ExpenseType expenseType;

    private String expenseTsyncId;
    private String errorMessage;

    /**
     * Picked expense date in epoch milliseconds. It starts at the stored expense date when there
     * is one, otherwise at the time the fragment was created, and is also the picker's initial date.
     */
    final long[] dateLong = new long[]{System.currentTimeMillis()};
    private DialogManager dialogManager;

    /**
     * Breakdown number within the parent expense; together with expenseTsyncId it selects which
     * breakdown this page edits.
     */
    private Long pageNumber = 0L;

    private ArrayList<NameIdModel> coopList;
    private ArrayList<NameIdModel> seasonList;
    private ArrayList<NameIdModel> activityList;

    private ArrayList<NameIdModel> accountList;

    private PhotoRealm photoRealm;
    /**
     * Last photo handed to onPhotoReceived; saveData replays it when originalPath is non-empty so
     * the photo is linked again before the record is saved.
     */
    private String phototsyncId = "";
    private String originalPath = "", thumbnailPath = "";
    /**
     * Ids taken from spinner selections: 0 until something is chosen, -1 when the trailing
     * "Select" entry is chosen; isValid treats any value of 0 or less as missing.
     */
    private long accountId;
    private long activityId;
    private long seasonId;
    private long coopId;

    /**
     * The breakdown number is stored under the "bundle_key_breakdown_tsync_id" key, and onCreate
     * reads that key back into pageNumber.
     */
    public static ExpensesFragment newInstance(ExpenseType expenseType, String expenseTsyncId, long breakdownNo) {
        ExpensesFragment fragment = new ExpensesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_expense_type", expenseType);
        bundle.putString("bundle_key_expense_tsync_id", expenseTsyncId);
        bundle.putLong("bundle_key_breakdown_tsync_id", breakdownNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expenseType = (ExpenseType) getArguments().getSerializable("bundle_key_expense_type");
            expenseTsyncId = getArguments().getString("bundle_key_expense_tsync_id");
            pageNumber = getArguments().getLong("bundle_key_breakdown_tsync_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_expenses_layout, container, false);
        // Realm must be open before initView, because initView fills the spinners from Realm and
        // loads the breakdown.
        initRealm();
        initView(rootView);
        onClickListener();
        return rootView;
    }

    private void initRealm() {
        // Reopens only when no instance exists or the last one was closed, so repeated calls reuse
        // the same instance; the DAOs are rebuilt on each call against the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            accountDao = new AccountDao(realm);
            expenseBreakdownDao = new ExpenseBreakdownDao(realm);
            coopDao = new CoopDao(realm);
            factoryDao = new FactoryDao(realm);

        }
    }

    private void initView(View view) {
        dialogManager = DialogManager.createAlert(getFragmentManager());
        rlPhotoAndComment = view.findViewById(R.id.rlPhotoAndComment);

        tvActivityOrAccount = view.findViewById(R.id.tvActivityOrAccount);
        tvExpense = view.findViewById(R.id.tvExpense);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvCoopOrSeason = view.findViewById(R.id.tvCoopOrSeason);
        tvDate = view.findViewById(R.id.tvDate);
        tvAddAnother = view.findViewById(R.id.tvAddAnother);
        tvAddAnother.setVisibility(View.VISIBLE);
        tvWashingStation = view.findViewById(R.id.tv_washing_station);

        etExpense = view.findViewById(R.id.et_expense);
        etAmount = view.findViewById(R.id.et_amount);
        etComment = view.findViewById(R.id.et_comment);
        etPhotoComment = view.findViewById(R.id.etPhotoComment);
        etDate = view.findViewById(R.id.et_date);

        spActivityOrAccount = view.findViewById(R.id.sp_activity_or_account);
        spCoopOrSeason = view.findViewById(R.id.sp_coop_or_season);
        llSeason = view.findViewById(R.id.ll_season);

        ivCalender = view.findViewById(R.id.iv_calender);
        ivCamera = view.findViewById(R.id.iv_camera);

        fabAddAnother = view.findViewById(R.id.fab_add_another);

        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        btnNext.setText(getString(R.string.save));

        layoutCalendar = view.findViewById(R.id.layout_calendar);
        layoutCoffeeProcessingHeader = view.findViewById(R.id.layout_coffee_processing_header);
        layoutAddAnother = view.findViewById(R.id.layout_add_another);

        // Spinners are filled before initData because updateUI maps stored ids to spinner
        // positions through the lists built here.
        loadSpinnerData();
        initData();
    }

    private void initData() {
        initBreakdown();
        updateUI();
    }

    private void initBreakdown() {
        initRealm();
        // Looks up the breakdown for this page number and parent expense; when none exists a new
        // one is created and tagged with both values, so later calls (for example from awake) find
        // the same record instead of creating another.
        breakdownRealm = expenseBreakdownDao.findExpensePage(pageNumber, expenseTsyncId);
        if (breakdownRealm == null) {
            // Realm objects can only be created or changed inside a write transaction.
            realm.beginTransaction();
            breakdownRealm = expenseBreakdownDao.createNewExpenseBreakdown(getActivity());
            breakdownRealm.setRelated_tsync_id(expenseTsyncId);
            breakdownRealm.setBreakdown_no(pageNumber);
            realm.commitTransaction();
        }
        // Any photo already linked to this breakdown is found through its related_tsync_id, which
        // holds the breakdown's tsync id.
        photoRealm = realm.where(PhotoRealm.class).equalTo("related_tsync_id", breakdownRealm.getTsync_id()).findFirst();
    }

    /**
     * Collects every missing field instead of stopping at the first one, and appends each field's
     * label with ':' replaced by a space. For example, in factory mode with no account and no
     * amount the message is the base error text, then "\n" plus the account label, then "\n" plus
     * the amount label.
     */
    private boolean isValid() {
        boolean isValidated = true;
        errorMessage = getString(R.string.error_messege);
        if (ExpenseType.AGRONOMIST_EXPENSE == expenseType) {
            if (activityId <= 0) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.activity).replace(':', ' ');
            }
            if (!Validator.isStringValid(etExpense.getText().toString())) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.expense).replace(':', ' ');
            }
            if (coopId <= 0) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.coop_hint).replace(':', ' ');
            }
            if (!Validator.isStringValid(etDate.getText().toString())) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.field_activity_date).replace(':', ' ');
            }
        } else {
            // Factory mode checks the item text with blankCheck, while agronomist mode checks the
            // expense text with isStringValid; the season is not checked.
            if (!Validator.blankCheck(etExpense.getText().toString())) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.item_hint).replace(':', ' ');
            }
            if (accountId <= 0) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.account).replace(':', ' ');
            }
            if (!Validator.isStringValid(etDate.getText().toString())) {
                isValidated = false;
                errorMessage = errorMessage + "\n" + getString(R.string.date_hint).replace(':', ' ');
            }
        }
        // Amount is required in both modes.
        if (!Validator.isStringValid(etAmount.getText().toString())) {
            isValidated = false;
            errorMessage = errorMessage + "\n" + getString(R.string.amount).replace(':', ' ');
        }
        return isValidated;
    }

    private void loadSpinnerData() {
        if (ExpenseType.AGRONOMIST_EXPENSE == expenseType) {
            setUpAgroExpenseSpinner();
        } else {
            setUpFactoryExpenseSpinner();
        }
    }

    private void onClickListener() {
        btnBack.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickLeft();
            }
        });
        btnNext.setOnClickListener(view -> {
            if (isValid()) {
                saveData();
                if (listener != null) {
                    listener.onClickRight();
                }
            } else {
                dialogManager.showSimpleAlert(getString(R.string.error), errorMessage, null);
            }
        });
        ivCalender.setOnClickListener(view -> {
            // The picker allows dates from epoch 0 up to the end of today and opens on the
            // currently held date; a chosen date updates both the visible dd/MM/yyyy text and
            // dateLong, which saveData persists.
            long latestValidDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
            DateTimeUtility.showFilteredDatePicker(getActivity(), date -> {
                String formatted = DataFormatter.getFormattedDateTime(date, "dd/MM/yyyy");
                etDate.setText(formatted);
                dateLong[0] = date;

            }, dateLong[0], 0L, latestValidDate);
        });
        rlPhotoAndComment.setOnClickListener(view -> {
            if (breakdownRealm != null) {
                // Queries Realm again instead of using the photoRealm field, so a photo saved or
                // deleted since the page loaded decides between changing and adding.
                PhotoRealm photo = realm.where(PhotoRealm.class).equalTo("related_tsync_id", breakdownRealm.getTsync_id()).findFirst();
                if (photo != null) {
                    onClickChangePhoto(photo.getTsync_id(), photo.getLocalFilePath(), photo.getThumbnailLocalPath(), photo.getDescription());
                } else {
                    onClickNewPhoto();
                }
            }
        });
        // Same validate-then-save path as the save button, but afterwards the listener is asked
        // for a new expense page instead of moving right.
        fabAddAnother.setOnClickListener(view -> {
            if (isValid()) {
                saveData();
                if (listener != null) {
                    listener.onClickNewExpense();
                }
            } else {
                dialogManager.showSimpleAlert(getString(R.string.error), errorMessage, null);
            }
        });
    }

    private void saveData() {
        initRealm();
        // The photo is written first because onPhotoReceived opens and commits its own
        // transaction, and it has to finish before the one below starts.
        if (!TextUtils.isEmpty(originalPath)) {
            onPhotoReceived(phototsyncId, originalPath, thumbnailPath, etPhotoComment.getText().toString());
        }
        realm.beginTransaction();
        if (ExpenseType.AGRONOMIST_EXPENSE == expenseType) {
            breakdownRealm.setActivity(activityId);
            breakdownRealm.setInfrastructure_unit(coopId);
        } else {
            // Factory expenses take the infrastructure unit from the user's assigned factory; when
            // no factory is found the previous unit is kept. The item text is written to both
            // cost_type and expense.
            FactoryRealm factoryRealm = factoryDao.findById(Utilities.getUserAssignedLevelId(getActivity(), "Factory"));
            if (factoryRealm != null) {
                breakdownRealm.setInfrastructure_unit(factoryRealm.getId());
            }
            breakdownRealm.setCost_type(etExpense.getText().toString());
            breakdownRealm.setSeason(seasonId);
        }
        breakdownRealm.setExpense(etExpense.getText().toString());
        breakdownRealm.setTransaction_time(System.currentTimeMillis());
        // Passes the stored location and the current one to LocationUtility, which returns the
        // location to store.
        breakdownRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), breakdownRealm.getLocation(), getUpdatedLocation()));
        breakdownRealm.setAccount(accountId);
        breakdownRealm.setComment(etComment.getText().toString());
        breakdownRealm.setAmount(DataFormatter.toDouble(etAmount.getText().toString()));
        breakdownRealm.setDate_of_expense(dateLong[0]);
        // Clearing before adding leaves exactly one photo, the current photoRealm, linked to the
        // breakdown.
        if (breakdownRealm.getPhotos() != null && photoRealm != null) {
            breakdownRealm.getPhotos().clear();
            breakdownRealm.getPhotos().add(photoRealm);
        }
        // Marked complete only on this path, which runs after isValid succeeds.
        breakdownRealm.setComplete(true);
        realm.commitTransaction();
    }

    private void setUpAgroExpenseSpinner() {
        /* ------------------------------- Activity spinner ---------------------------------------*/
        activityList = new ArrayList<>();
        // Field activities are Descriptor rows whose type equals the FieldActivity name.
        for (Descriptor descriptor : realm.where(Descriptor.class).equalTo("type", DescriptorType.FieldActivity.name()).findAll()) {
            activityList.add(new NameIdModel(descriptor.getId(), descriptor.getName(), descriptor.getTsync_id()));
        }
        // The "Select" placeholder goes last with id -1; getIndexById relies on this position as
        // its fallback.
        activityList.add(new NameIdModel(-1, getString(R.string.select), ""));
        setUpSpinner(spActivityOrAccount, activityList);
        spActivityOrAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                activityId = activityList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /* ------------------------------- Coop spinner ---------------------------------------*/

        coopList = new ArrayList<>();
        for (CoopRealm coopRealm : coopDao.getAllCoop()) {
            coopList.add(new NameIdModel(coopRealm.getId(), coopRealm.getName(), coopRealm.getTsync_id()));
        }
        coopList.add(new NameIdModel(-1, getString(R.string.select), ""));
        setUpSpinner(spCoopOrSeason, coopList);
        spCoopOrSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                coopId = coopList.get(position).getId();
                // Agronomist expenses have no account spinner, so the account comes from the
                // selected coop; a coop without an account, or the placeholder, gives 0.
                accountId = getAccountIdByCoop(coopId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns the id of the account that accountDao links to the coop, or 0 when there is none.
     */
    private long getAccountIdByCoop(long coopId) {
        initRealm();
        AccountRealm accountRealm = accountDao.findAccountByCoop(coopId);
        if (accountRealm != null) {
            return accountRealm.getId();
        }
        return 0;
    }

    private void setUpFactoryExpenseSpinner() {
        /* ----------------------------Account spinner----------------------------------------*/
        accountList = new ArrayList<>();
        for (AccountRealm accountRealm : accountDao.findUserAccounts()) {
            // The third field holds the account's coop id as text, and the placeholder uses "0" to
            // match.
            accountList.add(new NameIdModel(accountRealm.getId(), accountRealm.getName(), String.valueOf(accountRealm.getCoop())));
        }
        accountList.add(new NameIdModel(-1, getString(R.string.select), "0"));
        setUpSpinner(spActivityOrAccount, accountList);
        spActivityOrAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                accountId = accountList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /* --------------------------------Season spinner ---------------------------*/
        seasonList = new ArrayList<>();
        for (SeasonRealm seasonRealm : realm.where(SeasonRealm.class).findAll()) {
            // Seasons use the two-argument NameIdModel constructor, so no tsync id is kept.
            seasonList.add(new NameIdModel(seasonRealm.getId(), seasonRealm.getName()));
        }
        seasonList.add(new NameIdModel(-1, getString(R.string.select), ""));
        setUpSpinner(spCoopOrSeason, seasonList);
        spCoopOrSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                seasonId = seasonList.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each list arrives with its "Select" placeholder at the end; the initial selection is the
     * position equal to the adapter's count.
     */
    private void setUpSpinner(Spinner spinner, ArrayList<NameIdModel> list) {
        NameIdListAdapter adapter = new NameIdListAdapter(getActivity(), R.layout.simple_layout, R.id.tvName, list);
        spinner.setAdapter(adapter);
        spinner.setSelection(adapter.getCount());
    }

    /**
     * Returns the position of the entry whose id matches, otherwise the last position, which holds
     * the "Select" placeholder in every list built here. Example: ids [5, 8, -1] give 1 for id 8
     * and 2 for id 0, so a breakdown with no stored value shows "Select". A null list gives 0.
     */
    private int getIndexById(long id, ArrayList<NameIdModel> nameIdList) {
        if (nameIdList == null) return 0;
        for (int i = 0; i < nameIdList.size(); i++) {
            if (nameIdList.get(i).getId() == id) {
                return i;
            }
        }
        return nameIdList.size() - 1;
    }

    private void updateAgroExpenseUI() {
        layoutCoffeeProcessingHeader.setVisibility(View.GONE);
        tvActivityOrAccount.setText(getString(R.string.activity));
        tvExpense.setText(getString(R.string.expense));
        tvCoopOrSeason.setText(getString(R.string.coop_hint));
        tvDate.setText(getString(R.string.field_activity_date_hint));
        // dateLong was already set from the stored date by updateUI, so a saved breakdown shows
        // its own date and a new one shows the creation time.
        etDate.setText(DataFormatter.getFormattedDateTime(dateLong[0], "dd/MM/yyyy"));
        tvAddAnother.setText(getString(R.string.add_another_expenses));
        spActivityOrAccount.setSelection(getIndexById(breakdownRealm.getActivity(), activityList));
        // In agronomist mode the coop is stored as the breakdown's infrastructure unit, so that
        // field restores the coop selection.
        spCoopOrSeason.setSelection(getIndexById(breakdownRealm.getInfrastructure_unit(), coopList));
        etExpense.setText(breakdownRealm.getExpense());
    }

    private void updateFactoryExpenseUI() {
        layoutCoffeeProcessingHeader.setVisibility(View.VISIBLE);
        // The header shows the name of the factory assigned to the user.
        tvWashingStation.setText(String.format("%s: %s", getString(R.string.washing_station1), Utilities.getUserFactoryName(realm, Utilities.getUserAssignedLevelId(getContext(), "Factory"))));
        btnBack.setVisibility(View.VISIBLE);
        tvActivityOrAccount.setText(String.format("%s:", getString(R.string.account)));
        tvExpense.setText(String.format("%s:", getString(R.string.item_hint)));
        // The season row is hidden in factory mode, so seasonId keeps whatever the season
        // spinner's listener last set.
        llSeason.setVisibility(View.GONE);
        tvDate.setText(getString(R.string.date_hint));
        etDate.setText(DataFormatter.getFormattedDateTime(dateLong[0], "dd/MM/yyyy"));
        tvAddAnother.setText(getString(R.string.add_another_item));
        spActivityOrAccount.setSelection(getIndexById(breakdownRealm.getAccount(), accountList));
        // The item text is restored from cost_type, the field saveData fills from the same input
        // in factory mode.
        etExpense.setText(breakdownRealm.getCost_type());
    }

    private void updateUI() {
        // A date of 0 or less means none was saved, so the current dateLong is kept.
        if (breakdownRealm.getDate_of_expense() > 0) {
            dateLong[0] = breakdownRealm.getDate_of_expense();
        }
        if (ExpenseType.AGRONOMIST_EXPENSE == expenseType) {
            updateAgroExpenseUI();
        } else {
            updateFactoryExpenseUI();
        }
        // An amount of 0 shows as an empty field so the hint is visible; other values are
        // formatted from the double, e.g. 1500 shows as "1500.0".
        etAmount.setText(String.format("%s", breakdownRealm.getAmount() == 0 ? "" : breakdownRealm.getAmount()));
        etComment.setText(breakdownRealm.getComment());

        if (photoRealm != null) {
            etPhotoComment.setText(photoRealm.getDescription());
            ImageUtility.loadUserImage(getActivity(), Utilities.getImageUrl(photoRealm), ivCamera, R.drawable.ic_camera);
        }
    }

    @Override
    public void awake() {
        // Reloads the breakdown and refreshes the form, so the page shows the stored values again
        // when it becomes active.
        initData();
    }

    @Override
    public void reload() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void onClickNewPhoto() {
        try {
            // The picker callback is registered on the host activity, which must be a
            // MainActivity; a failed cast or camera call is caught and only printed.
            ImageUtility.openCameraWithNoDescription(getActivity());
            ((MainActivity) getActivity()).setPicker((originalImagePath, thumbnailPath, photoDesc) -> {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                // Passes an empty id, so onPhotoReceived does not look up a photo by id.
                onPhotoReceived("", originalImagePath, thumbnailPath, photoDesc);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the preview and caption, then stores the photo. A non-empty id loads that photo; if
     * a photo is held, its data is updated, otherwise a new photo record tied to this breakdown is
     * saved and its new id is used. The photo is then read back by id: a non-empty path links it
     * to the breakdown once (an already linked id is not added twice), while an empty path deletes
     * it. The paths and id are kept so saveData can replay them.
     */
    public void onPhotoReceived(String tsyncId, String fullPath, String thumbPath, String description) {
        initRealm();
        ImageUtility.loadUserImage(getActivity(), thumbPath, ivCamera, R.drawable.ic_camera);
        etPhotoComment.setText(description);
        String photoTsyncId = tsyncId;
        if (Validator.isStringValid(tsyncId)) {
            photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id", tsyncId).findFirst();
        }
        if (photoRealm != null) {
            ImageUtility.updateImageData(getActivity(), tsyncId, fullPath, thumbPath, description, getUpdatedLocation());
        } else {
            photoTsyncId = ImageUtility.saveNewImageData(getActivity(), breakdownRealm.getTsync_id(), expenseType.name(), fullPath, thumbPath, description, getUpdatedLocation());
        }
        // Linking or deleting needs a write transaction, and it opens only after the ImageUtility
        // calls above.
        realm.beginTransaction();
        photoRealm = realm.where(PhotoRealm.class).equalTo("tsync_id", photoTsyncId).findFirst();
        if (photoRealm != null) {
            if (Validator.isStringValid(fullPath)) {
                RealmList<PhotoRealm> photoRealmList = breakdownRealm.getPhotos();
                if (photoRealmList != null) {
                    PhotoRealm existingPhoto = photoRealmList.where().equalTo("tsync_id", photoRealm.getTsync_id()).findFirst();
                    if (existingPhoto == null) {
                        breakdownRealm.getPhotos().add(photoRealm);
                    }
                }
            } else {
                photoRealm.deleteFromRealm();
            }
        }
        realm.commitTransaction();
        originalPath = fullPath;
        thumbnailPath = thumbPath;
        phototsyncId = photoTsyncId;
    }

    @Override
    public void onClickChangePhoto(String tsyncId, String fullPath, String thumbPath, String description) {
        try {
            // Opens the photo editor on the current image; the callback passes the existing id so
            // the same photo record is updated instead of a new one being created.
            ImageUtility.updatePhotoWithNoDescription(getActivity(), fullPath, thumbPath, description);
            ((MainActivity) getActivity()).setPicker((originalImagePath, thumbnailPath, photoDesc) -> {
                BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                onPhotoReceived(tsyncId, originalImagePath, thumbnailPath, photoDesc);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Closing invalidates the managed breakdownRealm and photoRealm objects, so they must not
        // be used after this point.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in every case.
        return false;
    }

    @Override
    public void onCurrentPositions(int currentPosition, int totalItem) {
        if (layoutAddAnother != null) {
            // Shows the add-another controls only on the last page; with 3 pages, position 2 shows
            // them and positions 0 and 1 hide them.
            layoutAddAnother.setVisibility(currentPosition == totalItem - 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setListener(NavigationItemClickListener listener) {
        this.listener = listener;
    }
}
