/*
 * Shows a menu of action buttons filtered by the user's role and reports the chosen action to a
 * listener as a MenuType value. onCreateDialog stores the activity as the context and puts the
 * view from initView into an AlertDialog. initView binds the buttons, lets setButtonsByRole decide
 * what is shown, registers this fragment as the click handler and applies an optional title from
 * the arguments. onClick turns the pressed view into a MenuType, passes it to the listener set
 * through setListener if there is one, then closes the dialog. Without a listener a button press
 * only closes the dialog.
 */
package com.dalrovex.ke.nkgcoffee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.syncmanager.utility.Validator;

import io.realm.Realm;

public class MenuSelector extends DialogFragment implements View.OnClickListener {
    TextView tvNoAction;
    Button btnCoffeeDelivery,btnAgronomistVisit,btnFarmMapping,btnSurveys,btnAudits,btnAnalyses,btnRecordDelivered,btnBookAnInput,btnPurchase;
    MenuSelectionListener listener;

    Context mContext;

    Button btnCancel;

    private View initView() {
        View viewToLoad = LayoutInflater.from(mContext).inflate(
                R.layout.z_menu_selection_dialog_layout, null);

        // The title view keeps the layout's own text unless a title argument passes the check
        // below.
        TextView mTvTitle = viewToLoad.findViewById(R.id.tv_title);

        String mTitle = null;

        // Arguments are optional; when they are present but lack the title key, the title is the
        // empty string.
        if (getArguments() != null) {
            mTitle = getArguments().getString("dalrovex-dialog-title", "");
            getArguments().getString("dalrovex-dialog-message", "");
        }

        tvNoAction = viewToLoad.findViewById(R.id.tv_no_action);
        btnCoffeeDelivery = viewToLoad.findViewById(R.id.btn_coffee_delivery);
        btnPurchase = viewToLoad.findViewById(R.id.btn_purchase);
        btnAudits = viewToLoad.findViewById(R.id.btn_audits);
        btnSurveys = viewToLoad.findViewById(R.id.btn_surveys);
        btnFarmMapping = viewToLoad.findViewById(R.id.btn_farm_mapping);
        btnAgronomistVisit = viewToLoad.findViewById(R.id.btn_agronomist_visit);
        btnAnalyses = viewToLoad.findViewById(R.id.btn_analyses);
        btnRecordDelivered = viewToLoad.findViewById(R.id.btn_record_delivered);
        btnBookAnInput = viewToLoad.findViewById(R.id.btn_book_an_input);
        btnCancel = viewToLoad.findViewById(R.id.btn_cancel);


        // Must run after every button and tvNoAction is bound, because it changes the visibility
        // of all of them; the layout's defaults are overridden here for each role.
        setButtonsByRole();

        btnCoffeeDelivery.setOnClickListener(this);
        btnPurchase.setOnClickListener(this);
        btnAudits.setOnClickListener(this);
        btnSurveys.setOnClickListener(this);
        btnFarmMapping.setOnClickListener(this);
        btnAgronomistVisit.setOnClickListener(this);
        btnAnalyses.setOnClickListener(this);
        btnRecordDelivered.setOnClickListener(this);
        btnBookAnInput.setOnClickListener(this);
        btnCancel.setOnClickListener(this);


        // The layout's title is replaced only when Validator.blankCheck accepts the argument
        // value, so a missing title argument leaves the layout text in place.
        if (Validator.blankCheck(mTitle)) {
            mTvTitle.setText(mTitle);
        }

        setUpMenuOptions();
        return viewToLoad;
    }

