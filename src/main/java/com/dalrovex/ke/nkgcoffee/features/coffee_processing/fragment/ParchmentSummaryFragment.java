/*
 * Shows a read-only summary of one parchment processing record, keyed by the tsync id passed in
 * the fragment arguments. onCreateView opens a Realm, builds every DAO on that one instance, binds
 * the views, fills them through initData and wires the click handlers. onResume and awake rerun
 * initData so the labels are refreshed from the database. initData goes from the parchment record
 * to its washing record, and from there to the coffee process and the product type. It then sums
 * bag quantities per stage into "estimated" and "moved" labels. The link labels open each stage
 * screen with the same tsync id and the isSummary flag. The Realm is closed in onDestroy.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductCodes;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ConditioningBinProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.DryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SkinDryingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.SoakingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.StorageProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

import java.util.List;

/**
 * The navigation helpers called below (gotoFragment, backtoFragment, hasInBackStack) and
 * setTitle(String) are inherited from FragmentNested, as are the hide, awake and reload hooks
 * overridden here.
 */
public class ParchmentSummaryFragment extends FragmentNested {

    private View view;
    /**
     * Set only when the parchment status is COMPLETE and the washing record's processing id
     * resolves. The hopper, pulping and washing handlers do nothing while this is null. It is
     * never cleared, so a value from an earlier initData run stays in place.
     */
    private CoffeeProcessRealm coffeeProcessRealm;
    private Button btnBack;
    private WashingProcessingDao washingProcessingDao;
    private CoffeeProcessDao coffeeProcessDao;
    private SoakingProcessingDao soakingProcessingDao;
    private SkinDryingProcessingDao skinDryingProcessingDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private DryingProcessingDao dryingProcessingDao;
    private ConditioningBinProcessingDao conditioningBinProcessingDao;
    private StorageProcessingDao storageProcessingDao;
    private AgroProductDao agroProductDao;
    /**
     * Read from the "tsync_id" argument in onCreate and stays null when there are no arguments.
     * Every DAO query in initData is keyed on it, and every stage link passes it on.
     */
    private String parchmentTSync;
    private TextView tvPulpingDetails, tvWashingDetails, tvHopperDetail, tvKgs;
    private LinearLayout llParchmentSummary, llCherrySummary;
    private TextView tvReportFor, tvEstBin, tvEstSkin, tvEstDry, tvEstSoaking, tvEstStorage, tvDeliveryDate;
    private TextView tvMovedDT, tvMovedBin, tvLinkSkin, tvLinkDry, tvLinkBin;
    /**
     * Opened in initRealm and shared by all nine DAOs, so they must not be used once onDestroy has
     * closed it.
     */
    private Realm realm;
    /**
     * True when the cherry type's assigned code equals the MBuni enum constant name, ignoring
     * case. It hides both summary panels, skips the per-stage totals and sends the storage link to
     * the MBuni storage screen.
     */
    private boolean isMBuni = false;
    /**
     * True when the parchment status equals the COMPLETE stage code. Every stage screen receives
     * it through its newInstance.
     */
    private boolean isSummary = false;
    private TextView  tvLinkSoak;
    private TextView tvMovedBackDT, tvMovedBackBin;
    private TextView tvEstBackDry, tvEstBackBin, tvLinkBackDT, tvLinkBackBin,tvLinkStorage;

