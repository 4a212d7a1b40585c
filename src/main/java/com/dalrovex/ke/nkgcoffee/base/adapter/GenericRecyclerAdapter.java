/*
 * Binds one of many row kinds of coffee delivery, processing, inventory and farm data into a
 * RecyclerView, with the kind fixed per adapter by the DataType passed in. onCreateViewHolder
 * inflates the layout and holder for that kind. onBindViewHolder casts the holder back and hands
 * it to the matching bind method, which fills text, stripes rows and wires taps to whichever
 * listener the chosen constructor stored. The bind methods share a Realm instance and five DAOs
 * built on it, which they use to look up names and linked records. The instance is opened by the
 * constructors and on attach, and closed on detach, while the confirmed flag turns editing rows
 * into a read-only view.
 */
package com.dalrovex.ke.nkgcoffee.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.buzzdroid.utility.DateTimeUtil;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.enums.AgroProductTypes;
import com.dalrovex.ke.nkgcoffee.enums.FactoryConfigTypes;
import com.dalrovex.ke.nkgcoffee.enums.ParchmentStage;
import com.dalrovex.ke.nkgcoffee.enums.ProcessingStage;
import com.dalrovex.ke.nkgcoffee.enums.RequestToCoopStatus;
import com.dalrovex.ke.nkgcoffee.features.coffee_deliveries.interfaces.IGestureEvent;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IClickEvent;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IDryingEvent;
import com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces.IProcessing;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.EditStockInListener;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.model.InventoryTransactionBreakdownModel;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryConfigRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.CoffeeDeliveryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DateBasedDeliveryCacheRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_delivery.coffee_delivery_model.DeliveryBreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.CoffeeProcessDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.ParchmentProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_dao.WashingProcessingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.CoffeeProcessRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ConditioningBinProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.DryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.HopperProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.PulpingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SkinDryingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.SoakingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.StorageProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.WashingProcessingRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryConfigDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.FarmPlotRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

/**
 * V is the element type of the list. Each bind method casts the element to the concrete model its
 * DataType expects, so the list must hold that model or a ClassCastException is thrown when the
 * row is bound.
 */
