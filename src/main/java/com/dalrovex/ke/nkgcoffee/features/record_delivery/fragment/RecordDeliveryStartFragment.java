/*
 * Records the first step of an input delivery: the type, quantity, quantity unit, reference code,
 * brand and photos of an incomplete RecordDeliveryRealm found by the sync id passed to
 * newInstance. onCreateView opens Realm and builds the form, and onResume refills it from the
 * stored record. Photos come back from MainActivity's picker callback through onPhotoReceived,
 * which links them to the delivery. Next validates the form, writes the values in one transaction
 * and moves on to RecordDeliveryCompleteFragment. Cancel or back asks for confirmation, then
 * deletes the delivery and its photos. All Realm access goes through the single realm field, which
 * openRealm reopens on demand and onDestroy closes.
 */
package com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.interfaces.IPhotoEvents;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.DescriptorType;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.PhotoRealmAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.interfaces.OnItemSelectedListener;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordInputTypeRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordInputTypeDao;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.widgets.fragment_manager.FragmentNested;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RecordDeliveryStartFragment extends FragmentNested implements IPhotoEvents {
    private static final String TAG = RecordDeliveryStartFragment.class.getSimpleName();
    /**
     * Rebuilt by isValidate on each call and shown by the Next handler when validation fails.
     */
    private String errorMessage;
    private View mView;
    private RecyclerView recyclerView;
    private FloatingActionButton floatingActionButton;
    private RelativeLayout layoutEmpty;
    private PhotoRealmAdapter adapter;
    private Button btnNext, btnCancel;
    private Realm realm;
    private DialogManager dialogManager;
    private RecordDeliveryRealm recordDeliveryRealm;
    private String deliveryTSyncId;
    private RecordDeliveryDao recordDeliveryDao;
    /**
     * Ids of the current spinner choices; -1 means the appended "select" placeholder, which
     * isValidate rejects through its <= 0 checks.
     */
    private long typeOfInput, quantityUnit;
    private EditText etQuantity, etCode, etBrand;
    private Spinner spType, spQunatityUnit;
    private TextView tvType, tvQuantity, tvQuantityUnit, tvCode, tvBrand, tvStarType, tvStarQuantity, tvStarQuantityUnit, tvStarCode, tvStarBrand;
    private RecordInputTypeDao recordInputTypeDao;
    private ArrayList<NameIdModel> nameIdModelsForType = new ArrayList<>();
    private NameIdListAdapter nameIdListAdapterForType;
    private ArrayList<NameIdModel> nameIdModelsForQuantityInput = new ArrayList<>();
    private NameIdListAdapter nameIdListAdapterForQuantityInput;

    /**
     * The id goes into the fragment arguments so onCreate can read it back when the system
     * recreates the fragment.
     */
    public static RecordDeliveryStartFragment newInstance(String tSyncId) {
        RecordDeliveryStartFragment recordDeliveryFragment = new RecordDeliveryStartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tsync_id", tSyncId);
        recordDeliveryFragment.setArguments(bundle);
        return recordDeliveryFragment;
    }

    /**
     * Must run after mView is assigned, because several lookups go through mView rather than the
     * view parameter; onCreateView keeps this order.
     */
    private void initView(View view) {
        if (view == null) return;
        floatingActionButton = view.findViewById(R.id.fab);
        layoutEmpty = mView.findViewById(R.id.layoutEmpty);
        btnNext = mView.findViewById(R.id.btnNext);
        btnCancel = mView.findViewById(R.id.btnCancel);
        tvType = view.findViewById(R.id.layoutType).findViewById(R.id.tvColon);
        tvQuantityUnit = view.findViewById(R.id.layoutQuantityUnit).findViewById(R.id.tvColon);
        tvQuantity = view.findViewById(R.id.layoutQuantity).findViewById(R.id.tvLabel);
        tvCode = view.findViewById(R.id.layoutCode).findViewById(R.id.tvLabel);
        tvBrand = view.findViewById(R.id.layoutBrand).findViewById(R.id.tvLabel);
        tvStarType = view.findViewById(R.id.layoutType).findViewById(R.id.tvStar);
        // Required-field stars are hidden even though isValidate requires every field.
        tvStarType.setVisibility(View.GONE);
        tvStarQuantity = view.findViewById(R.id.layoutQuantity).findViewById(R.id.tvRequiredStar);
        tvStarQuantity.setVisibility(View.GONE);
        tvStarQuantityUnit = view.findViewById(R.id.layoutQuantityUnit).findViewById(R.id.tvStar);
        tvStarQuantityUnit.setVisibility(View.GONE);
        tvStarCode = view.findViewById(R.id.layoutCode).findViewById(R.id.tvRequiredStar);
        tvStarCode.setVisibility(View.GONE);
        tvStarBrand = view.findViewById(R.id.layoutBrand).findViewById(R.id.tvRequiredStar);
        tvStarBrand.setVisibility(View.GONE);

        tvType.setText(getString(R.string.type) + ":");
        tvQuantityUnit.setText(getString(R.string.quantity_unit) + ":");
        tvQuantity.setText(getString(R.string.quantity) + ":");
        tvCode.setText(getString(R.string.reference_code) + ":");
        tvBrand.setText(getString(R.string.brand) + ":");
        etQuantity = view.findViewById(R.id.layoutQuantity).findViewById(R.id.etStringNumber);
        // Restricting the keyboard to digits keeps completeTransaction's Long.parseLong on this
        // text from meeting letters.
        etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCode = view.findViewById(R.id.layoutCode).findViewById(R.id.etStringNumber);
        etBrand = view.findViewById(R.id.layoutBrand).findViewById(R.id.etStringNumber);
        spType = view.findViewById(R.id.layoutType).findViewById(R.id.spinner);
        spQunatityUnit = view.findViewById(R.id.layoutQuantityUnit).findViewById(R.id.spinner);

        // Clearing first keeps the list from doubling if the view is built again. Only types whose
        // title passes Validator.blankCheck are offered.
        nameIdModelsForType.clear();
        for (RecordInputTypeRealm recordInputTypeRealm : inputTypeRealms()) {
            if (Validator.blankCheck(recordInputTypeRealm.getTitle())) {
                nameIdModelsForType.add(new NameIdModel(recordInputTypeRealm.getId(), recordInputTypeRealm.getTitle()));
            }
        }

        // The placeholder goes last with id -1, so returnPosition's fallback to the final index
        // lands on it.
        nameIdModelsForType.add(new NameIdModel(-1, getResources().getString(R.string.select)));
        nameIdListAdapterForType = new NameIdListAdapter(getActivity(), R.layout.custom_spinner,
                R.id.customLabelTextView, nameIdModelsForType);
        spType.setAdapter(nameIdListAdapterForType);
        spType.setSelection(nameIdListAdapterForType.getCount());

        // Quantity units are Descriptor rows whose type equals the InputQuantityUnit enum name,
        // filtered the same way as the types.
        nameIdModelsForQuantityInput.clear();
        for (Descriptor descriptor : getInputQuantityUnitRealm()) {
            if (Validator.blankCheck(descriptor.getName())) {
                nameIdModelsForQuantityInput.add(new NameIdModel(descriptor.getId(), descriptor.getName()));
            }
        }

        nameIdModelsForQuantityInput.add(new NameIdModel(-1, getResources().getString(R.string.select)));
        nameIdListAdapterForQuantityInput = new NameIdListAdapter(getActivity(), R.layout.custom_spinner,
                R.id.customLabelTextView, nameIdModelsForQuantityInput);
        spQunatityUnit.setAdapter(nameIdListAdapterForQuantityInput);
        spQunatityUnit.setSelection(nameIdListAdapterForQuantityInput.getCount());
        setListener();
        setUpRecyclerView(view);
    }

    /**
     * Opens Realm first so the query runs on the current instance; the results are live and tied
     * to that instance.
     */
    private RealmResults<Descriptor> getInputQuantityUnitRealm() {
        openRealm();
        return realm.where(Descriptor.class).equalTo("type", DescriptorType.InputQuantityUnit.name())
                .findAll();
    }

    /**
     * Calls openRealm first so recordInputTypeDao exists and is bound to an open instance.
     */
    private RealmResults<RecordInputTypeRealm> inputTypeRealms() {
        openRealm();
        return recordInputTypeDao.findAll();
    }

    private void setListener() {
        // Each selection stores the chosen item's id; choosing the placeholder stores -1.
        spType.setOnItemSelectedListener(new OnItemSelectedListener((item, position) -> {
            NameIdModel type = (NameIdModel) item;
            typeOfInput = (int) type.getId();
        }));

        spQunatityUnit.setOnItemSelectedListener(new OnItemSelectedListener((item, position) -> {
            NameIdModel unit = (NameIdModel) item;
            quantityUnit = (int) unit.getId();
        }));

        floatingActionButton.setOnClickListener(view -> onClickNewPhoto());

        // Next saves only when every field passes isValidate; otherwise the accumulated message is
        // shown and the dismiss callback does nothing.
        btnNext.setOnClickListener(view -> {
            if (isValidate()) {
                completeTransaction();
            } else {
                dialogManager.showSimpleAlert(
                        getString(R.string.warning),
                        errorMessage, () -> {
                        }
                );
            }
        });
        // Cancel and the back button share the same confirm-then-delete path.
        btnCancel.setOnClickListener(view -> deleteFromRealm());
    }

    /**
     * Builds errorMessage as a header followed by one line per failed field, with a comma before
     * each line after the first. Example: with type and brand missing, the message is the header,
     * then "\n" plus the type label, then ",\n" plus the brand label.
     */
    private boolean isValidate() {
        boolean isValid = true;

        errorMessage = getString(R.string.oops_complete_the_form);

        if (typeOfInput <= 0) {
            errorMessage += "\n" + getString(R.string.type);
            isValid = false;
        }

        if (!Validator.blankCheck(etQuantity.getText().toString())) {
            if (!isValid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + getString(R.string.quantity);
            isValid = false;
        }

        if (quantityUnit <= 0) {
            if (!isValid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + getString(R.string.quantity_unit);
            isValid = false;
        }

        if (!Validator.blankCheck(etCode.getText().toString())) {
            if (!isValid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + getString(R.string.reference_code);
            isValid = false;
        }

        if (!Validator.blankCheck(etBrand.getText().toString())) {
            if (!isValid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + getString(R.string.brand);
            isValid = false;
        }

        // The photo rule applies only when the delivery record exists; with no record, this check
        // is skipped.
        if (recordDeliveryRealm != null && recordDeliveryRealm.getPhotos().size() <= 0) {
            if (!isValid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + getString(R.string.errors_no_photos);
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id stored by newInstance; the fragment must be created through that factory.
        deliveryTSyncId = getArguments().getString("tsync_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_record_delivery_start, container, false);
        // The dialog manager is created before initView because the button listeners wired there
        // use it.
        dialogManager = DialogManager.createAlert(getActivity().getSupportFragmentManager());
        titleSet();
        openRealm();
        initView(mView);
        return mView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so the form reflects the stored record, for example after returning
        // from the next step.
        setData();
    }

    /**
     * Re-fetches the record, then copies only meaningful stored values into the form. Zero numbers
     * and values rejected by blankCheck leave the fields unchanged.
     */
    private void setData() {
        initData();
        if (recordDeliveryRealm != null) {
            if (recordDeliveryRealm.getQuantity() > 0)
                etQuantity.setText(recordDeliveryRealm.getQuantity().toString());
            if (Validator.blankCheck(recordDeliveryRealm.getReference_code()))
                etCode.setText(recordDeliveryRealm.getReference_code());
            if (Validator.blankCheck(recordDeliveryRealm.getBrand()))
                etBrand.setText(recordDeliveryRealm.getBrand());
            if (recordDeliveryRealm.getType_of_input() > 0)
                spType.setSelection((int) returnPosition(recordDeliveryRealm.getType_of_input(), nameIdModelsForType));
            if (recordDeliveryRealm.getInput_quantity_unit() > 0)
                spQunatityUnit.setSelection((int) returnPosition(recordDeliveryRealm.getInput_quantity_unit(),
                        nameIdModelsForQuantityInput));
        }
    }

    /**
     * Returns the list index of the item whose id matches, or the last index when none does.
     * Example: with [A id 3, B id 7, select id -1], id 7 gives 1 and id 9 gives 2, which is the
     * placeholder.
     */
    private long returnPosition(long id, ArrayList<NameIdModel> nameIdModels) {
        int i = 0;
        for (NameIdModel nameIdModel : nameIdModels) {
            if (nameIdModel.getId() == id) {
                return i;
            }
            i++;
        }
        return nameIdModels.size() - 1;
    }

    /**
     * The adapter is bound to the record's live photo list, so an incomplete delivery with
     * deliveryTSyncId must already exist when the view is built.
     */
    private void setUpRecyclerView(View mView) {
        recyclerView = mView.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        initData();
        adapter = new PhotoRealmAdapter(recordDeliveryRealm.getPhotos(),
                true, getActivity(), false);
        adapter.setIPhotoEvents(this);
        recyclerView.setAdapter(adapter);
        setListView();
    }

    /**
     * Looks the record up again on each call so later steps use an object from the currently open
     * realm.
     */
    private void initData() {
        openRealm();
        recordDeliveryRealm = recordDeliveryDao.findIncompleteDeliveryById(deliveryTSyncId);
    }

    /**
     * Reopens the instance only when it is missing or closed. It always rebuilds both DAOs so they
     * never keep a reference to a closed instance.
     */
    private void openRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            recordDeliveryDao = new RecordDeliveryDao(realm);
            recordInputTypeDao = new RecordInputTypeDao(realm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreateView; any later openRealm call opens a fresh one.
        closeRealm();
    }

    private void closeRealm() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Starts the camera and registers a one-off picker callback. The empty uid tells
     * onPhotoReceived to insert a new photo rather than update one.
     */
    @Override
    public void onClickNewPhoto() {
        try {
            ImageUtility.openCamera(getActivity());
            ((MainActivity) getActivity()).setPicker(
                    (takenPhotoPath, thumbnailPath, photoDesc) -> {
                        BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                        onPhotoReceived("", takenPhotoPath, thumbnailPath, photoDesc);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickChangePhoto(String tSyncId, String photoPath, String thumbPath, String description) {
        try {
            ImageUtility.updatePhotoWithDescription(getActivity(), photoPath, thumbPath, description);
            ((MainActivity) getActivity()).setPicker(
                    (takenPhotoPath, thumbnailPath, photoDesc) -> {
                        BaseUtility.hideKeyBoard(getActivity(), getActivity().getCurrentFocus());
                        onPhotoReceived(tSyncId, takenPhotoPath, thumbnailPath, photoDesc);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves or updates the image data, then, inside one transaction, links the photo to the
     * delivery unless it is already in its list. An empty photo path deletes the photo row
     * instead. Afterwards the adapter and the empty-state view are refreshed.
     */
    public void onPhotoReceived(String uid, String takenPhotoPath, String thumbPath, String description) {
        openRealm();
        PhotoRealm photoRealmFromDetail = null;
        // A uid that matches no stored photo falls through to the insert branch, just like an
        // empty uid.
        if (Validator.isStringValid(uid)) {
            photoRealmFromDetail = realm.where(PhotoRealm.class).equalTo("tsync_id", uid).findFirst();
        }
        String newPhotoUid = uid;
        if (photoRealmFromDetail != null) { // Update case
            ImageUtility.updateImageData(getActivity(), uid,
                    takenPhotoPath, thumbPath, description,
                    getUpdatedLocation());
        } else { // Insert case
            // New photos are stored with the delivery's sync id as their related id, which is how
            // cancelTransaction later finds them.
            newPhotoUid = ImageUtility.saveNewImageData(getActivity(),
                    recordDeliveryRealm.getTsync_id(), "recordtype", takenPhotoPath, thumbPath,
                    description, getUpdatedLocation());
        }

        realm.beginTransaction();
        PhotoRealm photo = realm.where(PhotoRealm.class).equalTo("tsync_id", newPhotoUid).findFirst();
        if (photo != null) {
            if (Validator.isStringValid(takenPhotoPath)) {
                RealmList<PhotoRealm> photoRealms = recordDeliveryRealm.getPhotos();
                if (photoRealms != null) {
                    // Checking the list for the id first keeps a repeated callback from adding the
                    // same photo twice.
                    PhotoRealm photoRealm = photoRealms.where().equalTo("tsync_id", photo.getTsync_id()).findFirst();
                    if (photoRealm == null) {
                        recordDeliveryRealm.getPhotos().add(photo);
                    }
                }
            } else {
                photo.deleteFromRealm();
            }
        }
        realm.commitTransaction();
        adapter.updateData(recordDeliveryRealm.getPhotos());
        setListView();
    }

    /**
     * Shows the list when there is at least one photo; otherwise it shows the empty layout, which
     * also opens the camera when tapped.
     */
    private void setListView() {
        if (recordDeliveryRealm != null && recordDeliveryRealm.getPhotos().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutEmpty.setOnClickListener(view -> onClickNewPhoto());
        }
    }

    @Override
    public void awake() {
        titleSet();
    }

    private void titleSet() {
        setTitle(Utilities.convertToCamelCase(getString(R.string.input_details)));
    }

    @Override
    public void hide() {

    }

    @Override
    public void reload() {

    }

    /**
     * Returning true consumes the back press; leaving happens only after the user confirms in the
     * dialog.
     */
    @Override
    public boolean onBackPressed() {
        deleteFromRealm();
        return true;
    }

    /**
     * Confirming with the green button discards the whole delivery; the white button just closes
     * the dialog and keeps editing.
     */
    private void deleteFromRealm() {
        dialogManager.showCommonDialog(getString(R.string.warning), getString(R.string
                        .if_you_go_back_from_this_screen), "", "",
                new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onClickGreen() {
                        cancelTransaction();
                    }

                    @Override
                    public void onClickWhite() {

                    }
                });

    }

    /**
     * Re-fetches the record and writes all form values in one transaction before navigating. It
     * depends on isValidate having passed, since the quantity text is parsed without a check here.
     */
    private void completeTransaction() {
        String agronomistName = Utilities.getAgronomistName(getActivity());

        initData();
        realm.executeTransaction((realm) -> {
            recordDeliveryRealm.setType_of_input(typeOfInput);
            recordDeliveryRealm.setQuantity(Long.parseLong(etQuantity.getText().toString()));
            recordDeliveryRealm.setInput_quantity_unit(quantityUnit);
            recordDeliveryRealm.setReference_code(etCode.getText().toString());
            recordDeliveryRealm.setBrand(etBrand.getText().toString());
            recordDeliveryRealm.setCreated_by_name(agronomistName);
        });
        // The next step gets the same delivery id plus the farmer id read from the saved record.
        gotoFragment(RecordDeliveryCompleteFragment.newInstance(deliveryTSyncId, recordDeliveryRealm.getFarmer_tsync_id()));
    }

    /**
     * Deletes every photo related to this delivery, then the incomplete delivery itself, in one
     * transaction, and leaves the screen.
     */
    private void cancelTransaction() {
        realm.executeTransaction((realm) -> {
            // The adapter is detached before deleting so the list stops reading photo objects that
            // are about to become invalid.
            recyclerView.setAdapter(null);
            RealmResults<PhotoRealm> photoRealms = realm.where(PhotoRealm.class)
                    .equalTo("related_tsync_id", recordDeliveryRealm.getTsync_id())
                    .findAll();
            for (RealmObject photoRealm : photoRealms) {
                if (photoRealm != null) {
                    photoRealm.deleteFromRealm();
                }
            }

            // The DAO is built on the transaction's realm so the lookup and delete happen in the
            // same write.
            RecordDeliveryRealm incompleteDelivery = new RecordDeliveryDao(realm)
                    .findIncompleteDeliveryById(recordDeliveryRealm.getTsync_id());
            if (incompleteDelivery != null) {
                incompleteDelivery.deleteFromRealm();
            }
        });
        goBack();
    }

}