    /**
     * The role comes from Utilities.getUserRole for the host activity. Agronomist and
     * CoopAgronomist get the field-work buttons: audits, surveys, mapping, visits, analyses,
     * delivered inputs and booking. CherryClerk and FactoryManager get coffee delivery, purchase
     * and booking. Any other role sees only the no-action text.
     */
    private void setButtonsByRole() {
        switch (Utilities.getUserRole(getActivity())){
            case Agronomist:
            case CoopAgronomist:
                tvNoAction.setVisibility(View.GONE);
                btnCoffeeDelivery.setVisibility(View.GONE);
                btnPurchase.setVisibility(View.GONE);
                btnAudits.setVisibility(View.VISIBLE);
                btnSurveys.setVisibility(View.VISIBLE);
                btnFarmMapping.setVisibility(View.VISIBLE);
                btnAgronomistVisit.setVisibility(View.VISIBLE);
                btnAnalyses.setVisibility(View.VISIBLE);
                btnRecordDelivered.setVisibility(View.VISIBLE);
                btnBookAnInput.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);

                // These buttons are enabled as well as shown, so the layout's enabled state can't
                // hide them from agronomist roles.
                btnAudits.setEnabled(true);
                btnSurveys.setEnabled(true);
                btnAgronomistVisit.setEnabled(true);
                btnAnalyses.setEnabled(true);
                btnRecordDelivered.setEnabled(true);
                btnBookAnInput.setEnabled(true);
                break;
            case CherryClerk:
            case FactoryManager:
                tvNoAction.setVisibility(View.GONE);
                btnCoffeeDelivery.setVisibility(View.VISIBLE);
                btnPurchase.setVisibility(View.VISIBLE);
                btnPurchase.setEnabled(true);
                btnAudits.setVisibility(View.GONE);
                btnSurveys.setVisibility(View.GONE);
                btnFarmMapping.setVisibility(View.GONE);
                btnAgronomistVisit.setVisibility(View.GONE);
                btnAnalyses.setVisibility(View.GONE);
                btnRecordDelivered.setVisibility(View.GONE);
                btnBookAnInput.setVisibility(View.VISIBLE);
                btnBookAnInput.setEnabled(true);
                break;

            // An unknown role sees the no-action message and no action buttons, so it cannot raise
            // any MenuType.
            default:
                tvNoAction.setVisibility(View.VISIBLE);
                btnCoffeeDelivery.setVisibility(View.GONE);
                btnPurchase.setVisibility(View.GONE);
                btnAudits.setVisibility(View.GONE);
                btnSurveys.setVisibility(View.GONE);
                btnFarmMapping.setVisibility(View.GONE);
                btnAgronomistVisit.setVisibility(View.GONE);
                btnAnalyses.setVisibility(View.GONE);
                btnRecordDelivered.setVisibility(View.GONE);
                btnBookAnInput.setVisibility(View.GONE);
                break;
        }

        // Set after the switch so every role, including the default branch, can still close the
        // dialog.
        btnCancel.setVisibility(View.VISIBLE);
    }

    private void setUpMenuOptions() {
        Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));

        realm.close();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The pressed view's id is compared with each bound button in turn, and the first match picks
     * the MenuType. For example, tapping btnPurchase sends SALE_OF_INPUTS, and tapping
     * btnRecordDelivered sends RECORD_DELIVERED_INPUTS.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == btnCoffeeDelivery.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.COFFEE_DELIVERY);
            }
        } else if (view.getId() == btnPurchase.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.SALE_OF_INPUTS);
            }
        } else if (view.getId() == btnAudits.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.SUSTAINABILITY_AUDITS);
            }
        } else if (view.getId() == btnSurveys.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.SURVEYS);
            }
        } else if (view.getId() == btnFarmMapping.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.MAPPING_FARMS);
            }
        } else if (view.getId() == btnAgronomistVisit.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.AGRONOMIST_VISITORS);
            }
        } else if (view.getId() == btnAnalyses.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.ANALYSES);
            }
        } else if (view.getId() == btnRecordDelivered.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.RECORD_DELIVERED_INPUTS);
            }
        } else if (view.getId() == btnBookAnInput.getId()){
            if (listener != null) {
                listener.onButtonClick(MenuType.BOOK_AN_INPUT);
            }
        } else if (view.getId() == btnCancel.getId()){
            dismiss();
        }

        // Every click ends here, so the dialog closes after the listener has been called,
        // whichever button was pressed.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext must be set before initView runs, because the inflater and the Realm
        // configuration both read it.
        mContext = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(
                mContext);
        AlertDialog dialog = builder.create();
        // The custom view replaces any builder content; the builder itself adds no title or
        // buttons.
        dialog.setView(initView());
        return dialog;
    }

    /**
     * Replaces any earlier listener; passing null makes the action buttons only close the dialog.
     */
    public void setListener(MenuSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives exactly one MenuType per action-button press; Cancel produces no callback.
     */
    public interface MenuSelectionListener{
        void onButtonClick(MenuType menuType);
    }

    /**
     * One value per action button; the order here has no effect on the button layout.
     */
    public enum MenuType{
        COFFEE_DELIVERY,
        SALE_OF_INPUTS,
        SUSTAINABILITY_AUDITS,
        SURVEYS,
        MAPPING_FARMS,
        AGRONOMIST_VISITORS,
        ANALYSES,
        RECORD_DELIVERED_INPUTS,
        BOOK_AN_INPUT
    }
}