    @SuppressLint("SetTextI18n")
    private void initData() {
        // If no parchment record is found, the header and panel visibility are left untouched, but
        // the stage totals below are still computed for the same id.
        final ParchmentProcessingRealm parchmentProcessingRealm = parchmentProcessingDao.findParchmentProcessById(parchmentTSync);
        if (parchmentProcessingRealm != null) {
            tvDeliveryDate.setText(DataFormatter.getFormattedDateTime(parchmentProcessingRealm.getDelivery_date(),"dd/MM/yyyy"));
            tvReportFor.setText(parchmentProcessingRealm.getParchmentCherryName());

            final WashingProcessingRealm washingProcessingRealm =  washingProcessingDao.findWashingProcessById(parchmentProcessingRealm.getWashing());
            if(washingProcessingRealm != null){
                // A completed parchment shows the cherry panel and loads the coffee process
                // through the washing record's processing id, so the kgs label and the hopper,
                // pulping and washing links have data.
                if(parchmentProcessingRealm.getStatus() == ProcessingStage.COMPLETE.getStageCode()){
                    llCherrySummary.setVisibility(View.VISIBLE);
                    isSummary = true;
                    coffeeProcessRealm =  coffeeProcessDao.findCoffeeProcessById(washingProcessingRealm.getProcessing());
                    if(coffeeProcessRealm != null){
                        // Produces the kgs string resource, a space, then the value, for example
                        // "<kgs label> 120" when getKgs returns 120.
                        tvKgs.setText(String.format("%s %s",getString(R.string.kgs),coffeeProcessRealm.getKgs()));
                    }

                }else{
                    llCherrySummary.setVisibility(View.GONE);
                }
                // The product lookup runs whether or not the parchment is complete. When the
                // product is missing, isMBuni keeps its previous value.
                final AgroProductRealm agroProductRealm = agroProductDao.findById(washingProcessingRealm.getCherry_type());
                if (agroProductRealm != null) {
                    isMBuni = AgroProductCodes.MBuni.name().equalsIgnoreCase(agroProductRealm.getAssigned_code());
                }
            }

            if(isMBuni){
                llParchmentSummary.setVisibility(View.GONE);
                llCherrySummary.setVisibility(View.GONE);
            }else{
                if(isSummary) {
                    llParchmentSummary.setVisibility(View.VISIBLE);
                    llCherrySummary.setVisibility(View.VISIBLE);
                }else{
                    llParchmentSummary.setVisibility(View.VISIBLE);
                }
            }
        }
        // isMBuni and isSummary are only ever set to true in this method and never reset, so once
        // a run sets them they stay true for every later call from onResume or awake.
        if(!isMBuni){
            // Each total below follows the same pattern: it sums one int getter over the rows a
            // DAO query returns. An empty list yields 0, shown as the "estimated" string followed
            // by " 0".
            final List<SoakingProcessingRealm> avlSpList = soakingProcessingDao.findAvailableSoakingByParchment(parchmentTSync);
            int soakingQty = 0;
            for (SoakingProcessingRealm soaking : avlSpList) {
                soakingQty += soaking.getBagQuantityValue();
            }
            tvEstSoaking.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(soakingQty)));

