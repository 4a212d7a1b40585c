/*
 * Shows a searchable list of one cooperative's farmer registrations and reports the tapped farmer
 * to a DialogListener. onCreateDialog reads the title and cooperative id from the arguments.
 * createView then opens a Realm, loads the cooperative's full farmer list and binds it to a
 * RecyclerView through a GenericListAdapter. Typing, or tapping the search icon, replaces
 * realmResults with the result of findFarmerListWithPublicCode, and setupList pushes it to the
 * adapter or shows the empty text when it has no rows. Back presses and outside touches do not
 * close the dialog; only the cancel button or a farmer tap dismisses it.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.features.farmers.adapters.GenericListAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * V only types realmResults. The DAO calls return farmer registrations, which are cast to
 * RealmResults<V>.
 */
public class FarmerSelectionDialog<V extends RealmModel> extends DialogFragment implements RecyclerTouchListener.ClickListener {
    private DialogListener listener;
    private Button btnCancel;
    private RecyclerView recyclerView;
    private TextView tvTitle;
    private TextView tvEmptyText;
    private String title;
    private RealmResults<V> realmResults;
    private EditText etSearch;
    private ImageView ivSearch;
    private GenericListAdapter adapter;
    private FarmerRegistrationDao farmerRegistrationDao;
    private Realm realm;
    private long coopId;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Requeries on each keystroke and refreshes the adapter with the new result.
            realmResults = (RealmResults<V>) filter(s.toString());
            setupList();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the box is cleared, the full cooperative list is restored instead of the query
            // result for empty text.
            if (s.length() == 0) {
                BaseUtility.hideKeyBoard(getActivity(), etSearch);
                initFarmerList();
                setupList();
            }
        }
    };

    private View createView() {
        // Must run before inflation and setUpRecyclerView, so the Realm, the DAO and realmResults
        // exist when the adapter is built.
        initList();
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.create_farmer_dialog, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvEmptyText = view.findViewById(R.id.tv_empty_text);
        // Hidden until setupList, which onResume calls, decides between the list and the empty
        // text.
        tvEmptyText.setVisibility(View.GONE);
        tvTitle.setText(title + "");
        btnCancel = view.findViewById(R.id.btn_cancel);
        etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setFocusableInTouchMode(true);
        ivSearch = view.findViewById(R.id.iv_search);
        setUpRecyclerView(view);
        return view;
    }

    private RealmResults<FarmerRegistrationRealm> filter(String query) {
        return farmerRegistrationDao.findFarmerListWithPublicCode(coopId,query);
    }

    private void initFarmerList() {
        realmResults = (RealmResults<V>) farmerRegistrationDao.findFarmerList(coopId);
    }

    private void initList() {
        initRealm();
        initFarmerList();
    }

    private void initRealm() {
        // Opens a Realm only when there is none or the last one was closed, so repeated calls
        // reuse one instance.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
        }
    }

    /**
     * Title and cooperative id travel as arguments under "dalrovex-dialog-title" and "coop".
     */
    public static FarmerSelectionDialog newInstance(long coopId, String title) {
        // The coopId and title are read back in onCreateDialog, not in the constructor.
        FarmerSelectionDialog farmerSelectionDialog = new FarmerSelectionDialog();
        Bundle mArgs = new Bundle();
        mArgs.putLong("coop", coopId);
        mArgs.putString("dalrovex-dialog-title", title);
        farmerSelectionDialog.setArguments(mArgs);
        return farmerSelectionDialog;
    }

    private void onClickListener() {
        btnCancel.setOnClickListener(view -> {
            // Dismisses first and then tells the listener; the listener must be set.
            dismiss();
            listener.onClickCancel();
        });

        ivSearch.setOnClickListener(view -> {
            // Searches only when Validator.blankCheck accepts the text, then shows the result as
            // typing does.
            if (Validator.blankCheck(etSearch.getText().toString())) {
                realmResults = (RealmResults<V>) filter(etSearch.getText().toString());
                setupList();
            }
        });
    }

    private void setUpRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.create_farmer_recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                recyclerView,
                this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built from the list that initList loaded. Later searches swap its data
        // through updateData rather than replacing it.
        adapter = new GenericListAdapter(realmResults, true);
        recyclerView.setAdapter(adapter);
    }

    private void setupList() {
        // A null or empty result hides the list and shows the empty text. The adapter keeps its
        // previous data in that case.
        if (realmResults != null && realmResults.size() > 0) {
            adapter.updateData(realmResults);
            tvEmptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvEmptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view, int position) {
        // Only farmer-registration items reach the listener, which is called before the dialog is
        // dismissed.
        if (adapter.getItem(position) instanceof FarmerRegistrationRealm) {
            FarmerRegistrationRealm farmerRegistrationRealm = (FarmerRegistrationRealm) adapter.getItem(position);
            listener.onClickAdd(farmerRegistrationRealm);
            dismiss();
        } else if (adapter.getItem(position) instanceof FarmRegistrationRealm) {
        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("dalrovex-dialog-title");
            coopId = getArguments().getLong("coop");
        }

        AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        mDialog.setView(createView());
        // Set on the fragment, so both back presses and outside touches are ignored.
        setCancelable(false);
        onClickListener();
        return mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm that initRealm opened, which the list results depend on.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the list and empty-text visibility once the view exists, using whatever
        // realmResults currently holds.
        setupList();
    }

    public interface DialogListener {
        void onClickAdd(FarmerRegistrationRealm farmerRegistrationRealm);

        void onClickCancel();
    }
}
