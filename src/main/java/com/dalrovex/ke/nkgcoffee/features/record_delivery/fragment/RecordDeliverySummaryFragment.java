/*
 * Shows a read-only summary of one recorded input delivery, found by its sync id in the local
 * Realm database. newInstance puts the id into the arguments, and onCreate reads it back.
 * onCreateView then opens a Realm instance, fills the labels and value views, and sets the title.
 * The record's fields, a quantity-unit name looked up in the Descriptor table, and an optional
 * photo list are bound once, when the view is built. The same Realm instance serves every lookup
 * and is closed in onDestroyView.
 */
package com.dalrovex.ke.nkgcoffee.features.record_delivery.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.DescriptorType;
import com.dalrovex.ke.nkgcoffee.features.farm_visit.adapters.PhotoRealmAdapter;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.RecordDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.RecordDeliveryDao;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.widgets.fragment_manager.FragmentNested;

import io.realm.Realm;

public class RecordDeliverySummaryFragment extends FragmentNested {
    /**
     * These hold the value views, not the labels; initView assigns them from the ids ending in
     * value.
     */
    private TextView tvType;
    private TextView tvQuantity;
    private TextView tvQuantityUnit;
    private TextView tvReference;
    private TextView tvBrand;
    private TextView tvComment;
    private TextView tvDate;
    private TextView tvAgronomist;
    private RecyclerView rvPhotos;
    private Button btnBack;
    /**
     * Set from getActivity() in onCreateView before openRealm, which builds the Realm config from
     * it.
     */
    private Context mContext;
    /**
     * Opened in onCreateView and closed in onDestroyView; when it is null or closed, openRealm
     * fetches a fresh instance.
     */
    private Realm realm;
    /**
     * Sync id of the record to show; stays null when the fragment was created without arguments.
     */
    private String recordTSyncId;

    public RecordDeliverySummaryFragment() {
        // Required empty public constructor
    }