            final List<SkinDryingProcessingRealm> avlSkinList = skinDryingProcessingDao.findAvailableSkinDryingByParchment(parchmentTSync);
            int skinDryQty = 0;
            for (SkinDryingProcessingRealm skinDrying : avlSkinList) {
                skinDryQty += skinDrying.getBagQuantityValue();
            }
            tvEstSkin.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(skinDryQty)));

            final List<DryingProcessingRealm> liveDryList = dryingProcessingDao.findLiveDryingProcess(parchmentTSync);
            int dryingQty = 0;
            for (DryingProcessingRealm drying : liveDryList) {
                dryingQty += drying.getBagQuantityValue();
            }
            tvEstDry.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(dryingQty)));

            // Moved totals sum getMovedBagQuantityValue rather than getBagQuantityValue, over the
            // rows the DAO reports as moved for this parchment.
            final List<DryingProcessingRealm> movedList = dryingProcessingDao.findMovedDryingProcess(parchmentTSync);
            int movedDrying = 0;
            for (DryingProcessingRealm drying : movedList) {
                movedDrying += drying.getMovedBagQuantityValue();
            }
            tvMovedDT.setText(String.format("%s %s", getString(R.string.moved), String.valueOf(movedDrying)));


            final List<ConditioningBinProcessingRealm> estBinList = conditioningBinProcessingDao.findLiveConditioningBin(parchmentTSync);
            int estBinQty = 0;
            for (ConditioningBinProcessingRealm bin : estBinList) {
                estBinQty += bin.getBagQuantityValue();
            }
            tvEstBin.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(estBinQty)));

            // Unlike the live-bin query above, this query takes the bins returned by
            // findConditioningBinForParchment, and it sums their moved quantities.
            final List<ConditioningBinProcessingRealm> movedBinList = conditioningBinProcessingDao.findConditioningBinForParchment(parchmentTSync);
            int movedBinQty = 0;
            for (ConditioningBinProcessingRealm bin : movedBinList) {
                movedBinQty += bin.getMovedBagQuantityValue();
            }
            // Only this moved total is floored at zero. For example, moved values 3 and -5 sum to
            // -2, which is displayed as 0. The other totals are shown exactly as summed.
            if (movedBinQty < 0) {
                movedBinQty = 0;
            }
            tvMovedBin.setText(String.format("%s %s", getString(R.string.moved), String.valueOf(movedBinQty)));

            // The returned drying and bin totals mirror the forward estimated/moved pairs, using
            // the DAO's "returned" queries for the back-to-drying and back-to-bin labels.
            final List<DryingProcessingRealm> returnLiveDryList = dryingProcessingDao.findReturnedLiveDryingProcess(parchmentTSync);
            int returnDryingQty = 0;
            for (DryingProcessingRealm drying : returnLiveDryList) {
                returnDryingQty += drying.getBagQuantityValue();
            }
            tvEstBackDry.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(returnDryingQty)));

            final List<DryingProcessingRealm> returnList = dryingProcessingDao.findReturnedDryingProcess(parchmentTSync);
            int movedBackDrying = 0;
            for (DryingProcessingRealm drying : returnList) {
                movedBackDrying += drying.getMovedBagQuantityValue();
            }
            tvMovedBackDT.setText(String.format("%s %s", getString(R.string.moved), String.valueOf(movedBackDrying)));


            final List<ConditioningBinProcessingRealm> returnBinList = conditioningBinProcessingDao.findReturnedLiveConditioningBin(parchmentTSync);
            int estBackBinQty = 0;
            for (ConditioningBinProcessingRealm bin : returnBinList) {
                estBackBinQty += bin.getBagQuantityValue();
            }
            tvEstBackBin.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(estBackBinQty)));

            final List<ConditioningBinProcessingRealm> movedBackBinList = conditioningBinProcessingDao.findReturnedConditioningBin(parchmentTSync);
            int movedBackBinQty = 0;
            for (ConditioningBinProcessingRealm bin : movedBackBinList) {
                movedBackBinQty += bin.getMovedBagQuantityValue();
            }
            tvMovedBackBin.setText(String.format("%s %s", getString(R.string.moved), String.valueOf(movedBackBinQty)));
        }


        // The storage estimate sits outside the isMBuni check, so it is the only total refreshed
        // for MBuni parchment.
        final List<StorageProcessingRealm> estStoreList = storageProcessingDao.findAvailableStorageForParchment(parchmentTSync);
        int estStoreQty = 0;
        for (StorageProcessingRealm storage : estStoreList) {
            estStoreQty += storage.getBagQuantityValue();
        }
        tvEstStorage.setText(String.format("%s %s", getString(R.string.estimated), String.valueOf(estStoreQty)));
    }

    /**
     * Reuses the existing Realm while it is open and opens a new one only when none exists or it
     * was closed. The DAOs are recreated on every call so that they point at the current instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(getActivity()));
        }
        if (realm != null) {
            washingProcessingDao = new WashingProcessingDao(realm);
            coffeeProcessDao = new CoffeeProcessDao(realm);
            soakingProcessingDao = new SoakingProcessingDao(realm);
            skinDryingProcessingDao = new SkinDryingProcessingDao(realm);
            conditioningBinProcessingDao = new ConditioningBinProcessingDao(realm);
            dryingProcessingDao = new DryingProcessingDao(realm);
            parchmentProcessingDao = new ParchmentProcessingDao(realm);
            storageProcessingDao = new StorageProcessingDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    /**
     * Must run after the layout is inflated into view and before initData, which writes to these
     * fields.
     */
    private void initView() {
        llParchmentSummary = view.findViewById(R.id.ll_parchment_summary_view);
        tvDeliveryDate = view.findViewById(R.id.tv_delivery_date);
        tvReportFor = view.findViewById(R.id.tv_report_for);
        tvEstSoaking = view.findViewById(R.id.tv_estimated_to_soaking);
        tvEstSkin = view.findViewById(R.id.tv_estimated_to_skin_dry);
        tvEstDry = view.findViewById(R.id.tv_estimated_to_drying);
        tvEstBin = view.findViewById(R.id.tv_estimated_to_cond_bin);
        tvEstBackDry = view.findViewById(R.id.tv_estimated_to_back_to_dry);
        tvEstBackBin = view.findViewById(R.id.tv_estimated_to_back_to_cond_bin);
        tvEstStorage = view.findViewById(R.id.tv_estimated_to_store);
        tvMovedDT = view.findViewById(R.id.tv_moved_to_drying);
        tvMovedBin = view.findViewById(R.id.tv_moved_to_cond_bin);
        tvMovedBackDT = view.findViewById(R.id.tv_moved_to_back_to_dry);
        tvMovedBackBin = view.findViewById(R.id.tv_moved_to_back_to_cond_bin);
        tvLinkSoak = view.findViewById(R.id.tv_goto_soaking);
        tvLinkSkin = view.findViewById(R.id.tv_goto_skin_dry);
        tvLinkDry = view.findViewById(R.id.tv_goto_drying);
        tvLinkBin = view.findViewById(R.id.tv_goto_cond_bin);
        tvLinkBackDT = view.findViewById(R.id.tv_goto_back_to_dry);
        tvLinkBackBin = view.findViewById(R.id.tv_goto_back_to_cond_bin);
        tvLinkStorage = view.findViewById(R.id.tv_goto_store);

        llCherrySummary = view.findViewById(R.id.ll_cherry_summary_view);
        tvKgs = view.findViewById(R.id.tv_kgs);

        tvHopperDetail = view.findViewById(R.id.tv_hopper_details);
        tvPulpingDetails = view.findViewById(R.id.tv_pulping_details);
        tvWashingDetails = view.findViewById(R.id.tv_washing_details);

        // The cherry panel starts hidden until initData decides its visibility. The save button is
        // hidden because this screen only displays data.
        llCherrySummary.setVisibility(View.GONE);
        view.findViewById(R.id.btn_save).setVisibility(View.GONE);
        btnBack = view.findViewById(R.id.btn_back);
    }

    public static ParchmentSummaryFragment newInstance(String tSyncId) {

        // The "tsync_id" key must match the one onCreate reads back.
        ParchmentSummaryFragment fragment = new ParchmentSummaryFragment();
        Bundle args = new Bundle();
        args.putString("tsync_id", tSyncId);
        fragment.setArguments(args);
        return fragment;
    }

    private void onClickListener() {
        // Picks the first list screen found in the back stack, checked in this order: MBuni list,
        // parchment list, completed list. When none is found, it opens a fresh
        // CoffeeProcessingFragment instead of popping back.
        btnBack.setOnClickListener(view -> {
            Class previousClass = CoffeeProcessingFragment.class;
            if (hasInBackStack(MbuniProcessingListFragment.class)) {
                previousClass = MbuniProcessingListFragment.class;
            } else if (hasInBackStack(ParchmentProcessingListFragment.class)) {
                previousClass = ParchmentProcessingListFragment.class;
            } else if (hasInBackStack(CompletedProcessingListFragment.class)) {
                previousClass = CompletedProcessingListFragment.class;
            }

            if (previousClass == CoffeeProcessingFragment.class) {
                gotoFragment(CoffeeProcessingFragment.newInstance());
                return;
            }
            backtoFragment(previousClass);
        });
        // The lambdas read parchmentTSync and isSummary at click time, so a later initData run
        // that sets isSummary is reflected in what gets passed on.
        tvLinkSoak.setOnClickListener(view -> gotoFragment(SoakingProcessingFragment.newInstance(parchmentTSync,isSummary)));
        tvLinkSkin.setOnClickListener(view -> gotoFragment(SkinDryProcessingFragment.newInstance(parchmentTSync,isSummary)));
        tvLinkDry.setOnClickListener(view -> gotoFragment(DryingProcessingFragment.newInstance(parchmentTSync,isSummary)));
        // The same conditioning bin screen serves two purposes, told apart by the mode string:
        // "new_cb" here and "back_to_cb" for the back-to-bin link.
        tvLinkBin.setOnClickListener(view -> gotoFragment(ConditioningBinProcessingFragment.newInstance(parchmentTSync,"new_cb",isSummary)));
        tvLinkBackDT.setOnClickListener(view -> gotoFragment(BackToDryingProcessingFragment.newInstance(parchmentTSync,isSummary)));
        tvLinkBackBin.setOnClickListener(view -> gotoFragment(ConditioningBinProcessingFragment.newInstance(parchmentTSync,"back_to_cb",isSummary)));
        tvLinkStorage.setOnClickListener(view -> {
            // The storage screen is chosen at click time from isMBuni, which initData sets from
            // the cherry type's code.
            FragmentNested fragment = isMBuni ? MBuniStorageProcessingFragment.newInstance(parchmentTSync, isSummary) : StorageProcessingFragment.newInstance(parchmentTSync, isSummary);
            gotoFragment(fragment);
        });


        // These three detail links need the coffee process loaded for a completed parchment.
        // Without it a click is silently ignored.
        tvHopperDetail.setOnClickListener(view -> {
            if(coffeeProcessRealm != null) {
                gotoFragment(HopperProcessingFragment.newInstance(coffeeProcessRealm.getTsyncId(), coffeeProcessRealm.getKgs(),isSummary));
            }
        });
        tvPulpingDetails.setOnClickListener(view -> {
            if(coffeeProcessRealm != null) {
                gotoFragment(PulpingProcessingFragment.newInstance(coffeeProcessRealm.getTsyncId(), coffeeProcessRealm.getKgs(),isSummary));
            }
        });
        tvWashingDetails.setOnClickListener(view -> {
            if(coffeeProcessRealm != null) {
                gotoFragment(WashingProcessingFragment.newInstance(coffeeProcessRealm.getTsyncId(),isSummary));
            }
        });
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, parchmentTSync stays null and the DAO lookups receive null.
        if (getArguments() != null) {
            parchmentTSync = getArguments().getString("tsync_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The call order matters. The DAOs must exist before initData queries them, and the views
        // must be bound before initData and onClickListener use them.
        view = inflater.inflate(R.layout.fragment_parchment_summary, container, false);
        setTitle();

        initRealm();
        initView();
        initData();
        onClickListener();

        return view;
    }

    private void setTitle() {
        setTitle(String.format("%s - %s", getString(R.string.coffee_process), getString(R.string.view)));
    }

    /**
     * After onCreateView, the lifecycle also calls onResume, so initData runs twice when the
     * screen is first shown, and again on each later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void awake() {
        // Restores this screen's title and refreshes the totals whenever FragmentNested wakes this
        // fragment.
        setTitle();
        initData();
    }

    @Override
    public void reload() {

    }

    @Override
    public void onDestroy() {
        // Closes only an open Realm, since initRealm may already have replaced a closed one. The
        // DAOs built on it cannot be used afterwards.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
