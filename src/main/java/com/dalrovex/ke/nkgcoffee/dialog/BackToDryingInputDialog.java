/*
 * Records how many bags of one conditioning bin go back to drying, in one or more batches, and
 * writes the result to Realm. initView reads the bin named by the "tsync_id" argument to seed the
 * total bag count, the date range and the bin name. Each add press saves a returned drying record
 * built from the typed quantity, start date and table, then adds its bags to a running count. The
 * validate button, usable once that count is between one and the total, updates the bin with moved
 * and remaining bags and marks it complete. The spinner and lookups use the Realm opened in
 * initView and closed in onDestroy.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.buzzdroid.utility.ToastMsg;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.adapters.NameIdListAdapter;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class BackToDryingInputDialog extends DialogFragment {

	private Context mContext;
	private Realm realm;
	private FactoryConfigDao factoryConfigDao;
	private ConditioningBinProcessingDao conditioningBinProcessingDao;

	private View mView;

	/**
	 * Bags already sent to drying by add presses in this dialog; starts at zero and only grows.
	 */
	private long numberOfBags = 0;
	/**
	 * Bag count of the bin when the dialog opened; the upper bound for numberOfBags.
	 */
	private long totalNumberOfBags = 0;
	/**
	 * Starts at the current time, so the startDate > 0 checks pass before any date is picked.
	 */
	private long startDate = System.currentTimeMillis();
	/**
	 * Date picker bounds, set in initView from the bin's start date and the end of today; they
	 * keep their defaults if the bin is not found.
	 */
	private long maxDate;
	private long minDate = 0;
	private String binNumber = "";
	/**
	 * -1 means no drying table chosen, which matches the placeholder spinner entry and fails
	 * isDryingValid.
	 */
	private long tableId = -1;

	private ImageView ivDate, ivValidate, ivAddMore;
	private Button btnCancel;
	private EditText etStartDate, etQuantity;
	private Spinner spTable;

	private String cbTSyncId;

	private Listener listener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// mContext must be set before initView, which inflates the layout with it.
		mContext = this.getActivity();
		AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setView(initView());
		alertDialog.setCanceledOnTouchOutside(false);
		btnCancel.setOnClickListener(view -> {
			dismiss();
			listener.onClickCancel(cbTSyncId);
		});
		// Submit stays disabled until an add completes and isValid passes.
		ivValidate.setEnabled(false);
		// The async transaction runs with its own Realm instance, so the bin is looked up again
		// inside it by sync id.
		ivValidate.setOnClickListener(view -> realm.executeTransactionAsync(realm -> {
			ConditioningBinProcessingRealm conditioningBinProcessingRealm =
					new ConditioningBinProcessingDao(realm).findConditioningBinById(cbTSyncId);
			if (conditioningBinProcessingRealm != null) {
				// The bin stays live only while bags remain: with 10 bags, moving 10 gives false;
				// moving 6 gives true with 4 left.
				conditioningBinProcessingRealm.setIs_live(totalNumberOfBags == numberOfBags ? false : true);
				// Moved bags accumulate on top of any moved quantity already stored on the bin.
				conditioningBinProcessingRealm.setMoved_bag_quantity(
						String.valueOf((conditioningBinProcessingRealm.getMovedBagQuantityValue()) + numberOfBags));
				conditioningBinProcessingRealm.setBag_quantity(String.valueOf((totalNumberOfBags - numberOfBags)));
				conditioningBinProcessingRealm.setEnd_date(System.currentTimeMillis());
				conditioningBinProcessingRealm.setComplete(true);
				conditioningBinProcessingRealm.setSync(false);
				conditioningBinProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
			}
		}, () -> {
			BaseUtility.hideKeyBoard(mContext, mView.findFocus());
			dismiss();
			listener.onClickSubmit(cbTSyncId);

		}, Throwable::printStackTrace));

		ivAddMore.setOnClickListener(view -> {
			if (isDryingValid()) {
				// The add button and quantity field are disabled while the write runs, so a second
				// tap cannot save another record with the same quantity.
				togglePlusButton(false);
				etQuantity.setEnabled(false);
				// A one-element array lets the background lambda pass the saved bag count to the
				// success callback, since lambdas capture only effectively final locals.
				final long[] addedBags = new long[1];
				realm.executeTransactionAsync(realm -> {
					DryingProcessingRealm dryingProcessingRealm = generateNewDryingRealm(realm);
					addedBags[0] = dryingProcessingRealm.getBagQuantityValue();
				}, () -> {
					// With 10 bags and a first batch of 6, numberOfBags becomes 6 and the field is
					// prefilled with 4; tableId is reset so the next batch needs a table chosen
					// again.
					numberOfBags += addedBags[0];
					etQuantity.setEnabled(true);
					etQuantity.setText(String.valueOf(totalNumberOfBags - numberOfBags));
					toggleValdiateButton(isValid());
					tableId = -1;
					setUpSpinner();
				}, error -> {
					// On failure the field is re-enabled and the add button re-checked so the user
					// can retry.
					etQuantity.setEnabled(true);
					togglePlusButton(isDryingValid());
					error.printStackTrace();
				});
			} else {
				ToastMsg.Toast(getActivity(), getString(R.string.enter_valid_details));
			}

		});
		etQuantity.addTextChangedListener(textWatcher);
		// The picker is limited to minDate..maxDate, and a new date re-checks the submit button.
		ivDate.setOnClickListener(view -> DateTimeUtility
		.showFilteredDatePicker(getActivity(), date -> {
			startDate = date;
			Utilities.setDateInEditText(startDate, etStartDate);
			toggleValdiateButton(isValid());
		}, startDate, minDate, maxDate));
		return alertDialog;
	}

	/**
	 * Reopens Realm if it was never opened or is closed, and binds both DAOs to that instance.
	 */
	private void initRealm() {
		if (realm == null || realm.isClosed())
			realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
		if (realm != null) {
			conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
			factoryConfigDao = new FactoryConfigDao(realm);

		}

	}

	/**
	 * Runs inside the add transaction; the record is marked returned and linked back to the bin
	 * through from_conditioning, with the quantity stored as the trimmed field text.
	 */
	private DryingProcessingRealm generateNewDryingRealm(Realm realm) {
		DryingProcessingRealm dryingProcessingRealm =
				new DryingProcessingDao(realm).createDryingProcess(getActivity());
		dryingProcessingRealm.setAction_time(System.currentTimeMillis());
		dryingProcessingRealm.setIs_live(true);
		dryingProcessingRealm.setIs_returned(true);
		dryingProcessingRealm.setSelected(false);
		dryingProcessingRealm.setFrom_conditioning(cbTSyncId);
		dryingProcessingRealm.setBag_quantity(etQuantity.getText().toString().trim());
		dryingProcessingRealm.setStart_date(startDate);
		dryingProcessingRealm.setTable_no(tableId);
		dryingProcessingRealm.setComplete(true);
		dryingProcessingRealm.setSync(false);
		dryingProcessingRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
		return dryingProcessingRealm;
	}

	private View initView() {
		mView = LayoutInflater.from(mContext).inflate(R.layout.back_to_drying_input_layout, null);
		// Realm and the DAOs must exist before the bin lookup below.
		initRealm();
		btnCancel = mView.findViewById(R.id.btnCancel);
		ivDate = mView.findViewById(R.id.ivDate);
		etStartDate = mView.findViewById(R.id.etStartDate);
		etQuantity = mView.findViewById(R.id.etQuantity);
		TextView textBin = mView.findViewById(R.id.textBin);
		spTable = mView.findViewById(R.id.spTable);
		ivAddMore = mView.findViewById(R.id.ivAddMore);
		ivValidate = mView.findViewById(R.id.ivValidate);

		if (getArguments() != null) {
			cbTSyncId = getArguments().getString("tsync_id", "");
		}
		// If the bin is not found, totalNumberOfBags stays 0, so no positive quantity can pass
		// isDryingValid and nothing can be added.
		ConditioningBinProcessingRealm conditioningBinProcessingRealm =
				conditioningBinProcessingDao.findConditioningBinById(cbTSyncId);
		if (conditioningBinProcessingRealm != null) {
			totalNumberOfBags = conditioningBinProcessingRealm.getBagQuantityValue();
			minDate = conditioningBinProcessingRealm.getStart_date();
			// Using the end of today lets today itself be picked.
			maxDate = (DateTimeUtility.getEndOfDay(System.currentTimeMillis()));

			FactoryConfigRealm factoryConfigRealm = factoryConfigDao
					.findById(conditioningBinProcessingRealm.getBin_no());
			if (factoryConfigRealm != null) {
				binNumber = factoryConfigRealm.getName();
			}
			etQuantity.setText(conditioningBinProcessingRealm.getBag_quantity());
			textBin.setText(binNumber);
		}
		setUpSpinner();
		if (startDate > 0) {
			etStartDate.setText(DateTimeUtil.getDate(startDate, "dd/MM/yyyy"));
		}
		return mView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Closes only this dialog's Realm; the async transactions manage their own instances.
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
		super.onDestroy();
	}

	/**
	 * Lists drying tables by id and name, with a placeholder of id -1 appended last.
	 */
	private void setUpSpinner() {
		RealmResults<FactoryConfigRealm> factoryConfigRealmList =
				factoryConfigDao.findAllByType(FactoryConfigTypes.DryingTable.name());
		ArrayList<NameIdModel> nameIdModelList = new ArrayList<>();
		for (FactoryConfigRealm factoryConfigRealm : factoryConfigRealmList) {
			nameIdModelList.add(new NameIdModel(factoryConfigRealm.getId(), factoryConfigRealm.getName()));
		}
		nameIdModelList.add(new NameIdModel(-1, getString(R.string.select_table)));
		NameIdListAdapter nameIdListAdapter =
				new NameIdListAdapter(getActivity(), R.layout.name_id_list_item, R.id.tvName, nameIdModelList);

		spTable.setAdapter(nameIdListAdapter);

		if (tableId == -1) {
			spTable.setSelection(nameIdListAdapter.getCount());
		}

		spTable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Picking the placeholder sets tableId back to -1, which disables the add button.
				NameIdModel nameIdModel = (NameIdModel) adapterView.getSelectedItem();
				tableId = nameIdModel.getId();
				togglePlusButton(isDryingValid());
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	/**
	 * Re-checks the add button on every change to the quantity text.
	 */
	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// do nothing
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			togglePlusButton(isDryingValid());
		}

		@Override
		public void afterTextChanged(Editable s) {
			// do nothing
		}
	};

	/**
	 * Example with 10 bags and 6 already moved: typing 4 gives 10, which passes; 5 gives 11, which
	 * fails; blank or zero fails too.
	 */
	private boolean isDryingValid() {
		double newRunningTotal = numberOfBags + DataFormatter
		.toDouble(etQuantity.getText().toString().trim());
		return startDate > 0 && Validator.isStringValid(etQuantity.getText().toString().trim()) &&
				DataFormatter.toDouble(etQuantity.getText().toString().trim()) > 0 &&
				newRunningTotal <= totalNumberOfBags && tableId != -1;
	}

	/**
	 * Submit needs at least one bag moved and no more than the bin held.
	 */
	private boolean isValid() {
		return numberOfBags > 0 && numberOfBags <= totalNumberOfBags && startDate > 0;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/**
	 * Both methods receive the bin's sync id; cancel leaves the bin untouched, submit follows the
	 * bin update.
	 */
	public interface  Listener {
		void onClickCancel(String tSyncId);

		void onClickSubmit(String tSyncId);
	}

	private void toggleValdiateButton(boolean isValid) {
		if (isValid) {
			ivValidate.setEnabled(true);
		} else {
			ivValidate.setEnabled(false);
		}
	}

	private void togglePlusButton(boolean isValid) {
		if (isValid) {
			ivAddMore.setEnabled(true);
		} else {
			ivAddMore.setEnabled(false);
		}
	}

}