    public static RecordDeliverySummaryFragment newInstance(String recordSyncId) {
        RecordDeliverySummaryFragment fragment = new RecordDeliverySummaryFragment();
        Bundle args = new Bundle();
        // This key must match the one onCreate reads back.
        args.putString("tsync_id", recordSyncId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Needs openRealm to have run and recordTSyncId to be read; initData skips all binding when
     * this yields null.
     */
    @Nullable
    private RecordDeliveryRealm getRecordDeliveryRealm() {
        RecordDeliveryDao recordDeliveryDao = new RecordDeliveryDao(realm);
        return recordDeliveryDao.findById(recordTSyncId);
    }

    private void openRealm() {
        // Reuses the current instance while it is open, so calling this twice does not open a
        // second one.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(mContext));
        }
    }

    private void initView(View view) {
        // These locals are the label views and shadow the fields of the same names; the fields get
        // the value views further down.
        TextView tvInputTitle = view.findViewById(R.id.tv_input_title);
        TextView tvType = view.findViewById(R.id.tv_type);
        TextView tvQuantity = view.findViewById(R.id.tv_quantity);
        TextView tvQuantityUnit = view.findViewById(R.id.tv_quantity_unit);
        TextView tvReference = view.findViewById(R.id.tv_reference_code);
        TextView tvBrand = view.findViewById(R.id.tv_brand_name);
        TextView tvComment = view.findViewById(R.id.tv_comment);
        TextView tvAgronomist = view.findViewById(R.id.tv_agronomist);
        TextView tvDate = view.findViewById(R.id.tv_date);

        tvInputTitle.setText(Utilities.convertSentenceCase(getString(R.string.str_record_deli_summary)));
        // Appends a colon to each label's layout text, so a label reading X becomes X:. The view
        // is freshly inflated each time, so the colon is added only once.
        tvType.setText(tvType.getText() + ":");
        tvQuantity.setText(tvQuantity.getText() + ":");
        tvQuantityUnit.setText(tvQuantityUnit.getText() + ":");
        tvReference.setText(tvReference.getText() + ":");
        tvBrand.setText(tvBrand.getText() + ":");
        tvComment.setText(tvComment.getText() + ":");
        tvAgronomist.setText(tvAgronomist.getText() + ":");
        tvDate.setText(tvDate.getText() + ":");


        //region View Initialise
        this.tvType = view.findViewById(R.id.tv_type_value);
        this.tvQuantity = view.findViewById(R.id.tv_quantity_value);
        this.tvQuantityUnit = view.findViewById(R.id.tv_quantity_unit_value);
        this.tvReference = view.findViewById(R.id.tv_reference_code_value);
        this.tvBrand = view.findViewById(R.id.tv_value_brand_name);
        this.tvComment = view.findViewById(R.id.tv_value_comment);
        this.tvDate = view.findViewById(R.id.tv_value_date);
        this.tvAgronomist = view.findViewById(R.id.tv_value_agronomist);
        this.rvPhotos = view.findViewById(R.id.recycler_view_photos);
        this.btnBack = view.findViewById(R.id.btn_back);
        //endregion View Initialise

        setUpListener();
        // The listener and the data binding both need the field assignments above, and initData
        // also needs the Realm opened in onCreateView.
        initData();
    }

    private void initData() {
        RecordDeliveryRealm recordDeliveryRealm = getRecordDeliveryRealm();
        if (recordDeliveryRealm != null) {
            this.tvType.setText(recordDeliveryRealm.getInput_type_title());
            this.tvQuantity.setText(String.valueOf(recordDeliveryRealm.getQuantity()));

            // Turns the stored unit id into a display name. A Descriptor must match both the id
            // and the type string taken from the enum constant's name. When none matches, the unit
            // view keeps its layout text.
            Descriptor quantityUnitDesc = realm.where(Descriptor.class)
                    .equalTo("id", recordDeliveryRealm.getInput_quantity_unit())
                    .equalTo("type", DescriptorType.InputQuantityUnit.name())
                    .findFirst();
            if (quantityUnitDesc != null) {
                this.tvQuantityUnit.setText(quantityUnitDesc.getName());

            }
            this.tvReference.setText(recordDeliveryRealm.getReference_code());
            this.tvBrand.setText(recordDeliveryRealm.getBrand());
            this.tvComment.setText(recordDeliveryRealm.getComment());
            this.tvAgronomist.setText(recordDeliveryRealm.getCreated_by_name());
            // Formats the record's date as day/month/four-digit year with slashes.
            this.tvDate.setText(DataFormatter.getFormattedDateTime(recordDeliveryRealm.getDate(), "dd/MM/yyyy"));
            // With no photos, the list view is hidden rather than left as an empty block.
            if (recordDeliveryRealm.getPhotos().size() > 0) {
                setUpRecyclerView(recordDeliveryRealm);
            } else {
                rvPhotos.setVisibility(View.GONE);
            }
        }
    }

    private void setUpListener() {
        this.btnBack.setOnClickListener(view -> {
            goBack();
        });
    }

    private void setUpRecyclerView(RecordDeliveryRealm recordDeliveryRealm) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Tells RecyclerView that changes to the items never resize the list view itself.
        rvPhotos.setHasFixedSize(true);
        rvPhotos.setLayoutManager(layoutManager);
        rvPhotos.setItemAnimator(new DefaultItemAnimator());
        PhotoRealmAdapter photoRealmAdapter =
                new PhotoRealmAdapter(recordDeliveryRealm.getPhotos(), true,getActivity(), true);
        rvPhotos.setAdapter(photoRealmAdapter);
    }


    @Override
    public void awake() {
        // Reapplies the summary title; hide does the same.
        setTitle();
    }

    @Override
    public void reload() {
    }

    @Override
    public void hide() {
        setTitle();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false and takes no action on the press.
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, recordTSyncId stays null and no record is bound.
        if (getArguments() != null) {
            recordTSyncId = getArguments().getString("tsync_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_delivery_summary, container, false);
        // mContext must be set before openRealm, which uses it for the Realm config.
        mContext = getActivity();
        openRealm();
        initView(view);
        setTitle();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened for this view; the next onCreateView opens a new one through
        // openRealm.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void setTitle() {
        setTitle(getString(R.string.str_record_deli_summary));
    }


}
