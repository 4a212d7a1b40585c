/*
 * Shows and edits the lab delivery record attached to one farmer analysis in Realm, picked by the
 * two sync ids passed as arguments. onCreateView opens the Realm and builds the form, and initData
 * fills it from any stored delivery, with the date defaulting to now. When the form is not
 * editable, initData locks the inputs. Save and Next both run validate and then
 * completeTransaction: Save marks the analysis complete, syncs and returns to AnalysisList, while
 * Next opens ResultSubmissionFragment. Back writes the form without validation and may first ask
 * to discard. One Realm instance backs both DAOs and is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.analysis.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisStage;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.AnalysisDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_dao.LabDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.AnalysisRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.analysis.analysis_model.LabDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.ke.nkgcoffee.utility.phone_number_validation.ErrorEnabledEditText;
import com.dalrovex.ke.nkgcoffee.utility.phone_number_validation.PhoneNumberErrorMonitor;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

public class DeliveryToLabFragment extends FragmentNested {

    private static final String TAG = DeliveryToLabFragment.class.getSimpleName();
    private String farmerTSyncId;
    private Realm realm;
    private DialogManager dialogManager;
    private EditText etDate, etLab, etReferenceNo, etComment;
    private ErrorEnabledEditText etPhone;
    private Button btnBack, btnPreSave, btnNext;
    private AnalysisDao analysisDao;
    private LabDeliveryDao labDeliveryDao;
    /**
     * When false, initData locks the inputs, and backSaveValue and completeTransaction write
     * nothing, though Next still navigates.
     */
    private boolean editable;
    private ImageView ivCalender;
    private String analysisTSyncId;
    /**
     * Epoch milliseconds. It starts at the current time, is replaced in initData only by a
     * positive stored date, and is updated by the date picker.
     */
    private long deliveryDate;
    /**
     * Built by validate and shown by the Save and Next alerts. It lists each mandatory field that
     * failed.
     */
    private String errorMessage;

    /**
     * onCreate reads back the keys "x_tsync_id", "tsync_id" and "editable", so the two methods
     * must use the same keys.
     */
    public static DeliveryToLabFragment newInstance(String farmerTSyncId, String analysisTSyncId, boolean editable) {
        DeliveryToLabFragment deliveryToLabFragment = new DeliveryToLabFragment();
        Bundle args = new Bundle();
        args.putString("x_tsync_id", farmerTSyncId);
        args.putString("tsync_id", analysisTSyncId);
        args.putBoolean("editable", editable);
        deliveryToLabFragment.setArguments(args);
        return deliveryToLabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both ids stay null and editable stays false, so the form opens
        // read-only.
        if (bundle != null) {
            farmerTSyncId = bundle.getString("x_tsync_id");
            analysisTSyncId = bundle.getString("tsync_id");
            editable = bundle.getBoolean("editable");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_delivery_to_lab, container, false);
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        // The Realm must be open before initView, because initView ends in initData, which queries
        // through the DAOs.
        openRealm();
        initView(root);
        setTitle();
        return root;
    }

    private void openRealm() {
        // Opens a new instance only when none exists or the old one was closed, but rebuilds both
        // DAOs on every call so they use the current instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            analysisDao = new AnalysisDao(realm);
            labDeliveryDao = new LabDeliveryDao(realm);
        }
    }

    private void initView(View root) {
        LinearLayout llDeliveryDate = root.findViewById(R.id.ll_delivery_date);
        LinearLayout llLab = root.findViewById(R.id.ll_lab);
        LinearLayout llPhone = root.findViewById(R.id.ll_phone);


        TextView tvHeader = root.findViewById(R.id.ll_lable);
        tvHeader.setText(getString(R.string.delivery_date));
        TextView tvDate = llDeliveryDate.findViewById(R.id.ll_lable);
        tvDate.setText(String.format("%s:", getString(R.string.delivery_date)));
        etDate = llDeliveryDate.findViewById(R.id.et_date);
        etDate.setHintTextColor(getResources().getColor(R.color.text_color_gray));
        // Not focusable, so the date changes only through the calendar icon's picker.
        etDate.setFocusable(false);
        deliveryDate = System.currentTimeMillis();
        etDate.setText(DataFormatter.getFormattedDateTime(deliveryDate, "dd/MM/yyyy"));

        ivCalender = llDeliveryDate.findViewById(R.id.iv_calender);

        TextView tvLab = llLab.findViewById(R.id.ll_lable);
        tvLab.setText(getString(R.string.laboratory));
        etLab = llLab.findViewById(R.id.et_text_box_value);

        TextView tvPhone = llPhone.findViewById(R.id.ll_lable);
        tvPhone.setText(getString(R.string.phone_number));
        etPhone = llPhone.findViewById(R.id.et_value);
        etPhone.setHint(getString(R.string.hint_phone_number));
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPhone.setErrorStrategy(new PhoneNumberErrorMonitor());

        etReferenceNo = root.findViewById(R.id.et_value_bank);
        etReferenceNo.setHint(getString(R.string.reference_number));
        etComment = root.findViewById(R.id.et_comment);
        etComment.setHint(getString(R.string.comment));
        btnBack = root.findViewById(R.id.btn_back);
        btnBack.setText(getString(R.string.back));
        btnPreSave = root.findViewById(R.id.btn_pre_save);
        btnPreSave.setText(getString(R.string.save));
        btnNext = root.findViewById(R.id.btn_next);
        btnNext.setText(getString(R.string.next));
        setListener();
        initData();
    }

    private void setListener() {
        ivCalender.setOnClickListener(view -> {
            // The picker opens on the current deliveryDate, and its callback stores the chosen
            // timestamp and refreshes the text.
            DateTimeUtility.showDatePicker(getActivity(), tsDate -> {
                deliveryDate = tsDate;
                etDate.setText(DataFormatter.getFormattedDateTime(tsDate, "dd/MM/yyyy"));
            }, deliveryDate);
        });

        btnBack.setOnClickListener(view -> {
            // canDiscard is true only for a read-only analysis at the Delivery stage. In that case
            // a confirmation dialog is shown, and nothing happens unless its green button is
            // pressed.
            if (canDiscard()) {
                CommonDialog.CommonDialogListener discardListener = new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        // In read-only mode backSaveValue writes nothing, and cancelTransaction
                        // removes Delivery-stage data only if the analysis is pre-saved.
                        backSaveValue();
                        cancelTransaction();
                        // Pops straight back to AnalysisList when it is on the back stack,
                        // skipping any screens in between. Otherwise it goes back one step.
                        if (hasInBackStack(AnalysisList.class)) {
                            backtoFragment(AnalysisList.class);
                        } else {
                            goBack();
                        }
                    }

                    @Override
                    public void onClickWhite() {

                    }
                };
                dialogManager.showCommonDialog(getString(R.string.unsaved_header), getString(R.string.unsaved_message), "", "", discardListener);
            } else {
                // Stores whatever is typed without running validate.
                backSaveValue();
                goBack();
            }
        });
        btnPreSave.setOnClickListener(view -> {
            // On failure the alert shows errorMessage and nothing is written.
            if (validate()) {
                completeTransaction(true);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), errorMessage, () -> {
                });
            }
        });
        btnNext.setOnClickListener(view -> {
            if (validate()) {
                completeTransaction(false);
            } else {
                dialogManager.showSimpleAlert(getString(R.string.alert), errorMessage, () -> {
                });
            }
        });
    }

    private void initData() {
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if (analysisRealm != null) {
            LabDeliveryRealm labDeliveryRealm = analysisRealm.getLab_delivery();

            if (labDeliveryRealm != null) {
                // Only a positive stored date replaces the default of the current time.
                if (labDeliveryRealm.getDelivery_date() != null && labDeliveryRealm.getDelivery_date() > 0) {
                    deliveryDate = labDeliveryRealm.getDelivery_date();
                    etDate.setText(DataFormatter.getFormattedDateTime(deliveryDate, "dd/MM/yyyy"));
                }
                // Null stored fields are shown as empty text.
                etLab.setText((labDeliveryRealm.getName() != null) ? labDeliveryRealm.getName() : "");
                etPhone.setText((labDeliveryRealm.getPhone_number() != null) ? labDeliveryRealm.getPhone_number() : "");
                etReferenceNo.setText((labDeliveryRealm.getReference_no() != null) ? labDeliveryRealm.getReference_no() : "");
                etComment.setText((labDeliveryRealm.getComment() != null) ? labDeliveryRealm.getComment() : "");
            }
        }
        if (!editable) {
            disableFields();
        }
    }

    /**
     * The text fields lose focus so they can't be typed in, but Next stays enabled, so a read-only
     * user can move on to result submission without anything being written.
     */
    private void disableFields() {
        ivCalender.setEnabled(false);
        etLab.setFocusable(false);
        etPhone.setFocusable(false);
        etReferenceNo.setFocusable(false);
        etComment.setFocusable(false);
        btnPreSave.setEnabled(false);
    }

    private void setTitle() {
        setTitle(getString(R.string.lab_delivery));
    }


    @Override
    public void hide() {

    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void reload() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so the system back press runs none of the save or discard logic bound to
        // btnBack.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any use of the Realm needs openRealm, which cancelTransaction and canDiscard
        // call first.
        if (realm != null) {
            realm.close();
        }
    }

    private void backSaveValue() {
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // getLabDeliveryRealm may open and commit its own transaction to create the record. It
        // must run before beginTransaction below, because Realm does not allow nested
        // transactions.
        LabDeliveryRealm labDeliveryRealm = getLabDeliveryRealm();
        // A non-null delivery means the analysis was found, so analysisRealm is non-null inside
        // this block.
        if (editable && labDeliveryRealm != null) {
            realm.beginTransaction();
            // A zero date is skipped so it does not overwrite a stored one.
            if (deliveryDate > 0) {
                labDeliveryRealm.setDelivery_date(deliveryDate);
            }
            String strLab = etLab.getText().toString();
            String strPhone = etPhone.getText().toString();
            String strReferenceNo = etReferenceNo.getText().toString();
            labDeliveryRealm.setName(strLab);
            labDeliveryRealm.setPhone_number(strPhone);
            labDeliveryRealm.setReference_no(strReferenceNo);
            // Unlike completeTransaction, this stores an empty comment too.
            labDeliveryRealm.setComment(etComment.getText().toString());
            analysisRealm.setLab_delivery(labDeliveryRealm);
            realm.commitTransaction();
        }
    }

    private void cancelTransaction() {
        openRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // The lambda's realm parameter shadows the field, and executeTransaction commits when the
        // lambda returns.
        realm.executeTransaction(realm -> {
            if (analysisRealm != null) {
                // Only a pre-saved analysis is changed: its Delivery-stage data is removed and its
                // stage code is reset to Delivery.
                if (analysisRealm.isPreSave()) {
                    RealmUtility.removeAnalysisDataFromRealm(realm, AnalysisStage.Delivery, analysisTSyncId);
                    analysisRealm.setAnalyses_stage(AnalysisStage.Delivery.getStageCode());
                }
            }

        });


    }

    /**
     * isSubmit is true for Save and false for Next. Both write the form, but only Save finalises
     * the analysis.
     */
    private void completeTransaction(boolean isSubmit) {
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);

        // As in backSaveValue, this call must come before beginTransaction.
        LabDeliveryRealm labDeliveryRealm = getLabDeliveryRealm();
        if (editable && labDeliveryRealm != null) {
            realm.beginTransaction();
            // Written even when zero, unlike backSaveValue, because validate has already rejected
            // a zero date.
            labDeliveryRealm.setDelivery_date(deliveryDate);
            labDeliveryRealm.setName(etLab.getText().toString());
            labDeliveryRealm.setPhone_number(etPhone.getText().toString());
            labDeliveryRealm.setReference_no(etReferenceNo.getText().toString());
            // A blank comment leaves any stored comment in place.
            if (Validator.blankCheck(etComment.getText().toString())) {
                labDeliveryRealm.setComment(etComment.getText().toString());
            }
            labDeliveryRealm.setLab_delivery_time(System.currentTimeMillis());
            // Passes the stored location and the result of getUpdatedLocation to LocationUtility,
            // then stores the returned location inside the open transaction.
            labDeliveryRealm.setLocation(LocationUtility.getLocationRealm(realm, getActivity(), labDeliveryRealm.getLocation(), getUpdatedLocation()));
            // Clears existing Delivery-stage data for this analysis, then marks the analysis as
            // complete, unsynced and pre-saved at the Delivery stage, stamped with the current
            // true time.
            if (isSubmit) {
                RealmUtility.removeAnalysisDataFromRealm(realm, AnalysisStage.Delivery, analysisTSyncId);
                analysisRealm.setAnalyses_stage(AnalysisStage.Delivery.getStageCode());
                analysisRealm.setComplete(true);
                analysisRealm.setSync(false);
                analysisRealm.setPreSave(true);
                analysisRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
            }
            analysisRealm.setLab_delivery(labDeliveryRealm);
            realm.commitTransaction();
        }

        // Navigation happens even when nothing was written, for example in read-only mode.
        if (isSubmit) {
            Utilities.callInstantSync(getActivity());
            backtoFragment(AnalysisList.class);
        } else {
            gotoFragment(ResultSubmissionFragment.newInstance(farmerTSyncId, analysisTSyncId, true));
        }
    }


    // Returns the analysis' lab delivery, creating a new one if none exists yet
    private LabDeliveryRealm getLabDeliveryRealm() {
        LabDeliveryRealm labDeliveryRealm = null;
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        if (analysisRealm != null) {
            // A new delivery is created and committed in its own transaction and tagged with the
            // analysis sync id, but it is not attached to the analysis here. backSaveValue and
            // completeTransaction attach it. The method returns null when the analysis is not
            // found.
            if (analysisRealm.getLab_delivery() == null) {
                realm.beginTransaction();
                labDeliveryRealm = labDeliveryDao.createNewLabDelivery(getActivity());
                labDeliveryRealm.setAnalysis_tsync_id(analysisTSyncId);
                realm.commitTransaction();
            } else {
                labDeliveryRealm = analysisRealm.getLab_delivery();
            }
        }
        return labDeliveryRealm;
    }

    private boolean validate() {
        boolean isValid = true;
        // Starts from the mandatory-fields header. Each failing field adds a newline and its
        // label, and each failure after the first is preceded by a comma. For example, an empty
        // lab and an empty reference give: header, newline, lab, comma, newline, reference.
        errorMessage = getResources().getString(R.string.mandatory_fields);
        if (!Validator.blankCheck(etLab.getText().toString())) {
            isValid = false;
            errorMessage = errorMessage + "\n" + getString(R.string.laboratory).replace(":", "");
        }
        // Only an exact zero fails, and the field starts at the current time.
        if ((deliveryDate) == 0) {
            if (isValid) {
                isValid = false;
            } else {
                errorMessage = errorMessage + ",";
            }
            errorMessage = errorMessage + "\n" + getString(R.string.delivery_date_label).replace(":", "");
        }

        // The length test runs before substring, so substring(0, 3) only sees a nine-character
        // string. Example: "254712345" passes, "0712345678" fails on length, and "25412" fails on
        // length before its prefix is read.
        if (!Validator.blankCheck(etPhone.getText().toString()) || (etPhone.getText().toString().length()) != 9 || etPhone.getText().toString().contains
                ("-") || !etPhone.getText().toString().substring(0, 3).equals("254")) {
            if (isValid) {
                isValid = false;
            } else {
                errorMessage = errorMessage + ",";
            }
            errorMessage = errorMessage + "\n" + getString(R.string.phone_number).replace(":", "");
        }
        if (!Validator.blankCheck(etReferenceNo.getText().toString())) {
            if (isValid) {
                isValid = false;
            } else {
                errorMessage = errorMessage + ",";
            }
            // Unlike the other labels, this one does not have its colons stripped.
            errorMessage = errorMessage + "\n" + getString(R.string.reference_number);
        }

        return isValid;
    }


    private boolean canDiscard() {
        openRealm();
        AnalysisRealm analysisRealm = analysisDao.findFarmerAnalysisByTSyncId(farmerTSyncId, analysisTSyncId);
        // True only when the form is read-only, the analysis exists, and its stage code equals
        // Delivery's and differs from Completed's. Every other case returns false.
        if (!editable && analysisRealm != null) {
            return analysisRealm.getAnalyses_stage() != AnalysisStage.Completed.getStageCode() && analysisRealm.getAnalyses_stage() == AnalysisStage.Delivery.getStageCode();
        }
        return false;
    }

}