public class GenericRecyclerAdapter<V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference exactly as passed in. Null is allowed and counts as zero rows in
     * getItemCount.
     */
    private List<V> data;
    private Context context;
    /**
     * Fixed after construction. Both onCreateViewHolder and onBindViewHolder switch on it, so
     * every row of one adapter uses the same layout and the same binder.
     */
    private DataType type;
    /**
     * Edit and delete callbacks for hopper, pulping, soaking, skin drying, storage, washing,
     * parchment, delivery and report rows. Only the constructors that take an IClickEvent set it.
     */
    private IClickEvent iClickEvent;
    /**
     * When true, rows hide their edit, delete and selection controls and attach no listeners to
     * them. Only the two five-argument constructors set it; otherwise it stays false.
     */
    private boolean isConfirmed;
    /**
     * Used only by the drying and bin-conditioning binders, which also report checkbox selection
     * through it.
     */
    private IDryingEvent iDryingEvent;
    private IGestureEvent iGestureEvent;
    /**
     * Receives parchment taps from the cherry, completed, mbuni and parchment report cards.
     */
    private IProcessing iProcessing;
    /**
     * Receives edit and confirm taps from stock-in rows.
     */
    private EditStockInListener editStockInListener;

    /**
     * Opened by initRealm, then closed and cleared in onDetachedFromRecyclerView. The DAO fields
     * below are built on whichever instance was current at the last initRealm call.
     */
    private Realm realm;
    private CoffeeProcessDao coffeeProcessDao;
    private WashingProcessingDao washingProcessingDao;
    private ParchmentProcessingDao parchmentProcessingDao;
    private FactoryConfigDao factoryConfigDao;
    private AgroProductDao agroProductDao;
    /**
     * Read by onPlotBind to hide the edit and delete icons. While it is false the icons are shown.
     */
    private boolean isSummaryScreen;


    /**
     * Each constructor stores the context, list and type plus at most one listener, then calls
     * initRealm. A Realm instance is therefore open as soon as the adapter is built, before it is
     * attached to any RecyclerView.
     */
    public GenericRecyclerAdapter(Context context, List<V> data, DataType type) {
        this.context = context;
        this.data = data;
        this.type = type;
        initRealm();
    }

    public GenericRecyclerAdapter(Context context, List<V> data, DataType type, IClickEvent iClickEvent) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.iClickEvent = iClickEvent;
        initRealm();
    }

    /**
     * This overload and the IDryingEvent one differ only in listener type, so Java picks between
     * them by the static type of the fourth argument. A bare null literal there is ambiguous and
     * will not compile without a cast.
     */
    public GenericRecyclerAdapter(Context context, List<V> data, DataType type, IClickEvent iClickEvent, boolean isConfirmed) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.iClickEvent = iClickEvent;
        this.isConfirmed = isConfirmed;
        initRealm();
    }

    public GenericRecyclerAdapter(Context context, List<V> data, DataType type, IDryingEvent iDryingEvent, boolean isConfirmed) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.iDryingEvent = iDryingEvent;
        this.isConfirmed = isConfirmed;
        initRealm();
    }

    /**
     * The IClickEvent, IProcessing and EditStockInListener overloads all take four arguments. A
     * bare null as the fourth argument is ambiguous among them in the same way.
     */
    public GenericRecyclerAdapter(Context context, List<V> data, DataType type, IProcessing iProcessing) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.iProcessing = iProcessing;
        initRealm();
    }

    public GenericRecyclerAdapter(Context context, List<V> data, DataType type, EditStockInListener editStockInListener) {
        this.context = context;
        this.data = data;
        this.type = type;
        this.editStockInListener = editStockInListener;
        initRealm();
    }


    /**
     * Java precedence multiplies the per-unit discount by the quantity before the subtraction, and
     * formatTwoDecimalPoint rounds the result. Example: total "60", discount "0.5", quantity 4
     * gives 60 - 2.0 = 58.0. The quantity is auto-unboxed, so it must not be null.
     */
    public static double getDiscountedValue(String total, String discount, Long quantity) {
        return DataFormatter.formatTwoDecimalPoint(DataFormatter.toDouble(total) - DataFormatter.toDouble(discount) * quantity);
    }

    /**
     * The constructor has already opened an instance, so the first attach normally changes
     * nothing: initRealm opens a new one only when the field is null or closed.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reopens the instance released when the adapter was last detached.
        initRealm();
    }

    /**
     * Closes the instance only if it is still open, then nulls the field so the next initRealm
     * opens a fresh one. The DAO fields are not cleared here and keep pointing at the closed
     * instance until initRealm runs again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
    }

    /**
     * Opens an instance from RealmUtility's configuration only when none is open, but rebuilds all
     * five DAOs on every call, so after a reopen each DAO is bound to the new instance. Realm
     * instances are thread-confined and reference-counted, so this must run on the same thread
     * that later binds rows and closes the instance.
     */
    private void initRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        }
        if (this.realm != null) {
            this.coffeeProcessDao = new CoffeeProcessDao(this.realm);
            this.washingProcessingDao = new WashingProcessingDao(realm);
            this.parchmentProcessingDao = new ParchmentProcessingDao(realm);
            this.factoryConfigDao = new FactoryConfigDao(realm);
            this.agroProductDao = new AgroProductDao(realm);
        }
    }

    /**
     * Calls initRealm first, which reopens the Realm if the adapter was detached and refreshes the
     * DAOs. The product name, quantity and day/month/year date are then read straight from the
     * breakdown model.
     */
    private void onBindRequestToCoopList(RequestToCoopListViewHolder holder, int position) {
        initRealm();
        InventoryTransactionBreakdownModel item = (InventoryTransactionBreakdownModel) getData().get(position);
        holder.tvProductName.setText(item.getProductName());
        holder.tvProductQuantity.setText(String.valueOf(item.getQuantity()));
        holder.tvSentOn.setText(DataFormatter.getFormattedDateTime(item.getLast_updated(), "dd/MM/yyyy"));
        String requestInputTransactionStatus = item.getBookingType();

        // Set Transaction status
        try {
            // valueOf matches the exact constant name and throws for a null or unknown status. The
            // exception is caught, and such a row shows an empty status text.
            holder.tvStatus.setText(RequestToCoopStatus.valueOf(requestInputTransactionStatus).getBookingType());
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvStatus.setText("");
        }
        // Colouring compares the raw booking type with each constant name ignoring case. It can
        // therefore colour a row whose status text was blanked by the exact-case valueOf above. A
        // status matching none of the three sets no background here.
        if (RequestToCoopStatus.PendingFactoryBookingTransaction.name().equalsIgnoreCase(requestInputTransactionStatus)) {
            // getDrawable on a colour resource yields a plain colour drawable that fills the
            // status view's background.
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorYellow600));
        } else if (RequestToCoopStatus.AcceptedFactoryBookingTransaction.name().equalsIgnoreCase(requestInputTransactionStatus)) {
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorPrimaryGreen));
        } else if (RequestToCoopStatus.RejectedFactoryBookingTransaction.name().equalsIgnoreCase(requestInputTransactionStatus)) {
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.red));
        }
    }

    /**
     * Shows the product name looked up by product id, the requested quantity beside the quantity
     * actually sent, and the last update date. Both actions report the row's sync id and adapter
     * position to the stock-in listener, and do nothing when no listener is set.
     */
    private void onBindStockIn(StockInViewHolder holder, int position) {
        BreakdownRealm item = (BreakdownRealm) getData().get(position);
        // This creates a new DAO on every bind instead of reusing the field.
        AgroProductDao agroProductDao = new AgroProductDao(this.realm);
        holder.tvProductName.setText(agroProductDao.findProductDetailsById(item.getProduct()));
        holder.tvProductQuantity.setText(String.valueOf(item.getRequested_quantity()));
        holder.tvSentQuantity.setText(String.valueOf(item.getQuantity()));
        holder.tvSentOn.setText(DataFormatter.getFormattedDateTime(item.getLast_updated(), "dd/MM/yyyy"));

        // position is captured at bind time, so the callback receives the index the row had when
        // it was last bound.
        holder.tvEditQuantity.setOnClickListener(view -> {
            if (editStockInListener != null) {
                editStockInListener.onStockInEdit(item.getTsync_id(), position);
            }
        });
        holder.tvConfirmReception.setOnClickListener(view -> {
            if (editStockInListener != null) {
                editStockInListener.onStockInCOnfirm(item.getTsync_id(), position);
            }
        });
    }

    /**
     * Fills a processing card for a coffee process record with the creation date, delivery date,
     * stage name in sentence case, cherry type, factory names and kilograms. The kilogram text is
     * the stored value followed by the kgs label with every colon removed.
     */
    private void onCherryReportBind(ProcessingViewHolder holder, int position) {
        CoffeeProcessRealm item = (CoffeeProcessRealm) getData()
                .get(position);
        holder.tvCreationDate.setText(String.format("%s: %s", Utilities.convertSentenceCase(context.getString(R.string.creation_date)),
                DataFormatter.getFormattedDateTime(item.getActionTime(), "dd/MM/yyyy")));
        holder.tvDeliveryDate.setText(DataFormatter.getFormattedDateTime(item
                .getDeliveryDate(), "dd/MM/yyyy"));
        holder.tvStatus.setText(Utilities.convertSentenceCase(ProcessingStage
                .getStageName(item.getDraftStage())));
        holder.tvType.setText(item.getCherry_type_name());
        holder.tvFactories.setText(item.getFactory_names());
        holder.tvKgs.setText(String.format("%s %s", item.getKgs(),
                context.getString(R.string.kgs_label).replace(":", "")));

        // getStageValue maps the stored draft stage code to an enum. When it yields null the
        // switch below is skipped, so neither the colours nor a tap listener are set.
        ProcessingStage stage = ProcessingStage.getStageValue(item
                .getDraftStage());
        // Cleared before the stage check because only some stages attach a listener, and a
        // recycled card must not keep the listener of the row it showed before.
        holder.llRoot.setOnClickListener(null);

        if (stage != null) {
            // NO_STAGE through WASHING_DONE are drawn green and stay untappable. Any other stage
            // is drawn black and becomes tappable only when both the washing record and that
            // washing's parchment record exist; a tap then opens the parchment.
            switch (stage) {
                case NO_STAGE:
                case HOPPER:
                case PULPING:
                case WASHING:
                case WASHING_DONE: {
                    holder.tvKgs.setTextColor(context.getResources().getColor(
                            R.color.colorPrimaryGreen));
                    holder.tvDeliveryDate.setTextColor(context.getResources()
                            .getColor(R.color.colorPrimaryGreen));
                    holder.tvStatus.setTextColor(context.getResources().getColor(
                            R.color.colorPrimaryGreen));
                    holder.tvType.setTextColor(context.getResources().getColor(
                            R.color.colorPrimaryGreen));
                }
                break;
                default: {
                    holder.tvKgs.setTextColor(context.getResources().getColor(
                            R.color.black));
                    holder.tvDeliveryDate.setTextColor(context.getResources()
                            .getColor(R.color.black));
                    holder.tvStatus.setTextColor(context.getResources().getColor(
                            R.color.black));
                    holder.tvType.setTextColor(context.getResources().getColor(
                            R.color.black));

                    // Two lookups chain from this coffee process to its washing record, then from
                    // the washing sync id to its parchment record. A missing link at either step
                    // leaves the card without a listener.
                    WashingProcessingRealm washingLiveRealm = washingProcessingDao
                            .findWashingForCoffee(item.getTsyncId());

                    if (washingLiveRealm != null) {
                        ParchmentProcessingRealm parchmentRealm = parchmentProcessingDao
                                .findParchmentProcessForWashing(washingLiveRealm
                                        .getTsync_id());
                        if (parchmentRealm != null) {
                            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (iProcessing != null) {
                                        iProcessing
                                                .onParchmentClick(parchmentRealm);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists the bags of a delivery batch. The background alternates by position parity: even
     * positions (0, 2, 4…) use row_stripe and odd ones use white.
     */
    private void onCoffeeDeliveryBind(CoffeeDeliveryStartViewHolder holder, int position) {
        DeliveryBreakdownRealm item = (DeliveryBreakdownRealm) getData().get(position);

        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }


        // The bag label is the bound position plus one, so the first row reads as bag 1.
        int bagNumber = position + 1;
        String bagNo = context.getString(R.string.bag_no) + " " + bagNumber;
        holder.tv1.setText(bagNo);
        holder.tv2.setText(item.getTotal());

        // The tare per bag comes from the TarePacking agro product matching this item's product.
        // With no such product the tare defaults to "0", so the net weight equals the total
        // weight.
        AgroProductRealm agroProductRealm = agroProductDao.findByType(AgroProductTypes.TarePacking.name(), item.getProduct());
        String taraKg = agroProductRealm != null ? agroProductRealm.getDiscount() : "0";

        // Net weight is the total minus tare times bag count. For example, total "60", tare "0.5"
        // and quantity 4 give 58.0. String.valueOf prints a double, so even a whole result shows a
        // trailing ".0".
        double netKg = getDiscountedValue(item.getTotal(), taraKg, item.getQuantity());
        holder.tv3.setText(String.valueOf(netKg));
        holder.tv4.setText(String.valueOf(item.getQuantity()));

        // The shared layout has six text columns and this row uses four. tv5 and tv6 are set to
        // GONE so they take no space.
        holder.tv1.setVisibility(View.VISIBLE);
        holder.tv2.setVisibility(View.VISIBLE);
        holder.tv3.setVisibility(View.VISIBLE);
        holder.tv4.setVisibility(View.VISIBLE);
        holder.tv5.setVisibility(View.GONE);
        holder.tv6.setVisibility(View.GONE);

        // Confirmed batches hide the delete area and attach no listeners. Otherwise a tap on the
        // row edits and a tap on the delete area deletes, both through iClickEvent, so an
        // unconfirmed delivery adapter must be built with a non-null IClickEvent.
        if (isConfirmed) {
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llRoot.setOnClickListener(v -> iClickEvent.onEditClick(item.getTsync_id(), position));
            holder.llDelete.setOnClickListener(v -> iClickEvent.onDeleteClick(item.getTsync_id(), position));
        }
    }

    /**
     * Conditioning-bin rows show the start date, the bin name resolved by id through factory
     * configuration (empty if no entry is found) and the bag quantity. The checkbox mirrors the
     * model's selected flag.
     */
    private void onConBinBind(DryingViewHolder holder, int position) {
        ConditioningBinProcessingRealm item = (ConditioningBinProcessingRealm) getData().get(position);

        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(item.getBin_no());

        holder.tv1.setText(DataFormatter.getFormattedDateTime(item.getStart_date(), "dd/MM/yyyy"));
        holder.tv2.setText(factoryConfigRealm != null ? factoryConfigRealm.getName() : "");
        holder.tv3.setText(item.getBag_quantity());
        holder.cb.setChecked(item.isSelected());

        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
            holder.llCheckBox.setVisibility(View.GONE);
        } else {
            holder.llEdit.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iDryingEvent != null) {
                    iDryingEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llEdit.setOnClickListener(v -> {
                if (iDryingEvent != null) {
                    iDryingEvent.onEditClick(item.getTsync_id(), position);
                }
            });

            // Reports the inverse of the checkbox's current state as the new selection but does
            // not change the box itself. The box shows the new state only after the model's
            // selected flag changes and the row is rebound.
            holder.llCheckBox.setOnClickListener(v -> {
                boolean isSelected = !holder.cb.isChecked();
                if (iDryingEvent != null) {
                    iDryingEvent.onCheckedItem(item.getTsync_id(), position, isSelected);
                }
            });
        }
    }

    private void onDailyReportBind(DailyReportViewHolder holder, int position) {
        DateBasedDeliveryCacheRealm item = (DateBasedDeliveryCacheRealm) getData()
                .get(position);
        if (position % 2 == 0) {
            holder.llItemRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llItemRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.tvDate.setText(DateTimeUtil.getDate(item.getDelivery_date(), "dd/MM/yyyy"));
        holder.tvCoffeeType.setText(item.getCoffee_type_name());
        holder.tvKg.setText(item.getCumulated_weight());
    }

    /**
     * Live drying records show the live bag quantity, and records no longer live show the moved
     * bag quantity. Non-live rows are disabled and their action areas set to INVISIBLE, which
     * keeps their space so the columns stay aligned.
     */
    private void onDryingBind(DryingViewHolder holder, int position) {
        DryingProcessingRealm item = (DryingProcessingRealm) getData().get(position);

        if (item.isLive()) {
            holder.llRoot.setEnabled(item.isLive());
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llEdit.setVisibility(View.VISIBLE);
            holder.llCheckBox.setVisibility(View.VISIBLE);
            holder.tv3.setText(item.getBag_quantity());
        } else {
            holder.llRoot.setEnabled(item.isLive());
            holder.llDelete.setVisibility(View.INVISIBLE);
            holder.llEdit.setVisibility(View.INVISIBLE);
            holder.llCheckBox.setVisibility(View.INVISIBLE);
            holder.tv3.setText(item.getMoved_bag_quantity());
        }
        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // The drying table's name is resolved from its id through factory configuration, and is
        // empty when no entry matches.
        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(item.getTable_no());

        holder.tv1.setText(DataFormatter.getFormattedDateTime(item.getStart_date(), "dd/MM/yyyy"));
        holder.tv2.setText(factoryConfigRealm != null ? factoryConfigRealm.getName() : "");
        holder.cb.setChecked(item.isSelected());

        // This block runs after the live check, so for a confirmed adapter GONE overrides the
        // visibility set above. For an unconfirmed adapter, listeners are attached only when the
        // record is live.
        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
            holder.llCheckBox.setVisibility(View.GONE);
        } else {
            if (!item.isLive()) {
                holder.llEdit.setVisibility(View.INVISIBLE);
            } else {
                holder.llEdit.setVisibility(View.VISIBLE);
                holder.llDelete.setOnClickListener(v -> {
                    if (iDryingEvent != null) {
                        iDryingEvent.onDeleteClick(item.getTsync_id(), position);
                    }
                });

                holder.llEdit.setOnClickListener(v -> {
                    if (iDryingEvent != null) {
                        iDryingEvent.onEditClick(item.getTsync_id(), position);
                    }
                });

                holder.llCheckBox.setOnClickListener(v -> {
                    boolean isSelected = !holder.cb.isChecked();
                    if (iDryingEvent != null) {
                        iDryingEvent.onCheckedItem(item.getTsync_id(), position, isSelected);
                    }
                });
            }
        }
    }

    /**
     * Hopper rows show the hopper number and quantity in the first two of the six shared columns
     * and hide the other four.
     */
    private void onHopperBind(HopperViewHolder holder, int position) {
        HopperProcessingRealm item = (HopperProcessingRealm) getData().get(position);
        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.tv1.setText(item.getHopper_no());
        holder.tv2.setText(item.getQuantity());

        holder.tv1.setVisibility(View.VISIBLE);
        holder.tv2.setVisibility(View.VISIBLE);
        holder.tv3.setVisibility(View.GONE);
        holder.tv4.setVisibility(View.GONE);
        holder.tv5.setVisibility(View.GONE);
        holder.tv6.setVisibility(View.GONE);

        // Edit and delete report through iClickEvent with the item's sync id and bind position.
        // Each listener checks for a null listener, so an adapter built without one ignores the
        // taps.
        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llEdit.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llEdit.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Mbuni report cards render a parchment record. A delivery date of zero or less is shown as a
     * dash.
     */
    private void onMbuniReportBind(ProcessingViewHolder holder, int position) {
        ParchmentProcessingRealm item = (ParchmentProcessingRealm) getData().get(position);

        if (item.getDelivery_date() > 0) {
            holder.tvDeliveryDate.setText(DataFormatter.getFormattedDateTime(item.getDelivery_date(), "dd/MM/yyyy"));
        } else {
            holder.tvDeliveryDate.setText("-");
        }

        holder.tvStatus.setText(item.getParchment_name());
        holder.tvType.setText(Utilities.isStringValid(item.getCherry_type_name()) ? item.getCherry_type_name()
                : context.getString(R.string.no_plot));

        // These defaults stay in place unless both the parchment's washing record and that
        // washing's coffee process record are found: dashes for the date and factories, and 0
        // kilograms.
        String creationDate = "-";
        String factoryName = "-";
        String kgs = "0";

        // WashingProcessingRealm
        WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(item.getWashing());

        // The creation date, factory names and kilograms come from the coffee process two links
        // up. The chain goes from parchment to washing by id, then from washing to coffee process
        // by id.
        if (washingProcessingRealm != null) {
            // CoffeeProcessRealm
            CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(washingProcessingRealm.getProcessing());

            if (coffeeProcessRealm != null) {
                creationDate = DataFormatter.getFormattedDateTime(coffeeProcessRealm.getActionTime(), "dd/MM/yyyy");
                factoryName = coffeeProcessRealm.getFactory_names();
                kgs = coffeeProcessRealm.getKgs();
            }

        }

        holder.tvCreationDate.setText(String.format("%s: %s", Utilities.convertSentenceCase(context.getString(R.string.creation_date)),
                creationDate));

        holder.tvFactories.setText(factoryName);
        holder.tvKgs.setText(String.format("%s %s", kgs, context.getString(R.string.kgs_label).replace(":", "")));

        // Only the PROCESSING stage turns the text green. Any other recognised stage turns it
        // black, and a status code that getStageValue cannot map leaves the colours untouched.
        ParchmentStage stage = ParchmentStage.getStageValue(item.getStatus());

        if (stage != null) {
            switch (stage) {

                case PROCESSING:
                    holder.tvKgs.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    holder.tvDeliveryDate.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    holder.tvType.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    break;

                default:
                    holder.tvKgs.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvDeliveryDate.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvType.setTextColor(context.getResources().getColor(R.color.black));
                    break;
            }
        }

        // Unlike the cherry report, this card is tappable for every record and passes the
        // parchment record itself to onParchmentClick.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iProcessing != null) {
                    iProcessing.onParchmentClick(item);
                }
            }
        });
    }

    /**
     * Parchment rows in the editing list are greyed and disabled once their status equals the
     * COMPLETE stage code. Any other status re-enables them with the normal colours, which also
     * resets a view recycled from a completed row.
     */
    private void onParchmentBind(ParchmentViewHolder holder, int position) {
        ParchmentProcessingRealm item = (ParchmentProcessingRealm) getData().get(position);
        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // equals is called on the record's status, so the status must be non-null here.
        if (item.getStatus().equals(ParchmentStage.COMPLETE.getStageCode())) {
            holder.llRoot.setEnabled(false);
            holder.llDelete.setEnabled(false);
            holder.ivDelete.setColorFilter(ContextCompat.getColor(context, R.color.disableItem_bg));
            holder.tvBtnContinue.setEnabled(false);
            holder.tvBtnContinue.setTextColor(ContextCompat.getColor(context, R.color.disableItem_bg));
        } else {
            holder.llRoot.setEnabled(true);
            holder.llDelete.setEnabled(true);
            holder.ivDelete.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.tvBtnContinue.setEnabled(true);
            holder.tvBtnContinue.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryGreen));
        }

        // The parchment type name is found by product id. The lookup runs a second time to read
        // the name, and an unknown id yields an empty label.
        holder.tvParchmentType.setText(agroProductDao.findById(item.getParchment_type()) != null ?
                agroProductDao.findById(item.getParchment_type()).getName() : "");

        // The continue button reports through onEditClick and the delete area through
        // onDeleteClick, each with the sync id and bind position. Both are hidden for confirmed
        // adapters.
        if (isConfirmed) {
            holder.tvBtnContinue.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.tvBtnContinue.setVisibility(View.VISIBLE);
            holder.llDelete.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.tvBtnContinue.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }

    }

    /**
     * Fills the parchment report card the same way as onMbuniReportBind. A non-positive delivery
     * date shows a dash, and a cherry type name rejected by Utilities.isStringValid falls back to
     * the no_plot string.
     */
    private void onParchmentReportBind(ProcessingViewHolder holder, int position) {
        ParchmentProcessingRealm item = (ParchmentProcessingRealm) getData().get(position);

        if (item.getDelivery_date() > 0) {
            holder.tvDeliveryDate
                    .setText(DataFormatter.getFormattedDateTime(item.getDelivery_date(), "dd/MM/yyyy"));
        } else {
            holder.tvDeliveryDate.setText("-");
        }

        holder.tvStatus.setText(item.getParchment_name());
        holder.tvType.setText(Utilities.isStringValid(item.getCherry_type_name()) ? item.getCherry_type_name()
                : context.getString(R.string.no_plot));

        // The three values keep these placeholders unless both the washing record and its coffee
        // process record are found.
        String creationDate = "-";
        String factoryName = "-";
        String kgs = "0";

        // WashingProcessingRealm
        WashingProcessingRealm washingProcessingRealm = washingProcessingDao.findWashingProcessById(item.getWashing());

        if (washingProcessingRealm != null) {
            // CoffeeProcessRealm
            CoffeeProcessRealm coffeeProcessRealm = coffeeProcessDao.findCoffeeProcessById(washingProcessingRealm.getProcessing());

            if (coffeeProcessRealm != null) {
                creationDate = DataFormatter.getFormattedDateTime(coffeeProcessRealm.getActionTime(), "dd/MM/yyyy");
                factoryName = coffeeProcessRealm.getFactory_names();
                kgs = coffeeProcessRealm.getKgs();
            }

        }

        holder.tvCreationDate.setText(String.format("%s: %s", Utilities.convertSentenceCase(context.getString(R.string.creation_date)),
                creationDate));

        holder.tvFactories.setText(factoryName);
        holder.tvKgs.setText(String.format("%s %s", kgs, context.getString(R.string.kgs_label).replace(":", "")));

        // Colour follows the parchment stage: green for PROCESSING, black for other known stages,
        // and unchanged when getStageValue returns null.
        ParchmentStage stage = ParchmentStage.getStageValue(item.getStatus());

        if (stage != null) {
            switch (stage) {

                case PROCESSING:
                    holder.tvKgs.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    holder.tvDeliveryDate.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    holder.tvType.setTextColor(context.getResources().getColor(R.color.colorPrimaryGreen));
                    break;

                default:
                    holder.tvKgs.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvDeliveryDate.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tvType.setTextColor(context.getResources().getColor(R.color.black));
                    break;
            }
        }

        // Every parchment report card is tappable, and a tap hands the record to iProcessing when
        // one is set.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iProcessing != null) {
                    iProcessing.onParchmentClick(item);
                }
            }
        });

    }

    /**
     * Plot rows show the plot name, and the edit and delete icons are hidden when isSummaryScreen
     * is true. Taps go to iGestureEvent with the plot's sync id and bind position, and are ignored
     * when no gesture listener is set.
     */
    private void onPlotBind(PlotViewHolder holder, int position) {
        FarmPlotRealm item = (FarmPlotRealm) getData().get(position);

        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        holder.tvPlotName.setText(item.getName());
        holder.ivEdit.setVisibility(isSummaryScreen ? View.GONE : View.VISIBLE);
        holder.ivDelete.setVisibility(isSummaryScreen ? View.GONE : View.VISIBLE);

        holder.ivEdit.setOnClickListener(v -> {
            if (iGestureEvent != null) {
                iGestureEvent.onEditClick(item.getTsync_id(), position);
            }
        });

        holder.ivDelete.setOnClickListener(v -> {
            if (iGestureEvent != null) {
                iGestureEvent.onDeleteClick(item.getTsync_id(), position);
            }
        });
    }

    /**
     * Pulping rows show three of the six columns: the fermentation tank name, then quantity and
     * duration. The tank is found by the FermentationTank config type together with the tank id.
     */
    private void onPulpingBind(HopperViewHolder holder, int position) {
        PulpingProcessingRealm item = (PulpingProcessingRealm) getData().get(position);
        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findTank(FactoryConfigTypes.FermentationTank.name(), item.getFermentation_tank());

        holder.tv1.setText(factoryConfigRealm != null ? factoryConfigRealm.getName() : "");
        holder.tv2.setText(item.getQuantity());
        holder.tv3.setText(item.getDuration());

        holder.tv1.setVisibility(View.VISIBLE);
        holder.tv2.setVisibility(View.VISIBLE);
        holder.tv3.setVisibility(View.VISIBLE);
        holder.tv4.setVisibility(View.GONE);
        holder.tv5.setVisibility(View.GONE);
        holder.tv6.setVisibility(View.GONE);

        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llEdit.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llEdit.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Delivery report rows show the farmer name and membership code, the factory and coffee type,
     * the season as a "start - end" pair of day/month/year dates, and the cumulated weight as
     * stored.
     */
    private void onReportBind(ReportViewHolder holder, int position) {
        CoffeeDeliveryCacheRealm item = (CoffeeDeliveryCacheRealm) getData().get(position);

        holder.tvFarmer.setText(item.getFarmer_name());
        holder.tvMembershipNo.setText(item.getFarmer_public_code());

        holder.tvFactory.setText(item.getFactory_name());
        holder.tvCoffeeType.setText(item.getCoffee_type_name());

        holder.tvSeason
                .setText(String.format("%s - %s", DataFormatter.getFormattedDateTime(item.getSeason_start_date(),
                        "dd/MM/yyyy"), DataFormatter.getFormattedDateTime(item.getSeason_end_date(), "dd/MM/yyyy")));
        holder.tvKg.setText(item.getCumulated_weight());
    }

    /**
     * Skin drying rows show the start date, the drying table name (empty if its id has no config
     * entry) and the bag quantity. Edit and delete go through iClickEvent.
     */
    private void onSkinDryingBind(SkinDryingViewHolder holder, int position) {
        SkinDryingProcessingRealm item = (SkinDryingProcessingRealm) getData().get(position);

        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(item.getTable_no());

        holder.tv1.setText(DataFormatter.getFormattedDateTime(item.getStart_date(), "dd/MM/yyyy"));
        holder.tv2.setText(factoryConfigRealm != null ? factoryConfigRealm.getName() : "");
        holder.tv3.setText(item.getBag_quantity());

        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llEdit.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llEdit.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Soaking rows reuse the hopper layout with three columns: soaking tank name, bag quantity and
     * duration. Unlike pulping, the tank is looked up by id alone rather than by type and id.
     */
    private void onSoakingBind(HopperViewHolder holder, int position) {
        SoakingProcessingRealm item = (SoakingProcessingRealm) getData().get(position);
        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(item.getSoaking_tank());

        holder.tv1.setText(factoryConfigRealm != null ? factoryConfigRealm.getName() : "");
        holder.tv2.setText(item.getBag_quantity());
        holder.tv3.setText(item.getDuration());

        holder.tv1.setVisibility(View.VISIBLE);
        holder.tv2.setVisibility(View.VISIBLE);
        holder.tv3.setVisibility(View.VISIBLE);
        holder.tv4.setVisibility(View.GONE);
        holder.tv5.setVisibility(View.GONE);
        holder.tv6.setVisibility(View.GONE);

        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llEdit.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llEdit.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Storage rows show the start date, the storage location's configured name (empty when not
     * found) and the bag quantity.
     */
    private void onStorageBind(StorageViewHolder holder, int position) {
        StorageProcessingRealm item = (StorageProcessingRealm) getData().get(position);

        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        FactoryConfigRealm factoryConfigRealm = factoryConfigDao.findById(item.getStorage_location());

        holder.tv1.setText(DataFormatter.getFormattedDateTime(item.getStart_date(), "dd/MM/yyyy"));
        holder.tv2.setText(factoryConfigRealm != null ? factoryConfigRealm.getName() : "");
        holder.tv3.setText(item.getBag_quantity());

        if (isConfirmed) {
            holder.llEdit.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llEdit.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llEdit.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Today's report rows show the coffee type name followed by a colon, and the quantity text
     * converted to a number and printed with two decimals and the kg label.
     */
    private void onTodayReportBind(TodayReportViewHolder holder, int position) {
        NameIdModel item = (NameIdModel) getData().get(position);

        holder.tvCoffeeType.setText(String.format("%s:", item.getName()));
        // With a null quantity the weight text is cleared.
        if (item.getQuantity() != null) {
            // %.2f always prints exactly two decimals, so a value of 12.5 appears as 12.50.
            // Locale.getDefault makes the decimal separator follow the device locale.
            double value = DataFormatter.toDouble(item.getQuantity());
            holder.tvKg.setText(String.format(Locale.getDefault(), "%.2f %s", DataFormatter.formatTwoDecimalPoint(value), context.getString(R.string.kg)));
        } else {
            holder.tvKg.setText("");
        }
    }

    /**
     * Transaction history reuses the weekly report layout with the farmer column hidden. The
     * printer area is routed to onEditClick and a tap on the row to onDeleteClick.
     */
    private void onTransactionBind(TransactionViewHolder holder, int position) {
        CoffeeDeliveryRealm item = (CoffeeDeliveryRealm) getData().get(position);

        holder.tvDate.setText(DateTimeUtil.getDate(item.getProxy_transaction_time(), "dd/MM/yyyy"));
        holder.tvFarmer.setVisibility(View.GONE);
        holder.tvCoffeeType.setText(item.getCoffee_type_name());
        holder.tvKg.setText(String.format("%s %s", item.getTotal(), context.getString(R.string.kgs_label).replace(":", "")));

        holder.llPrinter.setOnClickListener(v -> {
            if (iClickEvent != null) {
                iClickEvent.onEditClick(item.getTsync_id(), position);
            }
        });
        holder.llItemRoot.setOnClickListener(v -> {
            if (iClickEvent != null) {
                iClickEvent.onDeleteClick(item.getTsync_id(), position);
            }
        });

    }

    /**
     * Washing rows show the washing date and cherry type name. The report area goes to onEditClick
     * and the delete area to onDeleteClick, and both are hidden for confirmed adapters.
     */
    private void onWashingBind(WashingViewHolder holder, int position) {
        WashingProcessingRealm item = (WashingProcessingRealm) getData().get(position);
        if (position % 2 == 0) {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.row_stripe));
        } else {
            holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        holder.tvDate.setText(DateTimeUtil.getDate(item.getWashing_date(), "dd/MM/yyyy"));
        holder.tvParchmentType.setText(item.getCherry_type_name());

        if (isConfirmed) {
            holder.llReport.setVisibility(View.GONE);
            holder.llDelete.setVisibility(View.GONE);
        } else {
            holder.llReport.setVisibility(View.VISIBLE);
            holder.llDelete.setVisibility(View.VISIBLE);

            holder.llDelete.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onDeleteClick(item.getTsync_id(), position);
                }
            });

            holder.llReport.setOnClickListener(v -> {
                if (iClickEvent != null) {
                    iClickEvent.onEditClick(item.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Weekly report rows match transaction rows but also show the farmer detail. The printer area
     * is routed to onEditClick and the row to onDeleteClick in the same way.
     */
    private void onWeeklyReportBind(WeeklyReportViewHolder holder, int position) {
        CoffeeDeliveryRealm item = (CoffeeDeliveryRealm) getData().get(position);

        holder.tvDate.setText(DateTimeUtil.getDate(item.getProxy_transaction_time(), "dd/MM/yyyy"));
        holder.tvFarmer.setText(item.getFarmerDetail());
        holder.tvCoffeeType.setText(item.getCoffee_type_name());
        holder.tvKg.setText(String.format("%s %s", item.getTotal(), context.getString(R.string.kgs_label).replace(":", "")));

        holder.llPrinter.setOnClickListener(v -> {
            if (iClickEvent != null) {
                iClickEvent.onEditClick(item.getTsync_id(), position);
            }
        });
        holder.llItemRoot.setOnClickListener(v -> {
            if (iClickEvent != null) {
                iClickEvent.onDeleteClick(item.getTsync_id(), position);
            }
        });
    }

    /**
     * Returns the list the adapter holds, not a copy, so changes made through it show up at the
     * next bind even without a notification.
     */
    public List<V> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    /**
     * Dispatches on the adapter-wide type. Each cast must match the holder class
     * onCreateViewHolder built for the same type: SOAKING and PULPING both get HopperViewHolder,
     * and DRYING and BIN_CONDITIONING both get DryingViewHolder. CHERRY_REPORT and
     * COMPLETED_REPORT share one binder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        switch (type) {
            case HOPPER:
                onHopperBind((HopperViewHolder) baseHolder, position);
                break;

            case PULPING:
                onPulpingBind((HopperViewHolder) baseHolder, position);
                break;

            case COFFEE_DELIVERY:
                onCoffeeDeliveryBind((CoffeeDeliveryStartViewHolder) baseHolder, position);
                break;

            case COFFEE_DELIVERY_REPORT:
                onReportBind((ReportViewHolder) baseHolder, position);
                break;

            case TODAYS_REPORT:
                onTodayReportBind((TodayReportViewHolder) baseHolder, position);
                break;

            case DAILY_REPORT:
                onDailyReportBind((DailyReportViewHolder) baseHolder, position);
                break;

            case WEEKLY_REPORT:
                onWeeklyReportBind((WeeklyReportViewHolder) baseHolder, position);
                break;

            case TRANSACTION_HISTORY:
                onTransactionBind((TransactionViewHolder) baseHolder, position);
                break;

            case WASHING:
                onWashingBind((WashingViewHolder) baseHolder, position);
                break;

            case PARCHMENT:
                onParchmentBind((ParchmentViewHolder) baseHolder, position);
                break;

            case SOAKING:
                onSoakingBind((HopperViewHolder) baseHolder, position);
                break;

            case SKIN_DRYING:
                onSkinDryingBind((SkinDryingViewHolder) baseHolder, position);
                break;

            case DRYING:
                onDryingBind((DryingViewHolder) baseHolder, position);
                break;

            case BIN_CONDITIONING:
                onConBinBind((DryingViewHolder) baseHolder, position);
                break;

            case STORAGE:
                onStorageBind((StorageViewHolder) baseHolder, position);
                break;

            case MBUNI_REPORT:
                onMbuniReportBind((ProcessingViewHolder) baseHolder, position);
                break;

            case PARCHMENT_REPORT:
                onParchmentReportBind((ProcessingViewHolder) baseHolder, position);
                break;

            case CHERRY_REPORT:
            case COMPLETED_REPORT:
                onCherryReportBind((ProcessingViewHolder) baseHolder, position);
                break;

            case STOCK_IN:
                onBindStockIn((StockInViewHolder) baseHolder, position);
                break;

            case PLOT:
                onPlotBind((PlotViewHolder) baseHolder, position);
                break;

            case REQUEST_INPUT_TO_COOP_LIST:
                onBindRequestToCoopList((RequestToCoopListViewHolder) baseHolder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is chosen only from the adapter-wide type. viewType is ignored, so every row
        // in one adapter has the same layout.
        switch (type) {
            // HOPPER, PULPING and SOAKING share row_hopper and HopperViewHolder. Each binder hides
            // the columns it does not use.
            case HOPPER:
            case PULPING:
                return new HopperViewHolder(LayoutInflater.from(context).inflate(R.layout.row_hopper, parent, false));

            case COFFEE_DELIVERY:
                return new CoffeeDeliveryStartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coffee_delivery_batch, parent, false));

            case COFFEE_DELIVERY_REPORT:
                return new ReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_report, parent, false));

            case TODAYS_REPORT:
                return new TodayReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todays_report, parent, false));

            case DAILY_REPORT:
                return new DailyReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_report, parent, false));

            case WEEKLY_REPORT:
                return new WeeklyReportViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weekly_report, parent, false));

            // Transaction history inflates the weekly report layout, and its binder hides the
            // farmer view.
            case TRANSACTION_HISTORY:
                return new TransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weekly_report, parent, false));

            case WASHING:
                return new WashingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_washing, parent, false));

            case PARCHMENT:
                return new ParchmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parchment, parent, false));

            case SOAKING:
                return new HopperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hopper, parent, false));

            case SKIN_DRYING:
                return new SkinDryingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_skin_drying, parent, false));

            case DRYING:
            case BIN_CONDITIONING:
                return new DryingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drying, parent, false));

            case STORAGE:
                return new StorageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_storage, parent, false));

            // All four processing report types inflate the same card layout and holder. They
            // differ only in binder and model.
            case MBUNI_REPORT:
                return new ProcessingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_processing_report, parent, false));

            case CHERRY_REPORT:
                return new ProcessingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_processing_report, parent, false));

            case PARCHMENT_REPORT:
                return new ProcessingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_processing_report, parent, false));

            case COMPLETED_REPORT:
                return new ProcessingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_processing_report, parent, false));

            case STOCK_IN:
                // This branch, like the hopper, plot and request branches, inflates with the
                // adapter's context rather than the parent's, so the inflated views take that
                // context's theme.
                return new StockInViewHolder(LayoutInflater.from(context).inflate(R.layout.row_stock_in, parent, false));

            case PLOT:
                return new PlotViewHolder(LayoutInflater.from(context).inflate(R.layout.row_plot, parent, false));

            case REQUEST_INPUT_TO_COOP_LIST:
                return new RequestToCoopListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_request_to_coop, parent, false));
        }
        return null;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<V> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setData. notifyDataSetChanged does no diffing, so every row is rebound and
     * no item animations run.
     */
    public void updateData(List<V> newData) {
        this.data = newData;
        notifyDataSetChanged();
    }

    /**
     * Holds the washing row views. The date and type text sit under the layout's generic tv1 and
     * tv2 ids.
     */
    static class WashingViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        LinearLayout llDelete;
        LinearLayout llReport;
        TextView tvDate, tvParchmentType;

        WashingViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            llReport = itemView.findViewById(R.id.llReport);
            tvDate = itemView.findViewById(R.id.tv1);
            tvParchmentType = itemView.findViewById(R.id.tv2);
        }
    }

    /**
     * Parchment row views. ivDelete is tinted separately from llDelete so that a completed row's
     * delete icon can be greyed.
     */
    static class ParchmentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        LinearLayout llDelete;
        TextView tvBtnContinue, tvParchmentType;
        ImageView ivDelete;

        ParchmentViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            tvBtnContinue = itemView.findViewById(R.id.tvBtnContinue);
            tvParchmentType = itemView.findViewById(R.id.tvParchmentType);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    /**
     * Six generic text columns. The delivery binder uses tv1 to tv4 for the bag label, total, net
     * weight and quantity.
     */
    private class CoffeeDeliveryStartViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot, llDelete;
        TextView tv1, tv2, tv3, tv4, tv5, tv6;

        CoffeeDeliveryStartViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
        }
    }

    /**
     * Delivery report views. The coffee type view is found under tvType, while the others use
     * snake_case ids.
     */
    private class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView tvFarmer, tvFactory, tvCoffeeType, tvSeason, tvKg, tvMembershipNo;

        ReportViewHolder(View itemView) {
            super(itemView);
            tvFarmer = itemView.findViewById(R.id.tv_farmer);
            tvFactory = itemView.findViewById(R.id.tv_factory);
            tvCoffeeType = itemView.findViewById(R.id.tvType);
            tvSeason = itemView.findViewById(R.id.tv_season);
            tvKg = itemView.findViewById(R.id.tv_kg);
            tvMembershipNo = itemView.findViewById(R.id.tv_membership_no);
        }
    }

    /**
     * The two text views of a today's report row, the type label and the formatted weight.
     */
    private class TodayReportViewHolder extends RecyclerView.ViewHolder {
        TextView tvCoffeeType, tvKg;

        TodayReportViewHolder(View itemView) {
            super(itemView);
            tvCoffeeType = itemView.findViewById(R.id.tvType);
            tvKg = itemView.findViewById(R.id.tv_kg);
        }
    }

    /**
     * llItemRoot is the layout's llRoot, which the daily report binder stripes by position.
     */
    private class DailyReportViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemRoot;
        TextView tvDate, tvCoffeeType, tvKg;

        DailyReportViewHolder(View itemView) {
            super(itemView);
            llItemRoot = itemView.findViewById(R.id.llRoot);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvCoffeeType = itemView.findViewById(R.id.tvType);
            tvKg = itemView.findViewById(R.id.tv_kg);
        }
    }

    /**
     * Uses the same ids as TransactionViewHolder, since both types inflate row_weekly_report.
     */
    private class WeeklyReportViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemRoot;
        TextView tvDate, tvFarmer, tvCoffeeType, tvKg;
        LinearLayout llPrinter;

        WeeklyReportViewHolder(View itemView) {
            super(itemView);
            llItemRoot = itemView.findViewById(R.id.llRoot);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvFarmer = itemView.findViewById(R.id.tv_farmer);
            tvCoffeeType = itemView.findViewById(R.id.tvType);
            tvKg = itemView.findViewById(R.id.tv_kg);
            llPrinter = itemView.findViewById(R.id.llPrinter);
        }
    }

    private class TransactionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemRoot;
        TextView tvDate, tvFarmer, tvCoffeeType, tvKg;
        LinearLayout llPrinter;


        TransactionViewHolder(View itemView) {
            super(itemView);
            llItemRoot = itemView.findViewById(R.id.llRoot);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvFarmer = itemView.findViewById(R.id.tv_farmer);
            tvCoffeeType = itemView.findViewById(R.id.tvType);
            tvKg = itemView.findViewById(R.id.tv_kg);
            llPrinter = itemView.findViewById(R.id.llPrinter);
        }
    }

    /**
     * Shared by hopper, pulping and soaking rows, which use two or three of its six columns.
     */
    protected class HopperViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot, llDelete, llEdit;
        TextView tv1, tv2, tv3, tv4, tv5, tv6;

        HopperViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            llEdit = itemView.findViewById(R.id.llEdit);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
        }
    }

    /**
     * Skin drying row views found by the generic tv1 to tv3 ids plus the edit and delete areas.
     */
    protected class SkinDryingViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3;
        LinearLayout llRoot;
        LinearLayout llDelete, llEdit;
        ImageView ivEdit;

        SkinDryingViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            llEdit = itemView.findViewById(R.id.llEdit);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            ivEdit = itemView.findViewById(R.id.ivEdit);
        }
    }

    /**
     * Shared by drying and bin-conditioning rows. llCheckBox wraps the checkbox and is the view
     * that receives selection taps.
     */
    protected class DryingViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        LinearLayout llDelete, llEdit, llCheckBox;
        TextView tv1, tv2, tv3;
        CheckBox cb;

        DryingViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            llEdit = itemView.findViewById(R.id.llEdit);
            llCheckBox = itemView.findViewById(R.id.llCheckBox);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            cb = itemView.findViewById(R.id.cb);
        }
    }

    /**
     * Storage row views. tv1 to tv3 hold the start date, location name and bag quantity.
     */
    protected class StorageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        LinearLayout llDelete, llEdit;
        TextView tv1, tv2, tv3;

        StorageViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            llDelete = itemView.findViewById(R.id.llDelete);
            llEdit = itemView.findViewById(R.id.llEdit);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
        }
    }

    /**
     * Card views for all four processing report types. The delivery date sits in tvDate, the
     * kilograms in tvQuantity and the tappable root in ll_root_card.
     */
    private class ProcessingViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        LinearLayout llRoot;
        TextView tvCreationDate, tvDeliveryDate, tvStatus, tvType, tvKgs, tvFactories;

        public ProcessingViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            llRoot = itemView.findViewById(R.id.ll_root_card);
            tvCreationDate = itemView.findViewById(R.id.tvCreationDate);
            tvDeliveryDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvType = itemView.findViewById(R.id.tvType);
            tvKgs = itemView.findViewById(R.id.tvQuantity);
            tvFactories = itemView.findViewById(R.id.tvFactories);
        }
    }

    /**
     * tvConfirmReception and tvEditQuantity act as the two tappable actions wired by
     * onBindStockIn.
     */
    protected class StockInViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductQuantity, tvSentQuantity, tvSentOn, tvConfirmReception, tvEditQuantity;

        StockInViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductQuantity = itemView.findViewById(R.id.tvProductQuantity);
            tvSentQuantity = itemView.findViewById(R.id.tvSentQuantity);
            tvSentOn = itemView.findViewById(R.id.tvSentOn);
            tvConfirmReception = itemView.findViewById(R.id.tvConfirmReception);
            tvEditQuantity = itemView.findViewById(R.id.tvEditQuantity);
        }
    }

    /**
     * Plot row views. The root is ll_root_plot, and edit and delete are image views rather than
     * layouts.
     */
    class PlotViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlotName;
        ImageView ivEdit, ivDelete;
        LinearLayout llRoot;

        PlotViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.ll_root_plot);
            tvPlotName = itemView.findViewById(R.id.tvPlotName);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);

        }
    }

    /**
     * tvStatus carries both the status text and the coloured background set by
     * onBindRequestToCoopList.
     */
    private class RequestToCoopListViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductQuantity, tvSentOn, tvStatus;

        public RequestToCoopListViewHolder(View itemView) {
            super(itemView);

            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductQuantity = itemView.findViewById(R.id.tvProductQuantity);
            tvSentOn = itemView.findViewById(R.id.tvSentOn);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }

}
