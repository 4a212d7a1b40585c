/*
 * Lets the user finish a delivery record whose tsync id and farmer tsync id arrive as arguments.
 * On view creation it opens a Realm, prefills the current location and loads the stored comment
 * and date. Cancel saves the comment and date and goes back. Submit validates, completes the
 * record together with the farmer's incomplete deliveries, returns to FarmerDetails and starts a
 * sync. The floating button confirms first, then finalises this record and opens a new empty
 * delivery for the same farmer. The Realm is opened in onCreateView and stays open until
 * onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.features.farmers.fragments.FarmerDetails;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import io.realm.Realm;

/**
 * Fragment to complete a delivery record.
 */
public class RecordDeliveryCompleteFragment extends FragmentNested {

    private static final String TAG = RecordDeliveryCompleteFragment.class.getSimpleName();

    private Realm realm;
    private RecordDeliveryDao recordDeliveryDao;
    private DialogManager dialogManager;

    // fragment arguments
    private String deliveryRecordTsyncId, farmerTsyncId;
    private EditText etComment, etDate, etLocation;
    private ImageView ivCalender;
    private TextView btnCancel, btnNext;
    private FloatingActionButton fabNewRecord;
    /**
     * Stays 0 until a date is loaded or picked. isValidate treats any value of 0 or below as no
     * date.
     */
    private long deliveryTime;
    /**
     * Built by isValidate and shown by the alert when validation fails.
     */
    private String errorMessage;
    private View mView;


    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    /**
     * method to set the title of the toolbar
     */
    private void setTitle() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.record_delivered_inputs)));
    }

    /**
     * create instance of fragment for a delivery record of a farmer
     *
     * @param deliveryRecordTsyncId String delivery record tsyncId
     * @param farmerTsyncId String farmer tsyncId
     * @return an instance of RecordDeliveryCompleteFragment
     */
    public static RecordDeliveryCompleteFragment newInstance(String deliveryRecordTsyncId, String farmerTsyncId) {
        RecordDeliveryCompleteFragment fragment = new RecordDeliveryCompleteFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", deliveryRecordTsyncId);
        args.putString("x_tsync_id", farmerTsyncId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deliveryRecordTsyncId = getArguments().getString("tsync_id");
            farmerTsyncId = getArguments().getString("x_tsync_id");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_record_delivery_complete, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        setTitle();
        // The Realm must be opened before initView, because initData reads the record through it.
        openRealm();
        initView(mView);
        return mView;
    }


    /**
     * method to open the realm database and initialize objects to perform transactions.
     */
    private void openRealm() {
        // If the Realm from an earlier view is still open, it is reused, because it is only closed
        // in onDestroy.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            recordDeliveryDao = new RecordDeliveryDao(realm);
        }
    }

    /**
     * method to close realm database instance
     */
    private void closeRealm() {
        if (realm != null) {
            realm.close();
        }
    }

    private void initView(View parentView) {
        // This uses the mView field while the other lookups use parentView. Both are the same
        // view, since initView is called with mView.
        btnNext = mView.findViewById(R.id.btn_start);
        btnCancel = mView.findViewById(R.id.btn_cancel);
        btnNext.setText(getString(R.string.submit));
        etComment = parentView.findViewById(R.id.et_comment);
        etComment.setHint(getString(R.string.add_a_comment));
        etComment.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etDate = parentView.findViewById(R.id.et_date);
        // The date cannot be typed in. It changes only through the calendar icon's picker.
        etDate.setFocusable(false);
        etDate.setClickable(false);

        ivCalender = parentView.findViewById(R.id.iv_calendar);

        TextView tvLocation = parentView.findViewById(R.id.tv_location);
        tvLocation.setText(String.format("%s:", getString(R.string.location)));
        etLocation = parentView.findViewById(R.id.et_location);
        // The location is shown as text only. completeTransaction fetches the current location
        // again when it saves.
        etLocation.setText(LocationUtility.getLocationString(getUpdatedLocation()));

        TextView tvComment = parentView.findViewById(R.id.tv_label_comment);
        tvComment.setText(String.format("%s:", getString(R.string.comment)));
        fabNewRecord = parentView.findViewById(R.id.fab_new_record);

        setListener();
        initData();
    }

    private void initData() {
        RecordDeliveryRealm deliveryRealm = getRecordDelivery();
        if (deliveryRealm != null) {
            // Only a non-blank stored comment replaces the field, so the hint shows for an empty
            // one.
            if (Validator.blankCheck(deliveryRealm.getComment())) {
                etComment.setText(deliveryRealm.getComment());
            }
            // getDate can be null. In that case deliveryTime stays 0 and the date field stays
            // empty.
            if (deliveryRealm.getDate() != null) {
                deliveryTime = deliveryRealm.getDate();
                etDate.setText(DataFormatter.getFormattedDateTime(deliveryTime, "dd/MM/yyyy"));
            }
        }
    }

    private void setListener() {
        fabNewRecord.setOnClickListener(v -> {
            if (isValidate()) {
                // The confirmation dialog finalises only on the green choice. The white choice
                // just closes it.
                dialogManager.showCommonDialog(getString(R.string.alert), getString(R.string.confirm_complete_record), "", "", new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        completeTransaction(false);
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), errorMessage, () -> {

                });
            }
        });
        btnNext.setOnClickListener(v -> {
            if (isValidate()) {
                // Submit skips the confirmation dialog and goes straight to completing all of the
                // farmer's deliveries.
                completeTransaction(true);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), errorMessage, () -> {

                });
            }
        });
        ivCalender.setOnClickListener(v -> {
            // The picker opens on the current deliveryTime. A picked time updates both the field
            // value and its display.
            DateTimeUtility.showDatePicker(getActivity(), selectedTime -> {
                deliveryTime = selectedTime;
                etDate.setText(DataFormatter.getFormattedDateTime(selectedTime, "dd/MM/yyyy"));
            }, deliveryTime);
        });
        btnCancel.setOnClickListener(v -> {
            saveTransactionAndGoBack();
        });
    }

    /**
     * method to save data in the database and return to previous screen
     */
    private void saveTransactionAndGoBack() {
        openRealm();
        RecordDeliveryRealm deliveryRealm = recordDeliveryDao.findById(deliveryRecordTsyncId);
        if (deliveryRealm != null) {
            // The record is changed inside the transaction because Realm objects can only be
            // modified in a write transaction.
            realm.executeTransaction(transactionRealm -> {
                // Cancel runs no validation. The comment is written even when empty, but the date
                // is only written once it is set.
                deliveryRealm.setComment(etComment.getText().toString());
                if (deliveryTime > 0) {
                    deliveryRealm.setDate(deliveryTime);
                }
            });
        }
        // goBack runs even if no record matched the id.
        goBack();
    }


    /**
     * @param isCompleteFarmer boolean for complete delivery record of current farmer.
     * @use : if user click on complete button then mark all incomplete delivery records of the farmer as complete. If user click on New Delivery button then create new RecordDeliveryRealm object for next delivery record operation.
     */
    private void completeTransaction(boolean isCompleteFarmer) {
        openRealm();
        RecordDeliveryRealm deliveryRealm = getRecordDelivery();
        if (deliveryRealm != null) {
            // Everything up to commitTransaction is one write, so the record, its photos, its
            // location and the farmer's records are saved together.
            realm.beginTransaction();
            deliveryRealm.setComment(etComment.getText().toString());
            // Written without a check, because callers only get here after isValidate has
            // confirmed a positive date.
            deliveryRealm.setDate(deliveryTime);
            // Each photo is marked complete and unsynced, with a fresh update time.
            for (PhotoRealm photoRealm : deliveryRealm.getPhotos()) {
                photoRealm.setComplete(true);
                photoRealm.setSync(false);
                photoRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
            // The location is built from the record's existing location and a newly fetched one.
            deliveryRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), deliveryRealm.getLocation(), getUpdatedLocation()));

            if (isCompleteFarmer) {
                // Every incomplete delivery the DAO returns for this farmer is flagged complete
                // and unsynced, and its update time is stamped.
                List<RecordDeliveryRealm> deliveryRealmList = recordDeliveryDao.findIncompleteDeliveryForFarmer(farmerTsyncId);
                for (RecordDeliveryRealm record : deliveryRealmList) {
                    record.setComplete(true);
                    record.setSync(false);
                    record.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                }
            }

            realm.commitTransaction();
        }


        // This branch runs whether or not the record was found above.
        if (isCompleteFarmer) {
            backtoFragment(FarmerDetails.class);
            Utilities.callInstantSync(getActivity());
        } else {
            realm.beginTransaction();
            // The primary key comes from UniqueIDGenerator. The new record holds only its farmer
            // and timestamps until the start fragment fills it.
            RecordDeliveryRealm newDeliveryRealm = realm.createObject(RecordDeliveryRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
            newDeliveryRealm.setFarmer_tsync_id(farmerTsyncId);
            newDeliveryRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
            newDeliveryRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            realm.commitTransaction();
            // The tsync id is read after the commit, and RecordDeliveryStartFragment is opened for
            // the new record.
            gotoFragment(RecordDeliveryStartFragment.newInstance(newDeliveryRealm.getTsync_id()));
        }
    }

    private RecordDeliveryRealm getRecordDelivery() {
        // A new DAO is made on the current Realm instead of using the field.
        return new RecordDeliveryDao(realm).findById(deliveryRecordTsyncId);
    }


    /**
     * Checks run in order and only the first failure is reported. A blank comment with no date
     * gives required_fields, a tab, then comment_required only.
     */
    private boolean isValidate() {
        errorMessage = getString(R.string.required_fields);
        if (!Validator.blankCheck(etComment.getText().toString())) {
            errorMessage += "\t" + getString(R.string.comment_required);
        } else if ((deliveryTime <= 0)) {
            errorMessage += "\t" + getString(R.string.date_required);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed in onDestroy rather than onDestroyView, so it survives view
        // recreation.
        closeRealm();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
