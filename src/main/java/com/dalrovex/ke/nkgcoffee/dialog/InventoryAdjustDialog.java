/*
 * Shows a dialog where the user enters an accepted or sold quantity for one product and stores it
 * on a breakdown record in Realm. A caller builds it through one of the newInstance overloads,
 * which put a breakdown, cooperative inventory or factory inventory record plus a request id or
 * menu name into the arguments. onCreateDialog reads them back into fields, createView fills the
 * title and labels from whichever record is present, and onClickListener wires the accept button.
 * On accept the quantity is checked, the breakdown is updated or created inside a Realm
 * transaction with prices from the product, and the listener receives the result. The dialog owns
 * one Realm instance, opened lazily by initRealm and closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.utilities.ui_utility.UIUtility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmQuery;

public class InventoryAdjustDialog extends DialogFragment
{
    private Button btnAccept;
    private EditText etQuantityReceivedNumber;
    private LinearLayout layoutAvailableQuantity;
    private TextView tvTitle, tvQuantitySent, tvQuantitySentNumber, tvQuantityReceived;
    /**
     * Optional callback; when null, the accept button skips external validation and no result is
     * delivered.
     */
    private DialogListenerStock listener;
    /**
     * Either passed in through the arguments or, on accept, found or created in Realm; whichever
     * record ends up here is the one handed to onClickAccept.
     */
    private BreakdownRealm breakdownRealm;
    private CoopInventoryRealm coopInventoryRealm;
    private FactoryInventoryRealm factoryInventoryRealm;
    /**
     * The request id links new breakdowns to a request through related_tsync_id; selectedMenu is
     * empty unless the menu overload was used, and STOCK_IN selects the read-only sent-quantity
     * layout.
     */
    private String requestToCoopTtysncId, selectedMenu;
    private Realm realm;
    /**
     * Built by initRealm over the current Realm, so it is replaced whenever the Realm is reopened.
     */
    AgroProductDao agroProductDao;



    /**
     * Picks one of four label setups by which record the arguments held, checking the breakdown
     * first. A breakdown with STOCK_IN shows the sent quantity as text, other breakdowns prefill
     * the editable field with the current quantity, and coop or factory records show only the
     * product title with the to-sell label. A failure in these lookups is recorded to Crashlytics
     * and the partly filled view is still returned, so the dialog opens either way.
     */
    private View createView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inventory_adjust,
                null);

        tvTitle = view.findViewById(R.id.dialogSAIATitle);
        layoutAvailableQuantity = view.findViewById(R.id.layoutAvailableQuantity);
        tvQuantitySent = view.findViewById(R.id.dialogSAIATvQuantitySent);
        tvQuantitySentNumber = view.findViewById(R.id.dialogSAIATvQuantitySentNumber);
        tvQuantityReceived = view.findViewById(R.id.dialogSAIATvQuantityReceived);
        etQuantityReceivedNumber = view.findViewById(R.id.dialogSAIAEtQuantityReceived);

        // Only the accept button is offered, so the dialog has no back action of its own.
        view.findViewById(R.id.dialogBtnBack).setVisibility(View.GONE);
        btnAccept = view.findViewById(R.id.dialogBtnAccept);
        btnAccept.setText(getString(R.string.btn_HS_accept));

        try {
            // The DAO used for the titles below comes from this call, so it must run before any
            // branch.
            initRealm();
            if (breakdownRealm != null && DataType.STOCK_IN.toString().equals(selectedMenu)) {
                tvTitle.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct(), " x "));
                layoutAvailableQuantity.setVisibility(View.VISIBLE);
                tvQuantitySentNumber.setText(String.valueOf(breakdownRealm.getQuantity()));
            } else if (breakdownRealm != null) {
                tvTitle.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct(), " x "));
                layoutAvailableQuantity.setVisibility(View.GONE);
                tvQuantityReceived.setText(R.string.tv_title_quantity_to_sell);
                etQuantityReceivedNumber.setText(DataFormatter.toString(breakdownRealm.getQuantity()));

                // Puts the cursor after the prefilled number so typing continues from its end.
                etQuantityReceivedNumber.setSelection(etQuantityReceivedNumber.getText().length());

            } else if (coopInventoryRealm != null && coopInventoryRealm.getProduct() != null) {
                AgroProductDao agroProductDao = new AgroProductDao(realm);
                tvTitle.setText(agroProductDao.findProductDetailsById(coopInventoryRealm.getProduct(), " x "));
                layoutAvailableQuantity.setVisibility(View.GONE);
                tvQuantityReceived.setText(R.string.tv_title_quantity_to_sell);

            } else if (factoryInventoryRealm != null) {
                tvTitle.setText(agroProductDao.findProductDetailsById(factoryInventoryRealm.getProduct(), " x "));
                layoutAvailableQuantity.setVisibility(View.GONE);
                tvQuantityReceived.setText(R.string.tv_title_quantity_to_sell);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }

    /**
     * Opens a Realm only when none is held or the held one was closed, then rebuilds the DAO on
     * it; calling it again while the Realm is open reuses that instance.
     */
    private void initRealm(){
        if (realm == null || realm.isClosed())
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        if (realm != null)
            agroProductDao = new AgroProductDao(realm);
    }

    /**
     * Arguments for editing an existing breakdown against a request; selected_menu is absent, so
     * createView takes the editable-quantity branch.
     */
    public static InventoryAdjustDialog newInstance(BreakdownRealm breakdownRealm, String requestToCoopTtysncId) {
        InventoryAdjustDialog dialog = new InventoryAdjustDialog();
        Bundle args = new Bundle();
        args.putString("tsync_id",requestToCoopTtysncId);
        args.putSerializable("bundle_key_breakdown", breakdownRealm);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Arguments for a coop inventory row; no breakdown is passed, so on accept one is looked up by
     * request id and product, or created.
     */
    public static InventoryAdjustDialog newInstance(CoopInventoryRealm coopInventoryRealm, String requestToCoopTtysncId) {
        InventoryAdjustDialog dialog = new InventoryAdjustDialog();
        Bundle args = new Bundle();
        args.putString("tsync_id",requestToCoopTtysncId);
        args.putSerializable("bundle_key_coop_inventory", coopInventoryRealm);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same as the coop overload, but the product comes from a factory inventory row.
     */
    public static InventoryAdjustDialog newInstance(FactoryInventoryRealm factoryInventoryRealm, String requestToCoopTtysncId) {
        InventoryAdjustDialog dialog = new InventoryAdjustDialog();
        Bundle args = new Bundle();
        args.putString("tsync_id",requestToCoopTtysncId);
        args.putSerializable("bundle_key_factory_inventory", factoryInventoryRealm);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Menu-driven overload with no request id; passing STOCK_IN makes createView show the sent
     * quantity as read-only text.
     */
    public static InventoryAdjustDialog newInstance(String selectedMenu, BreakdownRealm breakdownRealm) {
        InventoryAdjustDialog dialog = new InventoryAdjustDialog();
        Bundle args = new Bundle();
        args.putSerializable("bundle_key_breakdown", breakdownRealm);
        args.putString("selected_menu", selectedMenu);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Attaches the accept handler; btnAccept must already be set by createView, which is why
     * onCreateDialog calls this after setView.
     */
    private void onClickListener() {
        btnAccept.setOnClickListener(v -> {
            UIUtility.hideKeyBoard(getActivity(), etQuantityReceivedNumber);

            long quantity = DataFormatter.toLong(etQuantityReceivedNumber.getText().toString());
            // A value that is not above zero is flagged on the field and the dialog stays open.
            if (quantity <= 0) {
                etQuantityReceivedNumber.setError(getString(R.string.enter_quantity_received));
                return;
            }

            //validating the entered quantity with the external listener
            if (listener != null && !listener.isQuantityValid(quantity)) {
                return;
            }

            //dismissing current view
            dismiss();

            // Reopens the Realm if it was closed, so the transaction below runs on an open
            // instance.
            initRealm();

            try {
                realm.executeTransaction(realm -> {

                    //existing breakdown: recalculate the rejected quantity
                    if (breakdownRealm != null) {
                        long prevQuantity = breakdownRealm.getQuantity();
                        long quantityToUpdate;

                        //include the previously rejected quantity if there is one
                        if (breakdownRealm.getRejected_quantity() != null) {
                            // Example: sent 10 with 2 already rejected and 7 now accepted gives 10
                            // + 2 - 7 = 5 rejected; with no earlier rejection it would be 10 - 7 =
                            // 3.
                            quantityToUpdate = prevQuantity + breakdownRealm.getRejected_quantity() - quantity;
                        } else {
                            quantityToUpdate = prevQuantity - quantity;
                        }

                        //a related transaction already exists, so nothing is rejected
                        if (this.realm.where(InventoryTransactionRealm.class).equalTo("tsync_id", breakdownRealm.getRelated_tsync_id()).findFirst() != null) {
                            breakdownRealm.setRejected_quantity(0L);
                        } else {
                            breakdownRealm.setRejected_quantity(quantityToUpdate);
                        }

                    } else {

                        //first time to update quantity
                        RealmQuery<BreakdownRealm> realmQuery = realm.where(BreakdownRealm.class).equalTo("related_tsync_id", requestToCoopTtysncId);
                        // Narrows by the product of whichever inventory record was passed; with
                        // neither, product 0 is matched.
                        if (coopInventoryRealm != null) {
                            realmQuery.equalTo("product", coopInventoryRealm.getProduct());
                        } else if (factoryInventoryRealm != null) {
                            realmQuery.equalTo("product", factoryInventoryRealm.getProduct());
                        } else {
                            realmQuery.equalTo("product", 0L);
                        }

                        // Reuses an existing breakdown for this request and product, so repeated
                        // accepts update one record instead of adding duplicates; otherwise a new
                        // one keyed by a generated unique id is created and linked to the request.
                        breakdownRealm = realmQuery.findFirst();
                        if (breakdownRealm == null) {
                            breakdownRealm = realm.createObject(BreakdownRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                            breakdownRealm.setRelated_tsync_id(requestToCoopTtysncId);
                        }

                        if (coopInventoryRealm != null) {
                            breakdownRealm.setProduct(coopInventoryRealm.getProduct());

                        } else if (factoryInventoryRealm != null) {
                            breakdownRealm.setProduct(factoryInventoryRealm.getProduct());
                        }
                    }

                    // Overwrites the stored quantity in every path, after the rejected amount was
                    // derived from the old value above.
                    breakdownRealm.setQuantity(quantity);
                    AgroProductRealm agroProduct = agroProductDao.findById(breakdownRealm.getProduct());
                    if (agroProduct != null) {
                        // Prices are totals: quantity times the product's unit cash or credit
                        // price, for example 4 units at 250 give 1000; when the product is not
                        // found, the prices are left unchanged.
                        breakdownRealm.setCash_price(DataFormatter.toString(breakdownRealm.getQuantity() * agroProduct.getCash_price()));

                        breakdownRealm.setCredit_price(DataFormatter.toString(breakdownRealm.getQuantity() * agroProduct.getCredit_price()));
                    }
                    breakdownRealm.setAccepted(true);
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Runs after the transaction, so the listener gets the updated or newly created
            // breakdown.
            if (listener != null) {
                listener.onClickAccept(breakdownRealm);
            }

        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Each overload sets only one of the three record keys, so the other two fields read back
        // as null; selectedMenu defaults to empty.
        if (getArguments() != null) {
            breakdownRealm = (BreakdownRealm) getArguments().getSerializable("bundle_key_breakdown");
            coopInventoryRealm = (CoopInventoryRealm) getArguments().getSerializable("bundle_key_coop_inventory");
            factoryInventoryRealm = (FactoryInventoryRealm) getArguments().getSerializable("bundle_key_factory_inventory");
            requestToCoopTtysncId = getArguments().getString("tsync_id");
            selectedMenu = getArguments().getString("selected_menu", "");
        }
        // Opened here so the Realm exists before createView, whose own initRealm call then reuses
        // it.
        initRealm();
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        dialog.setView(createView());
        // Back presses and outside taps do not close it, leaving accept as the dialog's own way to
        // close.
        setCancelable(false);

        onClickListener();
        etQuantityReceivedNumber.requestFocus();

        return dialog;
    }

    public void setListener(DialogListenerStock dialogListener) {
        this.listener = dialogListener;
    }

    @Override
    public void onDestroy() {
        // Releases the Realm opened by initRealm for this dialog.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * isQuantityValid gates the accept before anything is written, and onClickAccept receives the
     * breakdown after the transaction.
     */
    public interface DialogListenerStock {
        boolean isQuantityValid(long quantity);

        void onClickAccept(BreakdownRealm breakdownRealm);
    }
}
