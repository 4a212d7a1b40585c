/*
 * Asks for a start date, a bag quantity and a storage location, and hands the three values to a
 * listener on submit. The values live in the startDate, quantity and locationId fields. They are
 * seeded from the arguments in initView and then changed by the date picker, the text watcher and
 * the spinner, and each change re-runs isValid to enable or disable the submit image. Storage
 * locations are read from Realm factory config entries, with an extra unspecified choice.
 * onCreateDialog must build the view before wiring clicks, and the Realm opened for the lookup is
 * closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MbuniStorageInputDialog extends DialogFragment {
    /**
     * minDate and maxDate bound the date picker; maxDate is set to the end of the current day, so
     * later days fall outside the range.
     */
    private long minDate = 0, maxDate, startDate, quantity;
    /**
     * -1 stands for the unspecified location and keeps the form invalid.
     */
    private long locationId = -1;
    private ImageView ivDate, ivValidate;
    private EditText etStartDate, etBagQuantity;
    private Context mContext;
    private Realm realm;
    private Spinner spLocations;
    private ArrayList<NameIdModel> storageLocationModels;
    private FactoryConfigDao factoryConfigDao;
    private Button btnBack;
    /**
     * Re-parses the trimmed bag count on every edit and re-checks validity.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            quantity = DataFormatter.toLong(etBagQuantity.getText().toString().trim());
            toggleButton(isValid());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private Listener listener;

    /**
     * Receives the values only when isValid holds at the moment of submit.
     */
    public interface Listener {
        void onClickSubmit(long startDate, long quantity , long locationId);
    }
    /**
     * Opens a Realm only when none is held or the held one was closed, and rebuilds the DAO that
     * setUpSpinner reads from.
     */
    private void initRealm(){
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null)
            factoryConfigDao = new FactoryConfigDao(realm);
    }


    /**
     * Reads the argument keys date (default now), min (default 0), bags (default 0) and id
     * (default -1). A non-positive bag count shows an empty field rather than 0, and the date
     * field stays blank unless the start date is positive.
     */
    private View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fab_add_package, null);
        initRealm();
        ivDate = view.findViewById(R.id.dialogAddPackageFabImgCalendar);
        etStartDate = view.findViewById(R.id.dialogAddPackageFabEtCalendar);
        etBagQuantity = view.findViewById(R.id.dialogAddPackageFabEtQuantity);
        spLocations = view.findViewById(R.id.dialogAddPackageFabSpPackageType);
        ivValidate = view.findViewById(R.id.dialogAddPackageFabImgValidate);
        btnBack = view.findViewById(R.id.dialogBtnBack);

        if (getArguments() != null) {
            startDate = getArguments().getLong("date", System.currentTimeMillis());
            minDate = getArguments().getLong("min", 0);
            quantity = getArguments().getLong("bags", 0);
            locationId = getArguments().getLong("id", -1);

        }


        maxDate = DateTimeUtility.getEndOfDay(System.currentTimeMillis());
        etBagQuantity.setText(quantity <= 0 ? "" : String.valueOf(quantity));

        setUpSpinner();
        // Selects the row whose id matches the saved location; it runs after setUpSpinner because
        // the list must exist first.
        spLocations.setSelection(Utilities.getItemPositionById(storageLocationModels, locationId));

        if (startDate > 0) {
            etStartDate.setText(DateTimeUtil.getDate(startDate, "dd/MM/yyyy"));
        }

        return view;
    }

    /**
     * Example: a picked date, 12 bags and the unspecified location (-1) give false, so submit
     * stays disabled.
     */
    private boolean isValid() {
        return startDate > 0 && quantity > 0 && locationId != -1;
    }

    /**
     * Builds the choices from storage location config rows in query order and appends unspecified,
     * with id -1, as the last row.
     */
    private void setUpSpinner() {
        RealmResults<FactoryConfigRealm> types = factoryConfigDao.findAllByType(FactoryConfigTypes.StorageLocation.name());

        storageLocationModels = new ArrayList<>();
        for (FactoryConfigRealm type : types) {
            storageLocationModels.add(new NameIdModel(type.getId(), type.getName()));
        }
        storageLocationModels.add(new NameIdModel(-1,getString(R.string.unspecified)));

        NameIdListAdapter packageTypeListAdapter = new NameIdListAdapter(getActivity(), R.layout.item_spinner,
                R.id.id_name_adapter_txt, storageLocationModels);
        spLocations.setAdapter(packageTypeListAdapter);
        if(locationId == -1) {
            spLocations.setSelection(packageTypeListAdapter.getCount());
        }
        spLocations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NameIdModel selectedItem = (NameIdModel) parent.getSelectedItem();
                // Choosing unspecified sets -1 again, which disables submit.
                locationId = (selectedItem.getId());
                toggleButton(isValid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Submit is an ImageView, so disabling it blocks taps; the click handler also re-checks
     * isValid.
     */
    private void toggleButton(boolean isEnabled) {
        ivValidate.setEnabled(isEnabled);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened by initRealm for the location lookup.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // mContext must be set before initView, which inflates the layout with it.
        mContext = getActivity();

        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

        alertDialog.setView(initView());
        alertDialog.setCanceledOnTouchOutside(false);
        // Submit starts disabled. Only a text, location or date change runs isValid and enables it.
        ivValidate.setEnabled(false);

        // Re-checks validity, closes the dialog, then passes the values on; setListener has to
        // have been called before submit can be used.
        ivValidate.setOnClickListener(v -> {
            if (isValid()) {
                dismiss();
                listener.onClickSubmit(startDate, quantity,locationId);
            }
        });

        ivDate.setOnClickListener(view -> {

            // The picker opens on the current start date and is limited to minDate through
            // maxDate; a pick updates the field and re-runs validation.
            DateTimeUtility.showFilteredDatePicker(getActivity(), datePick -> {
                startDate = datePick;
                Utilities.setDateInEditText(datePick, etStartDate);
                toggleButton(isValid());
            }, startDate, minDate, maxDate);
        });

        btnBack.setOnClickListener(v -> dismiss());
        // Added after initView set the prefilled quantity, so that prefill does not pass through
        // the watcher.
        etBagQuantity.addTextChangedListener(textWatcher);
        return alertDialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


}
