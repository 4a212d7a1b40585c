/*
 * Shows one farmer's profile, found by the tsync id in the fragment arguments, and routes the user
 * into the workflows for that farmer. onCreateView inflates the layout, binds the views and sets
 * controls by user role, then loads the farmer and its audit status from a Realm that initRealm
 * opens on demand. That Realm backs every DAO lookup, the delivery check and the booking write,
 * and it is closed in onDestroyView. The Next button opens a menu: most choices open a child
 * fragment, while booking first finds or creates an unsynced input request. The history row opens
 * delivery reports or transaction history, depending on a flag set by role.
 */
package com.dalrovex.ke.nkgcoffee.features.farmers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrovex.buzzdroid.utility.BaseUtility;
import com.dalrovex.buzzdroid.utility.UniqueIDGenerator;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.dialog.DialogManager;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.features.analysis.fragments.AnalysisList;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.fragments.CoffeeDeliveryStartFragment;
import com.dalrovex.ke.nkgcoffee.features.coffee_delivery_report.fragments.DeliveryReportListFragment;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.fragments.FarmVisitListFragment;
import com.dalrovex.ke.nkgcoffee.features.farmers.FarmerUtility;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.fragments.FarmerRegistrationContainerFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.fragments.FarmMappingListFragment;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.MappingType;
import com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment.RecordDeliveryListFragment;
import com.dalrovex.ke.nkgcoffee.features.survey_module.fragments.SurveyVersionList;
import com.dalrovex.ke.nkgcoffee.features.sustainability.fragment.AuditListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.ProductListFragment;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.SaleOfInputsStartFragment;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.InputRequestDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_dao.AuditDao;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.utility.ImageUtility;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.time_utility.UserTrueTime;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;
import io.realm.RealmResults;

public class FarmerDetails extends FragmentNested {
    private static final String TAG = FarmerDetails.class.getSimpleName();
    /**
     * Root of the inflated layout; initView finds every child view through it, so it must be set
     * before initView runs.
     */
    private View mView;

    private Button btnNext, btnBack;
    private ImageView iv_Farmer, iv_editFarm, iv_editFarmer, ivPhoneCall, ivHistory;
    private TextView tv_phone, tvFarmerName, tvRegionName, tvComplianceStatus;
    private LinearLayout llHistory, llComplianceStatus;
    private View viewComplianceStatus;

    private DialogManager alertDialog;
    private FarmerRegistrationRealm farmerRegistrationRealm;
    private AuditDao auditDao;
    private FarmerRegistrationDao farmerRegistrationDao;

    /**
     * Lookup key for the farmer and its audits, and the id handed to most child fragments; stays
     * null when the fragment has no arguments.
     */
    private String farmerTsync_id;
    /**
     * Set to true only for CherryClerk and FactoryManager in setActionByRoles; the history click
     * reads it to choose between delivery reports and transaction history.
     */
    private boolean isCoffeeDeliveryTransaction = false;
    private InputRequestDao inputRequestDao;
    /**
     * Opened on demand by initRealm and closed in onDestroyView; all three DAOs are built over
     * this one instance.
     */
    private Realm realm;

    public FarmerDetails() {
    }

