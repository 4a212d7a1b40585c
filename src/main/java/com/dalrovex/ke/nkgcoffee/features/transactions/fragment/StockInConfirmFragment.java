/*
 * Collects an invoice number, a receiver name, a reference date and a drawn signature for one
 * stock-in transaction, and on Finish records the stock as accepted into factory inventory. The
 * transaction's tsync_id comes through newInstance and is read in onCreate. onCreateView then
 * loads the transaction from Realm, builds the form and attaches listeners. The Finish button runs
 * isValid and then saveData, which makes every database change in one Realm write and then starts
 * a sync and returns to FactoryInventoryStartFragment. The Realm instance is opened lazily by
 * initRealm and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.transactions.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.buzzdroid.recyclerViewUtility.RecyclerTouchListener;
import com.dalrovex.buzzdroid.storage.fileio.FileIO;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.dialog.CommonDialog;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.StockInTransactionStatus;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.ResponseHandler;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.SignatureView;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.StockInInvoiceDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.StockInInvoice;
import com.dalrovex.ke.nkgcoffee.utility.DateTimeUtility;
import com.dalrovex.ke.nkgcoffee.utility.LocationUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

import java.io.File;

public class StockInConfirmFragment extends FragmentNested implements RecyclerTouchListener.ClickListener {
    private SignatureView mSignature;
    private TextView btnClearSign;
    private LinearLayout signLayout;
    private ImageView ivCalender;
    private View signView;
    /**
     * File the SignatureView writes into; saveSignature replaces it with the file actually saved.
     */
    private File myPath;
    private EditText etDate;
    private Button btnBack;
    private Button btnNext;
    /**
     * Epoch millis of the chosen reference date; it starts at the current time, the date picker
     * changes it, and saveData stores it on the invoice.
     */
    private long referenceDate;
    private Context context;
    private View view;
    private TextView tvCalender;
    private EditText etInvoiceNumber, etReceivedBy;
    private TextView tvInvoiceNumber, tvReceivedBy;
    private Realm realm;
    private DialogManager dialogManager;
    /**
     * Null when no transaction matches transactionTSyncId; saveData then skips the inventory and
     * transaction updates and only writes the invoice.
     */
    private InventoryTransactionRealm transaction;
    private StockInInvoiceDao stockInInvoiceDao;
    /**
     * Rebuilt by each isValid call and shown by the Next listener when validation fails.
     */
    private String errorMessage;
    /**
     * Set in onCreate from the "tsync_id" argument, so it is in place before onCreateView queries
     * with it.
     */
    private String transactionTSyncId;

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onLongClick(View view, int position) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initData needs the id from onCreate, initialize sets the context the date
        // picker uses, and initView must find the views before onClickListener attaches listeners
        // to them.
        view = inflater.inflate(R.layout.new_frame_stock_in_form, container, false);
        initData();
        initialize();
        initView();
        onClickListener();
        return view;
    }


    private void initData() {
        initRealm();
        // findFirst gives null when no row has this tsync_id, which leaves transaction null.
        transaction = realm.where(InventoryTransactionRealm.class).equalTo("tsync_id", transactionTSyncId).findFirst();
    }

    private void initRealm() {
        // Reuses the open instance and opens a new one only when none exists or the old one was
        // closed, so saveData can call this safely again.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            // The DAO is rebuilt on every call so that it is always bound to the current Realm
            // instance.
            stockInInvoiceDao = new StockInInvoiceDao(realm);
        }
    }

    private void initView() {
        // Also used by the Next and Back listeners and by the error path in saveData.
        dialogManager = DialogManager.createAlert(getFragmentManager());
        LinearLayout layoutDate;

        layoutDate = view.findViewById(R.id.date_layout);
        setTitle();

        tvInvoiceNumber = view.findViewById(R.id.tv_invoice_number);
        tvReceivedBy = view.findViewById(R.id.tv_received_by);
        etInvoiceNumber = view.findViewById(R.id.et_invoice_number);
        etReceivedBy = view.findViewById(R.id.et_received_by);

        btnClearSign = view.findViewById(R.id.btn_clear_sign);
        // The calendar icon, label and date field are all looked up inside date_layout, not the
        // whole view.
        ivCalender = layoutDate.findViewById(R.id.iv_calender);
        btnBack = view.findViewById(R.id.btn_back);
        btnNext = view.findViewById(R.id.btn_next);
        // The Next button is relabelled Finish because saving here ends the flow.
        btnNext.setText(getString(R.string.finish));
        tvCalender = layoutDate.findViewById(R.id.tv_calender);
        etDate = layoutDate.findViewById(R.id.et_date);

        etDate.setHintTextColor(getResources().getColor(R.color.light_gray));
        // Not focusable, so the date can only be changed through the calendar picker, which keeps
        // referenceDate and the text in step.
        etDate.setFocusable(false);

        // The default reference date is now; referenceDate holds epoch millis, and the field shows
        // only the dd/MM/yyyy form.
        referenceDate = System.currentTimeMillis();

        etDate.setText(DataFormatter.getFormattedDateTime(referenceDate,"dd/MM/yyyy"));

        FileIO fileIO = new FileIO(getActivity());
        // Target file for the signature, taken from FileIO under the gallery name.
        myPath = fileIO.getSignatureFile(getString(R.string.gallery_name));

        signLayout = view.findViewById(R.id.layout_signature);

        // The signature pad draws into signLayout and is given myPath as its output file.
        mSignature = new SignatureView(getActivity(), null, signLayout , myPath);
        signLayout.addView(mSignature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        signView = signLayout;

    }

    private void initialize() {
        context = getActivity();
        setTitle();
    }

    /**
     * Returns false when any input is missing and lists each missing one in errorMessage, using
     * its label with colons removed and placing a comma before every item after the first; with
     * the invoice number and the signature missing, the message is the prompt, then a line with
     * the invoice label, a comma, then a line with the signature label.
     */
    private boolean isValid() {
        boolean valid = true;
        // Reset on every call so that errors from an earlier attempt do not pile up.
        errorMessage = getResources().getString(R.string.give_following_inputs);

        if (!Validator.blankCheck(etInvoiceNumber.getText().toString())) {
            errorMessage += "\n" + tvInvoiceNumber.getText().toString().replace(":", "");
            valid = false;
        }
        if (!Validator.blankCheck(etReceivedBy.getText().toString())) {
            if (!valid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + tvReceivedBy.getText().toString().replace(":", "");
            valid = false;
        }
        if (!Validator.blankCheck(etDate.getText().toString())) {
            if (!valid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + tvCalender.getText().toString().replace(":", "");
            valid = false;
        }

        // The signature counts as missing when the pad was never created or its own isValid check
        // fails.
        if (mSignature == null || !mSignature.isValid()) {
            if (!valid) {
                errorMessage += ",";
            }
            errorMessage += "\n" + getString(R.string.signature).replace(":", "");
            valid = false;
        }
        return valid;
    }

    private void saveData() {
        // Makes sure the Realm and the DAO are usable before writing, even if the instance was
        // closed since onCreateView.
        initRealm();
        try {
            realm.executeTransaction(realm -> {
                // Reuses an invoice already linked to this transaction, so pressing Finish again
                // updates it instead of creating a second one; a new invoice gets a generated
                // tsync_id and the transaction link.
                StockInInvoice invoice = stockInInvoiceDao.findInvoiceByTransaction(transactionTSyncId);
                if(invoice==null){
                    invoice = realm.createObject(StockInInvoice.class);
                    invoice.setTsync_id(UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                    invoice.setTransaction_tsync_id(transactionTSyncId);
                }
                invoice.setInvoice_number(etInvoiceNumber.getText().toString());
                invoice.setReceived_by(etReceivedBy.getText().toString());
                invoice.setReference_date(referenceDate);
                // Saves the signature image under the invoice's tsync_id with the key "signature"
                // and gets back the tsync_id of the photo record, which the next line uses to look
                // that record up.
                String tSyncID = ResponseHandler.saveImageResponse(getActivity(), invoice.getTsync_id(), "signature", saveSignature(), 0L);
                PhotoRealm photo = realm.where(PhotoRealm.class).equalTo("tsync_id", tSyncID).findFirst();
                // When the photo record is not found, any sign already on the invoice is left
                // unchanged.
                if(photo!=null) {
                    invoice.setSign(photo);
                }
                invoice.setComplete(true);
                //UPDATE FACTORY INVENTORY
                if (transaction != null){
                    for(BreakdownRealm breakdown:transaction.getBreakdown()){
                        // One inventory row per product; a missing row is created with the product
                        // as its primary key and starts from its default quantity.
                        FactoryInventoryRealm factoryInventory = realm.where(FactoryInventoryRealm.class).equalTo("product",breakdown.getProduct()).findFirst();
                        if(factoryInventory==null){
                            factoryInventory = realm.createObject(FactoryInventoryRealm.class,breakdown.getProduct());
                        }
                        // Adds the received amount to stock; for example, a row holding 40 and a
                        // breakdown of 10 becomes 50.
                        factoryInventory.setQuantity(factoryInventory.getQuantity()+breakdown.getQuantity());
                    }
                }
                if (transaction != null) {
                    //Add invoice to the transaction if not already linked
                    boolean isInvoiceAvailable=false;
                    // Compares tsync_ids without regard to case so that the invoice is linked only
                    // once.
                    for(StockInInvoice tempInvoice:transaction.getInvoices()){
                        if(tempInvoice.getTsync_id().equalsIgnoreCase(invoice.getTsync_id())){
                            isInvoiceAvailable=true;
                            break;
                        }
                    }
                    if(!isInvoiceAvailable)
                        transaction.getInvoices().add(invoice);

                    // Moving the type from pending to accepted removes the transaction from the
                    // pending query in StockInStartFragment.
                    transaction.setType(StockInTransactionStatus.AcceptedFactoryProductStockIn.name());
                    transaction.setTransaction_time(System.currentTimeMillis());
                    // Builds the location from the transaction's previous location and the
                    // fragment's latest updated location.
                    transaction.setLocation(LocationUtility.getLocationRealm(realm, getActivity(),
                            transaction.getLocation(),this.getUpdatedLocation()));
                    // Flags the transaction as not yet synced, ready for the instant sync started
                    // after the commit.
                    transaction.setSync(false);
                    transaction.setComplete(true);
                    transaction.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());
                }

            });

            // Sync and navigation run only after the Realm transaction commits. If any step
            // throws, executeTransaction rolls back everything above, and the user stays on this
            // screen and is shown an error alert.
            Utilities.callInstantSync(getActivity());
            backtoFragment(FactoryInventoryStartFragment.class);
        } catch (Exception e) {
            e.printStackTrace();
            dialogManager.showSimpleAlert(getString(R.string.error),
                    e.getMessage() != null ? e.getMessage() : e.toString(), null);
        }
    }

    /**
     * Stores the id under "tsync_id", the same key that onCreate reads back.
     */
    public static StockInConfirmFragment newInstance(String transactionTsyncId) {

        StockInConfirmFragment fragment = new StockInConfirmFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", transactionTsyncId);
        fragment.setArguments(args);
        return fragment;
    }

    private void onClickListener() {
        btnClearSign.setOnClickListener(view -> mSignature.clear());

        // The picker opens at the current referenceDate, and a chosen date updates both that field
        // and the text shown.
        ivCalender.setOnClickListener(view ->
                DateTimeUtility.showDatePicker(context,
                        date -> {
                            referenceDate = date;
                            etDate.setText(DataFormatter.getFormattedDateTime(date,"dd/MM/yyyy"));
                        },
                        referenceDate));

        // Saves only when every input is present; otherwise it shows the message built by isValid.
        btnNext.setOnClickListener(view -> {
            if (isValid()) {
                saveData();
            } else {
                dialogManager.showSimpleAlert(getString(R.string.error), errorMessage, null);
            }
        });

        // Back asks for confirmation first; only the green choice leaves the screen, and the other
        // choice does nothing here.
        btnBack.setOnClickListener(view ->
                dialogManager.showCommonDialog(getString(R.string.error),
                        getString(R.string.inventory_leave_msg),
                        "", "", new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onClickGreen() {
                                goBack();
                            }

                            @Override
                            public void onClickWhite() {

                            }

                        }));
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void reload() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void hide() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance that initRealm opened, once the fragment is destroyed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, transactionTSyncId stays null.
        if (getArguments() != null) {
            transactionTSyncId = getArguments().getString("tsync_id");
        }
    }


    /**
     * Saves the drawn signature to a file and returns its absolute path, or null if it could not be
     * written; myPath then points at the saved file.
     */
    public String saveSignature() {
        // The drawing cache is enabled on the layout before it is handed to the signature pad's
        // save.
        signView.setDrawingCacheEnabled(true);
        myPath = mSignature.save(signView);
        return myPath != null ? myPath.getAbsolutePath() : null;
    }

    private void setTitle() {
        setTitle(getString(R.string.inventory));
    }

}