    /**
     * Puts the farmer's tsync id and numeric id into the arguments; onCreate reads back only the
     * tsync id, and initData reloads the farmer from Realm by that id.
     */
    public static FarmerDetails newInstance(FarmerRegistrationRealm farmerRegistrationRealm) {
        FarmerDetails fragment = new FarmerDetails();
        Bundle args = new Bundle();
        args.putString("bundle_key_tsync_id", farmerRegistrationRealm.getTsync_id());
        args.putLong("bundle_key_farmer_id", farmerRegistrationRealm.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            farmerTsync_id = getArguments().getString("bundle_key_tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_farmer_details, container, false);
        // The order matters: initView binds the views and sets role flags before initData writes
        // text into those views and listeners are attached.
        setTitle();
        initView();
        initData();
        onClickedListener();
        return mView;
    }

    /**
     * Reuses an incomplete, unsynced request for this farmer's numeric id if one exists, otherwise
     * creates one; either way it then opens the product list for that request's tsync id.
     */
    private void createNewBooking() {
        // Called again here because the Realm may have been closed since the view was built;
        // initRealm reopens it and rebuilds the DAOs.
        initRealm();
        if (farmerRegistrationRealm != null) {
            InputRequestRealm inputRequestRealm = inputRequestDao.findInCompleteUnsyncedInputRequestByClientId(farmerRegistrationRealm.getId());
            if (inputRequestRealm == null) {

                // Creating the object and setting its fields must happen inside a write
                // transaction, because Realm rejects changes to managed objects outside one.
                realm.beginTransaction(); // Begin Transaction
                // The primary key comes from UniqueIDGenerator rather than from Realm.
                inputRequestRealm = realm.createObject(InputRequestRealm.class, UniqueIDGenerator.getInstance(getActivity()).getUniqueId());
                inputRequestRealm.setOn_spot_creation_time(UserTrueTime.getCurrentTrueTime());
                inputRequestRealm.setFrom_client(farmerRegistrationRealm.getId());
                inputRequestRealm.setFarmerName(farmerRegistrationRealm.getName());

                // Agronomist bookings start one step earlier than the others
                UserRole userRole = Utilities.getUserRole(getContext());
                // For example, an Agronomist or CoopAgronomist gets
                // PrePendingFarmerBookingTransaction, while a CherryClerk or any other role gets
                // PendingFarmerBookingTransaction.
                BookingInputRequestStatus requestStatus = !userRole.equals(UserRole.Agronomist) &&
                        !userRole.equals(UserRole.CoopAgronomist) ? BookingInputRequestStatus.PendingFarmerBookingTransaction : BookingInputRequestStatus.PrePendingFarmerBookingTransaction;
                inputRequestRealm.setType(requestStatus.name());

                realm.commitTransaction(); // Commit Transaction
            }

            // Read after the commit; for a reused request this is the existing record's tsync id.
            gotoFragment(ProductListFragment.newInstance(BookingType.BOOKING_BY_AGRONOMIST, inputRequestRealm.getTsync_id(), null, null, farmerRegistrationRealm.getAssigned_to()));
        }
    }

    private void initData() {
        initRealm();
        farmerRegistrationRealm = farmerRegistrationDao.findByTsyncId(farmerTsync_id);
        if (farmerRegistrationRealm != null) {

            // The image is requested only when a photo path exists; otherwise iv_Farmer keeps
            // whatever the layout gives it.
            if (farmerRegistrationRealm.getPhoto() != null) {
                Context context = getActivity();
                ImageUtility.loadUserImage(context, Utilities.getImageUrl(farmerRegistrationRealm.getPhoto()),
                        iv_Farmer, R.drawable.img_profile_default);
            }
            tv_phone.setText(farmerRegistrationRealm.getPhone());
            tvFarmerName.setText(farmerRegistrationRealm.getFarmerNameWithMembershipNo());
            // The coop name is resolved from the farmer's assigned_to id through the shared Realm.
            tvRegionName.setText(Utilities.getCoopNameFromId(realm, farmerRegistrationRealm.getAssigned_to()));

            // Only the first entry of the DAO's sorted result drives the status color, so which
            // audit counts depends on the sort order inside findFarmerAuditSorted.
            RealmResults<AuditRealm> realmResults = auditDao.findFarmerAuditSorted(farmerTsync_id);
            if (realmResults.size() > 0) {
                AuditRealm auditRealm = realmResults.get(0);
                tvComplianceStatus.setText(getString(R.string.compliance_status));
                llComplianceStatus.setVisibility(View.VISIBLE);
                try {
                    viewComplianceStatus.setBackgroundTintList(Utilities.getColorStateListFromHex(auditRealm.getOverallStatusColorCode()));
                    // Returning here skips the fallback below, so the status row stays visible
                    // with the audit's color.
                    return;
                } catch (Exception ignored) {
                    // an unusable color code hides the status below
                }
            }
            // Reached when the farmer has no audits or the color code could not be applied; the
            // status row is then hidden.
            tvComplianceStatus.setText(R.string.no_compliance_Status);
            llComplianceStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a Realm only when none exists or the last one is closed; the DAOs are rebuilt on every
     * call so they always wrap the current instance.
     */
    private void initRealm() {
        if (null == realm || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }

        if (null != realm) {
            auditDao = new AuditDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            inputRequestDao = new InputRequestDao(realm);
        }
    }

    private void initView() {
        // One dialog manager serves both the inactive-farmer alerts and the action menu.
        alertDialog = DialogManager.createAlert(getFragmentManager());

        btnBack = mView.findViewById(R.id.btn_back);
        btnNext = mView.findViewById(R.id.btn_next);
        iv_editFarm = mView.findViewById(R.id.iv_editFarm);
        iv_editFarmer = mView.findViewById(R.id.iv_editFarmer);
        iv_Farmer = mView.findViewById(R.id.iv_FarmerImage);
        ivPhoneCall = mView.findViewById(R.id.ivPhoneCall);
        ivHistory = mView.findViewById(R.id.iv_history);
        tv_phone = mView.findViewById(R.id.tv_phone);
        tvFarmerName = mView.findViewById(R.id.tv_farmer_name);
        tvRegionName = mView.findViewById(R.id.tv_regionName);
        llHistory = mView.findViewById(R.id.ll_history);
        llComplianceStatus = mView.findViewById(R.id.ll_comp_status);
        tvComplianceStatus = mView.findViewById(R.id.tv_compliance_status);
        viewComplianceStatus = mView.findViewById(R.id.view_comp_status);

        btnNext.setText(getActivity().getResources().getString(R.string.nxt_mng));

        // Must run after the views above are bound, since it enables or disables them and sets
        // isCoffeeDeliveryTransaction.
        setActionByRoles();
    }

    private void onClickedListener() {

        iv_editFarm.setOnClickListener(view -> gotoFragment(FarmList.newInstance(farmerTsync_id)));

        iv_editFarmer.setOnClickListener(view -> {
            // Editing opens only once initData has found the farmer.
            if (farmerRegistrationRealm != null)
                gotoFragment(FarmerRegistrationContainerFragment.newInstance(farmerRegistrationRealm.getTsync_id()));
        });

        ivPhoneCall.setOnClickListener(view -> {
            // A call is placed only when the farmer has a non-empty phone number.
            if (farmerRegistrationRealm != null && farmerRegistrationRealm.getPhone() != null && !farmerRegistrationRealm.getPhone().equalsIgnoreCase("")) {
                BaseUtility.callPhone(getActivity(), farmerRegistrationRealm.getPhone());
            }
        });

        llHistory.setOnClickListener(view -> {
            // The flag is read at click time, so it reflects the role that setActionByRoles
            // applied.
            if (isCoffeeDeliveryTransaction)
                gotoFragment(DeliveryReportListFragment.newInstance(DataType.TRANSACTION_HISTORY, farmerTsync_id));
            else gotoFragment(TransactionHistoryFragment.newInstance(farmerTsync_id));
        });

        btnNext.setOnClickListener(v -> {

            // Active farmers get the action menu; inactive ones get only an alert asking for
            // reactivation.
            if (farmerRegistrationRealm.isFarmerActive()) {
                selectMenu();
            } else {
                alertDialog.showSimpleAlert(getString(R.string.farmer_inactive),
                        getString(R.string.please_reactivate_first), null);
            }
        });

        btnBack.setOnClickListener(view -> goBack());
    }

    private void selectMenu() {

        // The menu shows an empty title. Any choice that leaves fragment null, such as a sale when
        // no farmer was loaded, opens nothing.
        alertDialog.showMenuSelector("", type -> {
            FragmentNested fragment = null;
            switch (type) {
                case MAPPING_FARMS:
                    fragment = FarmMappingListFragment.newInstance(farmerTsync_id, null, MappingType.MAPPING_FARMS.getType());
                    break;
                case BOOK_AN_INPUT:
                    // Booking does its own navigation after writing the request, so the shared
                    // gotoFragment call below is skipped.
                    createNewBooking();
                    return;
                case RECORD_DELIVERED_INPUTS:
                    fragment = RecordDeliveryListFragment.newInstance(farmerTsync_id);
                    break;
                case SALE_OF_INPUTS:
                    if (farmerRegistrationRealm != null) {
                        fragment = SaleOfInputsStartFragment.newInstance(farmerRegistrationRealm.getId());
                    }
                    break;
                case COFFEE_DELIVERY:
                    // Checks whether the farmer can deliver coffee today, using the same Realm; if
                    // not, an alert replaces the delivery screen.
                    boolean canFarmerDeliverAtCurrentDay = FarmerUtility.canFarmerDeliverCoffee(realm, getActivity(), farmerRegistrationRealm);
                    if (canFarmerDeliverAtCurrentDay) {
                        fragment = CoffeeDeliveryStartFragment.newInstance(farmerTsync_id);
                        break;
                    } else {
                        alertDialog.showSimpleAlert(getString(R.string.farmer_inactive), getString(R.string.warn_cooperative_deactivated), null);
                        return;
                    }
                case SUSTAINABILITY_AUDITS:
                    fragment = AuditListFragment.newInstance(farmerTsync_id);
                    break;
                case SURVEYS:
                    fragment = SurveyVersionList.newInstance(farmerTsync_id);
                    break;
                case AGRONOMIST_VISITORS:
                    fragment = FarmVisitListFragment.newInstance(farmerTsync_id);
                    break;
                case ANALYSES:
                    fragment = AnalysisList.newInstance(farmerTsync_id);
                    break;
            }
            // A single navigation point for every branch that ended with break.
            if (fragment != null)
                gotoFragment(fragment);
        });
    }

    private void setActionByRoles() {
        UserRole userRole = Utilities.getUserRole(getActivity());
        // Both agronomist roles may edit the farmer and farm; clerks and factory managers only see
        // history. The default branch also disables the phone call, which the other branches leave
        // as the layout sets it.
        switch (userRole) {
            case Agronomist:
            case CoopAgronomist:
                iv_editFarmer.setEnabled(true);
                iv_editFarm.setEnabled(true);
                llHistory.setEnabled(true);
                ivHistory.setEnabled(true);
                break;
            case CherryClerk:
            case FactoryManager:
                iv_editFarmer.setEnabled(false);
                iv_editFarm.setEnabled(false);
                llHistory.setEnabled(true);
                ivHistory.setEnabled(true);
                isCoffeeDeliveryTransaction = true;
                break;
            default:
                iv_editFarmer.setEnabled(false);
                iv_editFarm.setEnabled(false);
                ivPhoneCall.setEnabled(false);
                llHistory.setEnabled(false);
                ivHistory.setEnabled(false);
                break;
        }
    }

    @Override
    public void awake() {
        setTitle();
    }

    @Override
    public void hide() {

    }

    private void setTitle() {
        setTitle(getString(R.string.farmer_details));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void reload() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes this fragment's Realm; createNewBooking and initData reopen one through initRealm
        // if they run again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
