/*
 * Binds a live Realm collection to a RecyclerView as one of many row kinds, chosen once by the
 * DataType given to a constructor. onCreateViewHolder and onBindViewHolder branch on that same
 * value, so each holder created is the class its binder later casts to, and every row in one
 * adapter has the same kind. Binders that need lookups open a Realm instance on demand through
 * initRealm, which also rebuilds the DAOs used for product names, prices, units and farmers; that
 * instance is closed again when the adapter is detached from its RecyclerView. Clicks go to an
 * optional RequestToCoopClickEvent or UpdateBasketListener. updatePrice switches between cash and
 * credit pricing in the summary rows and redraws the list.
 */
package com.dalrovex.ke.nkgcoffee.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovex.base.model.realm.HelpDeskRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.base.DataType;
import com.dalrovex.ke.nkgcoffee.enums.BookingInputRequestStatus;
import com.dalrovex.ke.nkgcoffee.enums.PaymentType;
import com.dalrovex.ke.nkgcoffee.enums.RequestToCoopStatus;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.RequestToCoopClickEvent;
import com.dalrovex.ke.nkgcoffee.features.transactions.fragment.interfaces.UpdateBasketListener;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.BreakdownDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.FactoryInventoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.ProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.CoopInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InputRequestRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.InventoryTransactionRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.ProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.AuditRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.sustainability.sustainability_model.QuestionsAnswerRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

/**
 * V is bounded only by RealmModel. Each binder casts the item at a position to the model its data
 * type expects, such as BreakdownRealm, CoopInventoryRealm, FactoryInventoryRealm or
 * InputRequestRealm. A collection of any other model for that data type therefore fails with a
 * ClassCastException when its first row is bound.
 */
public class GenericRealmRecyclerAdapter<V extends RealmModel> extends RealmRecyclerViewAdapter<V, RecyclerView.ViewHolder> {

    //region Properties
    private DataType dataType;
    /**
     * Used to inflate rows and to read strings, colours and drawables. initRealm also passes it to
     * RealmUtility.getRealmConfig when it opens the database.
     */
    private Context context;

    /**
     * Opened lazily by initRealm and closed in onDetachedFromRecyclerView. Null means no instance
     * is held, and the binders take null as the signal to open one before using the DAOs.
     */
    private Realm realm;

    /**
     * The five DAOs are assigned only in initRealm and always wrap the realm field as it was at
     * that call. They stay null in row kinds that never call initRealm, such as the help desk,
     * farmer and audit rows.
     */
    private FactoryInventoryDao factoryInventoryDao;
    private ProductDao productDao;
    private BreakdownDao breakdownDao;
    private FarmerRegistrationDao farmerRegistrationDao;
    private AgroProductDao agroProductDao;
    /**
     * Read only by the two summary binders. Any value other than CREDIT prices their rows at the
     * cash price. The second constructor or updatePrice can replace the CASH default.
     */
    private PaymentType paymentType = PaymentType.CASH;

    /**
     * Receives taps on the request-to-coop button of FACTORY_INVENTORY rows. Only the third
     * constructor sets it; otherwise it stays null and the tap is ignored.
     */
    private RequestToCoopClickEvent iClickEvent;
    /**
     * Receives delete, basket-edit and product-edit taps from the basket, invoice, payment-select
     * and inventory rows. Only the fourth constructor sets it, and every click handler checks it
     * for null before calling it.
     */
    private UpdateBasketListener updateBasketListener;
    //endregion

    //region Constructor
    public GenericRealmRecyclerAdapter(@Nullable OrderedRealmCollection<V> data, Context context, DataType dataType) {
        // Passing true for autoUpdate makes RealmRecyclerViewAdapter register a change listener on
        // a managed collection and send the notify calls itself. Callers do not need to notify the
        // adapter after writing to Realm.
        super(data, true);
        this.context = context;
        this.dataType = dataType;
    }

    /**
     * Same as the first constructor, except that the summary rows start with the given payment
     * type instead of CASH.
     */
    public GenericRealmRecyclerAdapter(@Nullable OrderedRealmCollection<V> data, Context context, DataType dataType, PaymentType paymentType) {
        super(data, true);
        this.context = context;
        this.dataType = dataType;
        this.paymentType = paymentType;
    }

    /**
     * Used for the available-stock list, where the request-to-coop button reports taps to this
     * listener.
     */
    public GenericRealmRecyclerAdapter(@Nullable OrderedRealmCollection<V> data, Context context, DataType dataType, RequestToCoopClickEvent iClickEvent) {
        super(data, true);
        this.context = context;
        this.dataType = dataType;
        this.iClickEvent = iClickEvent;
    }

    /**
     * Used for the basket and inventory row kinds that report delete or edit taps through this
     * listener.
     */
    public GenericRealmRecyclerAdapter(@Nullable OrderedRealmCollection<V> data, Context context, DataType dataType, UpdateBasketListener updateBasketListener) {
        super(data, true);
        this.context = context;
        this.dataType = dataType;
        this.updateBasketListener = updateBasketListener;
    }
    //endregion

    //region RealmInit

    private void initRealm(){
        // An open instance is reused. A null or closed one is replaced by Realm.getInstance, which
        // returns an instance bound to the calling thread, normally the UI thread that binds rows.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getInstance(RealmUtility.getRealmConfig(context));
        }
        // The DAOs are rebuilt on every call, even when the instance was reused, so after a reopen
        // none of them still points at the closed instance.
        if (realm != null) {
            factoryInventoryDao = new FactoryInventoryDao(realm);
            productDao = new ProductDao(realm);
            breakdownDao = new BreakdownDao(realm);
            farmerRegistrationDao = new FarmerRegistrationDao(realm);
            agroProductDao = new AgroProductDao(realm);
        }
    }

    /**
     * RecyclerView calls this when the adapter stops being attached to it, for example when the
     * list is given another adapter or none.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The instance is released here and reopened by the next bind that needs it.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // The binders test only realm == null before reopening. This reset is what makes the next
        // bind call initRealm instead of using the closed instance and its DAOs.
        realm = null;
    }

    //endregion
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch must use the same holder class that onCreateViewHolder created for that data
        // type, because the casts are unchecked here. A new data type needs matching entries in
        // both methods. viewType is never consulted. INPUT_BOOKING_REQUEST and
        // INPUT_COFFEE_PROCESSING_COST share both the holder class and the binder but inflate
        // different layouts. A data type with no branch here binds nothing.
        if (dataType == DataType.FARMER_REGISTRATION) {
            onBindFarmerList((FarmerListViewHolder) holder, position);
        } else if (dataType == DataType.AUDIT) {
            onBindAudit((AuditListViewHolder) holder, position);
        } else if (dataType == DataType.AUDIT_SUMMERY) {
            onBindAuditSummery((AuditSummeryViewHolder) holder, position);
        } else if (dataType == DataType.STOCK_IN) {
            onBindStockIn((StockInViewHolder) holder, position);
        } else if (dataType == DataType.FACTORY_INVENTORY) {
            onBindAvailableStock((AvailableStockViewHolder) holder, position);
        } else if (dataType == DataType.REQUEST_INPUT_TO_COOP) {
            onBindRequestInputToCoop((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.INPUT_BOOKING_REQUEST) {
            onBindBookingInputList((BookingOfInputStartViewHolder) holder, position);
        } else if (dataType == DataType.INPUT_BOOKING_SUMMARY) {
            onBindBookingInputSummary((BookingOfInputEndViewHolder) holder, position);
        } else if (dataType == DataType.HELP_DESK) {
            onBindHelpDesk((HelpDeskViewHolder) holder, position);
        } else if (dataType == DataType.SALE_INPUT_SUMMARY) {
            onBindSaleInputSummary((BookingOfInputEndViewHolder) holder, position);
        } else if (dataType == DataType.SALE_INPUT_PAYMENT_SELECT) {
            onBindSaleOfInputPaymentSelect((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.SALE_OF_INPUT_INVENTORY) {
            onBindSaleOfInputInventory((CoopInventoryViewHolder) holder, position);
        } else if (dataType == DataType.SALE_OF_INPUT_BASKET) {
            onBindNewBookingOfInput((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.BOOKING_OF_INPUT_BASKET) {
            onBindBookingOfInputBasket((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK) {
            onBindRequestToCoopFromAvailableStock((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.BOOKING_OF_INPUT_INVENTORY) {
            onBindBookingOfInputInventory((CoopInventoryViewHolder) holder, position);
        } else if (dataType == DataType.BOOKING_OF_INPUT_PAYMENT_SELECT) {
            onBindBookingOfInputPaymentSelect((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.BOOKING_OF_INPUT_INVOICE) {
            onBindBookingOfInputInvoice((RequestInputCoopStartBasketViewHolder) holder, position);
        } else if (dataType == DataType.COOP_INVENTORY) {
            onBindCoopInventory((CoopInventoryViewHolder) holder, position);
        } else if (dataType == DataType.REQUEST_INPUT_TO_COOP_LIST) {
            onBindRequestToCoopList((RequestToCoopListViewHolder) holder, position);
        } else if (dataType == DataType.INPUT_COFFEE_PROCESSING_COST) {
            onBindBookingInputList((BookingOfInputStartViewHolder) holder, position);
        }
    }

    //region onBindHolder

    private void onBindBookingOfInputInvoice(GenericRealmRecyclerAdapter<V>.RequestInputCoopStartBasketViewHolder holder, int position) {
        // Each item is a basket line holding a product id and a quantity. Prices are not stored on
        // the line; they are read from the matching AgroProductRealm.
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);

        // Only a null field triggers opening. An instance left open by an earlier bind is reused
        // together with its DAOs.
        if (realm == null) {
            initRealm();
        }

        // The product lookup decides between a full row and a blanked row. Without a match, the
        // else branch clears everything this row sets.
        AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
        if (agroProductRealm != null) {

            holder.tvProduct.setText(new AgroProductDao(realm).findProductDetailsById(breakdownRealm.getProduct()));
            holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));

            // Each line total is quantity times unit price. For example, 3 units at a cash price
            // of 150.0 and a credit price of 165.0 show 450.0 and 495.0. Formatting with %s prints
            // the boxed Double through its toString.
            Double totalPrice = breakdownRealm.getQuantity() * agroProductRealm.getCash_price();
            holder.tvPrice.setText(String.format("%s", totalPrice));

            Double totalCreditPrice = breakdownRealm.getQuantity() * agroProductRealm.getCredit_price();
            holder.tvCreditPrice.setText(String.format("%s", totalCreditPrice));
            holder.llDelete.setVisibility(View.VISIBLE);
            // The listener receives the line's sync id and the position the row was bound at, and
            // decides what removing the line means.
            holder.llDelete.setOnClickListener(view -> {
                if (updateBasketListener != null) {
                    updateBasketListener.onDeleteProduct(breakdownRealm.getTsync_id(), position);
                }
            });
        } else {
            // Clearing the texts and the delete handler stops a recycled row from showing, or
            // deleting, the line it displayed before.
            holder.tvProduct.setText("");
            holder.tvUnit.setText("");
            holder.tvPrice.setText("");
            holder.tvCreditPrice.setText("");
            holder.llDelete.setOnClickListener(null);
        }
    }

    /**
     * Shows only the product and quantity, plus a visible delete action. The holder and layout are
     * shared with other basket kinds, so every column's weight is set on each bind. Visible
     * weights are 2.25 + 2.25 + 0.5 = 5, giving product and quantity 45% each of the weighted
     * width and delete 10%.
     */
    private void onBindBookingOfInputPaymentSelect(GenericRealmRecyclerAdapter<V>.RequestInputCoopStartBasketViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);

        if (realm == null) {
            initRealm();
        }
        // No product null check is made here. The product detail text comes straight from the DAO
        // for the line's product id.
        holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvProduct.getLayoutParams();
        params.weight = 2.25f;
        holder.tvProduct.setLayoutParams(params);

        holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));
        params = (LinearLayout.LayoutParams) holder.tvUnit.getLayoutParams();
        params.weight = 2.25f;
        holder.tvUnit.setLayoutParams(params);

        // GONE removes the price column from the layout, and weight 0 keeps it out of the weighted
        // share. The same is done for the credit column below.
        holder.tvPrice.setVisibility(View.GONE);
        params = (LinearLayout.LayoutParams) holder.tvPrice.getLayoutParams();
        params.weight =0f;
        holder.tvPrice.setLayoutParams(params);

        holder.tvCreditPrice.setVisibility(View.GONE);
        params = (LinearLayout.LayoutParams) holder.tvCreditPrice.getLayoutParams();
        params.weight =0f;
        holder.tvCreditPrice.setLayoutParams(params);

        holder.llDelete.setVisibility(View.VISIBLE);
        params = (LinearLayout.LayoutParams) holder.llDelete.getLayoutParams();
        params.weight =.5f;
        holder.llDelete.setLayoutParams(params);
        holder.llDelete.setOnClickListener(view -> {
            if (updateBasketListener != null) {
                updateBasketListener.onDeleteProduct(breakdownRealm.getTsync_id(), position);
            }
        });
    }

    /**
     * Lists coop stock products that can be picked into a booking: name with brand, pack size with
     * unit name, and both unit prices. If an item's product id has no AgroProductRealm, this bind
     * sets neither text nor a click handler for it.
     */
    private void onBindBookingOfInputInventory(GenericRealmRecyclerAdapter<V>.CoopInventoryViewHolder holder, int position) {
        if (realm == null) {
            initRealm();
        }

        CoopInventoryRealm coopInventoryRealm = (CoopInventoryRealm) getData().get(position);

        if (coopInventoryRealm != null) {
            AgroProductRealm agroProductRealm = agroProductDao.findById(coopInventoryRealm.getProduct());

            if (agroProductRealm != null) {
                holder.tvProduct.setText(agroProductDao.findNameAndBrandByProductId(coopInventoryRealm.getProduct()));
                String unitName = Utilities.getUnitName(realm, agroProductRealm.getRelated_unit());
                // The size text joins getSizeWithUnit and the unit name resolved from
                // related_unit, separated by one space.
                holder.tvSize.setText(String.format("%s %s", agroProductRealm.getSizeWithUnit(), unitName));


                holder.tvPrice.setText(String.valueOf(agroProductRealm.getCash_price()));
                holder.tvCreditPrice.setText(String.valueOf(agroProductRealm.getCredit_price()));

                // A tap anywhere on the row sends the inventory item's sync id, not the product
                // id, to onProductListEdit, together with the bound position.
                holder.row.setOnClickListener(view -> {
                    if (updateBasketListener != null) {
                        updateBasketListener.onProductListEdit(coopInventoryRealm.getTsync_id(), position);
                    }
                });
            }
        }
    }

    /**
     * Uses the same lookups and tap handling as the booking inventory row, but hides the prices.
     * Name and size split the weighted width 2.5 to 2.5, and both price columns get weight 0.
     */
    private void onBindCoopInventory(GenericRealmRecyclerAdapter<V>.CoopInventoryViewHolder holder, int position) {
        if (realm == null) {
            initRealm();
        }

        CoopInventoryRealm coopInventoryRealm = (CoopInventoryRealm) getData().get(position);

        if (coopInventoryRealm != null) {
            AgroProductRealm agroProductRealm = agroProductDao.findById(coopInventoryRealm.getProduct());

            if (agroProductRealm != null) {
                holder.tvProduct.setText(agroProductDao.findNameAndBrandByProductId(coopInventoryRealm.getProduct()));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvProduct.getLayoutParams();
                params.weight = 2.5f;
                holder.tvProduct.setLayoutParams(params);

                String unitName = Utilities.getUnitName(realm, agroProductRealm.getRelated_unit());
                holder.tvSize.setText(String.format("%s %s", agroProductRealm.getSizeWithUnit(), unitName));
                params = (LinearLayout.LayoutParams) holder.tvSize.getLayoutParams();
                params.weight = 2.5f;
                holder.tvSize.setLayoutParams(params);

                holder.tvPrice.setVisibility(View.GONE);
                params = (LinearLayout.LayoutParams) holder.tvPrice.getLayoutParams();
                params.weight = 0f;
                holder.tvPrice.setLayoutParams(params);

                holder.tvCreditPrice.setVisibility(View.GONE);
                params = (LinearLayout.LayoutParams) holder.tvCreditPrice.getLayoutParams();
                params.weight = 0f;
                holder.tvCreditPrice.setLayoutParams(params);

                holder.row.setOnClickListener(view -> {
                    if (updateBasketListener != null) {
                        updateBasketListener.onProductListEdit(coopInventoryRealm.getTsync_id(), position);
                    }
                });
            }
        }
    }

    /**
     * A basket line for a request to the coop, showing product details and quantity at weight 2.5
     * each. Price, credit price and delete are all hidden and set to weight 0. Tapping the basket
     * area reports the line to onBusketListEdit, since there is no visible delete action.
     */
    private void onBindRequestInputToCoop(RequestInputCoopStartBasketViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);

        if (realm == null) {
            initRealm();
        }
        holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvProduct.getLayoutParams();
        params.weight = 2.5f;
        holder.tvProduct.setLayoutParams(params);

        holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));
        params = (LinearLayout.LayoutParams) holder.tvUnit.getLayoutParams();
        params.weight = 2.5f;
        holder.tvUnit.setLayoutParams(params);
        holder.tvPrice.setVisibility(View.GONE);
        params = (LinearLayout.LayoutParams) holder.tvPrice.getLayoutParams();
        params.weight =0f;
        holder.tvPrice.setLayoutParams(params);

        holder.tvCreditPrice.setVisibility(View.GONE);
        params = (LinearLayout.LayoutParams) holder.tvCreditPrice.getLayoutParams();
        params.weight =0f;
        holder.tvCreditPrice.setLayoutParams(params);

        holder.llDelete.setVisibility(View.GONE);
        params = (LinearLayout.LayoutParams) holder.llDelete.getLayoutParams();
        params.weight =0f;
        holder.llDelete.setLayoutParams(params);
        holder.llBasket.setOnClickListener(view -> {
            if (updateBasketListener != null) {
                updateBasketListener.onBusketListEdit(breakdownRealm.getTsync_id(), position);
            }
        });
    }

    /**
     * Shows an inventory item with its ordered quantity rather than its stock quantity. initRealm
     * runs on every bind here, so the DAOs are rebuilt each time even while the instance stays
     * open. No weights are set, so the layout's own weights apply.
     */
    private void onBindRequestToCoopFromAvailableStock(GenericRealmRecyclerAdapter<V>.RequestInputCoopStartBasketViewHolder holder, int position) {
        FactoryInventoryRealm factoryInventoryRealm = (FactoryInventoryRealm) getData().get(position);

        initRealm();
        holder.tvProduct.setText(agroProductDao.findNameAndBrandByProductId(factoryInventoryRealm.getProduct()));
        holder.tvUnit.setText(String.format("%s", factoryInventoryRealm.getOrderedQuantity()));

        // Hides both prices and the delete action, and attaches no click handler, so rows of this
        // kind are display-only.
        holder.tvPrice.setVisibility(View.GONE);
        holder.tvCreditPrice.setVisibility(View.GONE);
        holder.llDelete.setVisibility(View.GONE);

    }

    /**
     * Holder for row_input_coop_basket, which is shared by seven data types. Each binder decides
     * which of these views are shown, how much weight each gets and which click handlers are
     * attached.
     */
    protected class RequestInputCoopStartBasketViewHolder extends RecyclerView.ViewHolder {

        TextView tvProduct;
        TextView tvUnit;
        TextView tvPrice;
        /**
         * Area tapped to edit a basket line. Only the request-to-coop binder and the two basket
         * binders attach a handler to it.
         */
        LinearLayout llBasket;
        TextView tvCreditPrice;
        LinearLayout llDelete;


        RequestInputCoopStartBasketViewHolder(View itemView) {
            super(itemView);
            tvProduct = itemView.findViewById(R.id.row_input_coop_basket_tv_product);
            tvUnit = itemView.findViewById(R.id.row_input_coop_basket_tv_unit);
            tvPrice = itemView.findViewById(R.id.row_input_coop_basket_tv_price);
            llBasket = itemView.findViewById(R.id.row_input_coop_basket_ll_basket);
            tvCreditPrice = itemView.findViewById(R.id.row_input_coop_basket_tv_credit_price);
            llDelete = itemView.findViewById(R.id.row_input_basket_ll_delete);
        }
    }

    /**
     * Holder for row_coop_inventory, used by COOP_INVENTORY, SALE_OF_INPUT_INVENTORY and
     * BOOKING_OF_INPUT_INVENTORY. row is the tappable container those binders attach the
     * product-edit handler to.
     */
    protected class CoopInventoryViewHolder extends RecyclerView.ViewHolder {

        TextView tvProduct;
        TextView tvSize;
        TextView tvPrice;
        TextView tvCreditPrice;
        LinearLayout row;
        LinearLayout llCardView;


        CoopInventoryViewHolder(View itemView) {
            super(itemView);
            tvProduct = itemView.findViewById(R.id.row_coop_inventory_tv_product);
            tvSize = itemView.findViewById(R.id.row_coop_inventory_tv_size);
            tvPrice = itemView.findViewById(R.id.row_coop_inventory_tv_price);
            tvCreditPrice = itemView.findViewById(R.id.row_coop_inventory_tv_credit_price);
            row = itemView.findViewById(R.id.row);
            llCardView = itemView.findViewById(R.id.row_ll_card_back);
        }
    }

    /**
     * Unlike the booking payment-select row, this one shows cash and credit line totals and leaves
     * the layout's weights unchanged. For example, 2 units at 100.0 cash and 120.0 credit show
     * 200.0 and 240.0. A line with no matching product gets no new text and no delete handler from
     * this bind.
     */
    private void onBindSaleOfInputPaymentSelect(GenericRealmRecyclerAdapter<V>.RequestInputCoopStartBasketViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);
        if (realm == null) {
            initRealm();
        }

        AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
        if (agroProductRealm != null) {

            holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));

            holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));
            holder.llDelete.setVisibility(View.VISIBLE);

            Double totalPrice = breakdownRealm.getQuantity() * agroProductRealm.getCash_price();
            holder.tvPrice.setText(String.format("%s", totalPrice));

            Double totalCreditPrice = breakdownRealm.getQuantity() * agroProductRealm.getCredit_price();
            holder.tvCreditPrice.setText(String.format("%s", totalCreditPrice));

            holder.llDelete.setOnClickListener(view -> {
                if (updateBasketListener != null) {
                    updateBasketListener.onDeleteProduct(breakdownRealm.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Items here are FactoryInventoryRealm, even though the coop inventory holder and layout are
     * used. The null check on the item comes before initRealm, so a null item never opens an
     * instance.
     */
    private void onBindSaleOfInputInventory(GenericRealmRecyclerAdapter<V>.CoopInventoryViewHolder holder, int position) {
        FactoryInventoryRealm factoryInventoryRealm = (FactoryInventoryRealm) getData().get(position);

        if (factoryInventoryRealm != null) {
            if (realm == null) {
                initRealm();
            }

            AgroProductRealm agroProductRealm = agroProductDao.findById(factoryInventoryRealm.getProduct());
            if (agroProductRealm != null) {
                // The name is looked up by the id of the found product record, which equals the
                // item's product id.
                holder.tvProduct.setText(agroProductDao.findNameAndBrandByProductId(agroProductRealm.getId()));

                Long unitPerPack = agroProductRealm.getUnit_per_pack();

                String unitName = Utilities.getUnitName(realm, agroProductRealm.getRelated_unit());
                // Shows units per pack instead of getSizeWithUnit. For example, 25 units per pack
                // with the unit name bag shows "25 bag". %d takes the Long directly and uses the
                // default locale's digits.
                holder.tvSize.setText(String.format(Locale.getDefault(), "%d %s", unitPerPack, unitName));

                holder.tvPrice.setText(String.valueOf(agroProductRealm.getCash_price()));
                holder.tvCreditPrice.setText(String.valueOf(agroProductRealm.getCredit_price()));

            } else {
                // With no product record, both price texts read 0. The row stays tappable because
                // the handler below is attached in either case.
                holder.tvPrice.setText(String.valueOf(0));
                holder.tvCreditPrice.setText(String.valueOf(0));
            }
            holder.row.setOnClickListener(view -> {
                if (updateBasketListener != null) {
                    updateBasketListener.onProductListEdit(factoryInventoryRealm.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * A full basket line with both totals and a hidden delete action. Weights 1.5, 1, 1.25 and
     * 1.25 add up to 5, so the product takes 30% of the weighted width, quantity 20% and each
     * total 25%.
     */
    private void onBindBookingOfInputBasket(GenericRealmRecyclerAdapter<V>.RequestInputCoopStartBasketViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);

        if (realm == null) {
            initRealm();
        }

        AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
        if (agroProductRealm != null) {

            holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvProduct.getLayoutParams();
            params.weight = 1.5f;
            holder.tvProduct.setLayoutParams(params);

            holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));
            params = (LinearLayout.LayoutParams) holder.tvUnit.getLayoutParams();
            params.weight = 1f;
            holder.tvUnit.setLayoutParams(params);

            Double totalPrice = breakdownRealm.getQuantity() * agroProductRealm.getCash_price();
            holder.tvPrice.setText(String.format("%s", totalPrice));
            params = (LinearLayout.LayoutParams) holder.tvPrice.getLayoutParams();
            params.weight = 1.25f;
            holder.tvPrice.setLayoutParams(params);

            Double totalCreditPrice = breakdownRealm.getQuantity() * agroProductRealm.getCredit_price();
            holder.tvCreditPrice.setText(String.format("%s", totalCreditPrice));
            params = (LinearLayout.LayoutParams) holder.tvCreditPrice.getLayoutParams();
            params.weight = 1.25f;
            holder.tvCreditPrice.setLayoutParams(params);

            holder.llDelete.setVisibility(View.GONE);
            params = (LinearLayout.LayoutParams) holder.llDelete.getLayoutParams();
            params.weight = 0f;
            holder.llDelete.setLayoutParams(params);

            holder.llBasket.setOnClickListener(view -> {
                if (updateBasketListener != null) {
                    updateBasketListener.onBusketListEdit(breakdownRealm.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Bound for SALE_OF_INPUT_BASKET. It shows the same columns, totals, weights and basket tap as
     * the booking basket row, but applies the weights after setting all the texts.
     */
    private void onBindNewBookingOfInput(GenericRealmRecyclerAdapter<V>.RequestInputCoopStartBasketViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);
        if (realm == null) {
            initRealm();
        }

        AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
        if (agroProductRealm != null) {
            holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));

            holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));

            holder.llDelete.setVisibility(View.GONE);

            Double totalPrice = breakdownRealm.getQuantity() * agroProductRealm.getCash_price();
            holder.tvPrice.setText(String.format("%s", totalPrice));

            Double totalCreditPrice = breakdownRealm.getQuantity() * agroProductRealm.getCredit_price();
            holder.tvCreditPrice.setText(String.format("%s", totalCreditPrice));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvProduct.getLayoutParams();
            params.weight = 1.5f;
            holder.tvProduct.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) holder.tvUnit.getLayoutParams();
            params.weight = 1f;
            holder.tvUnit.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) holder.tvPrice.getLayoutParams();
            params.weight = 1.25f;
            holder.tvPrice.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) holder.tvCreditPrice.getLayoutParams();
            params.weight = 1.25f;
            holder.tvCreditPrice.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) holder.llDelete.getLayoutParams();
            params.weight = 0f;
            holder.llDelete.setLayoutParams(params);

            holder.llBasket.setOnClickListener(view -> {
                if (updateBasketListener != null) {
                    updateBasketListener.onBusketListEdit(breakdownRealm.getTsync_id(), position);
                }
            });
        }
    }

    /**
     * Only the name is shown and no Realm lookup is made, so this row kind never opens the
     * adapter's instance.
     */
    private void onBindHelpDesk(HelpDeskViewHolder holder, int position) {
        HelpDeskRealm helpDeskRealm = (HelpDeskRealm) getData().get(position);
        holder.tvHelp.setText(helpDeskRealm.getName());
    }

    /**
     * Shows one total per line. The unit price follows paymentType, which updatePrice can change
     * before redrawing the list.
     */
    private void onBindSaleInputSummary(BookingOfInputEndViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);

        if (realm == null) {
            initRealm();
        }
        if (breakdownRealm != null) {

            AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());

            if (agroProductRealm != null) {

                holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));
                holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));
                holder.tvPrice.setVisibility(View.VISIBLE);
                Double price;
                // Enum names are compared ignoring case, so only CREDIT selects the credit price,
                // and CASH or any other type uses the cash price. For example, 2 units at 100.0
                // cash and 120.0 credit show 240.0 under CREDIT and 200.0 otherwise.
                boolean isCredit = PaymentType.CREDIT.name().equalsIgnoreCase(paymentType.name());
                if (isCredit) {
                    price = agroProductRealm.getCredit_price();
                } else {
                    price = agroProductRealm.getCash_price();
                }
                Double totalPrice = breakdownRealm.getQuantity() * price;
                holder.tvPrice.setText(String.format("%s", totalPrice));

            }
        }
    }

    /**
     * Holder for row_input_coop_summary, used by both INPUT_BOOKING_SUMMARY and
     * SALE_INPUT_SUMMARY, with product, quantity and total columns.
     */
    public class BookingOfInputEndViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProduct;
        private TextView tvUnit;
        private TextView tvPrice;

        BookingOfInputEndViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProduct = itemView.findViewById(R.id.row_request_to_coop_list_product_name);
            tvUnit = itemView.findViewById(R.id.row_input_coop_summary_tv_unit);
            tvPrice = itemView.findViewById(R.id.row_input_coop_summary_tv_price);
        }
    }

    /**
     * Same price choice and total as the sale summary. This binder is selected for
     * INPUT_BOOKING_SUMMARY.
     */
    private void onBindBookingInputSummary(BookingOfInputEndViewHolder holder, int position) {
        BreakdownRealm breakdownRealm = (BreakdownRealm) getData().get(position);

        if (realm == null) {
            initRealm();
        }
        if (breakdownRealm != null) {
            AgroProductRealm agroProductRealm = agroProductDao.findById(breakdownRealm.getProduct());
            if (agroProductRealm != null) {

                holder.tvProduct.setText(agroProductDao.findProductDetailsById(breakdownRealm.getProduct()));
                holder.tvUnit.setText(String.format("%s", breakdownRealm.getQuantity()));
                holder.tvPrice.setVisibility(View.VISIBLE);
                Double price;
                boolean isCredit = PaymentType.CREDIT.name().equalsIgnoreCase(paymentType.name());
                if (isCredit) {
                    price = agroProductRealm.getCredit_price();
                } else {
                    price = agroProductRealm.getCash_price();
                }
                Double totalPrice = breakdownRealm.getQuantity() * price;
                holder.tvPrice.setText(String.format("%s", totalPrice));

            }
        }
    }

    /**
     * Holder for both row_input_coop_request and row_input_coffee_processing_cost.
     * onBindBookingInputList reads both layouts through these same view ids.
     */
    protected class BookingOfInputStartViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvFarmer;
        TextView tvStatus;
        TextView tvMembershipNumber;

        BookingOfInputStartViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.row_input_request_tv_date);
            tvFarmer = itemView.findViewById(R.id.row_input_coop_request_tv_farmer_name);
            tvStatus = itemView.findViewById(R.id.row_request_to_coop_list_status);
            tvMembershipNumber = itemView.findViewById(R.id.row_input_coop_tv_membership_no);

        }
    }

    /**
     * The farmer lookup is local. When the farmer id has no FarmerRegistrationRealm, the
     * membership line shows the offline string where the public code would go. initRealm runs on
     * every bind of this row kind.
     */
    private void onBindBookingInputList(BookingOfInputStartViewHolder holder, int position) {
        InputRequestRealm item = (InputRequestRealm) getData().get(position);

        initRealm();
        FarmerRegistrationRealm farmerRegistrationRealm = farmerRegistrationDao.findById(item.getFarmerId());

        // The transaction time is shown as day, month and four-digit year, separated by slashes.
        holder.tvDate.setText(DataFormatter.getFormattedDateTime(item.getTransaction_time(), "dd/MM/yyyy"));
        // The farmer name comes from the request item itself, so it appears even when the local
        // farmer lookup fails.
        holder.tvFarmer.setText(item.getFarmerName());
        if (farmerRegistrationRealm != null) {
            holder.tvMembershipNumber.setText(String.format("%s %s", context.getString(R.string.membership_no), farmerRegistrationRealm.getPublic_code()));
        } else {
            holder.tvMembershipNumber.setText(String.format("%s %s", context.getString(R.string.membership_no), context.getString(R.string.offline)));
        }
        String status = item.getType();
        try {
            // valueOf is case-sensitive and throws for an unknown or null status, and the catch
            // then clears the label. The colour checks below ignore case, so a status differing
            // only in case gets colours but no label.
            BookingInputRequestStatus type = BookingInputRequestStatus.valueOf(status);
            String state = type.getBookingType();
            holder.tvStatus.setText(state);

        } catch (Exception e) {
            e.printStackTrace();
            holder.tvStatus.setText("");
        }
        // Each known status sets the text colour of the date, farmer and membership views, and the
        // status background. PrePending rows use light navy text and Pending rows navy blue, both
        // on orange. Approved rows are green and Rejected rows red, both with light navy text.
        if (BookingInputRequestStatus.PrePendingFarmerBookingTransaction.name().equalsIgnoreCase(status)) {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvFarmer.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvMembershipNumber.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorOrange));
        } else if (BookingInputRequestStatus.PendingFarmerBookingTransaction.name().equalsIgnoreCase(status)) {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorNavyBlue));
            holder.tvFarmer.setTextColor(ContextCompat.getColor(context, R.color.colorNavyBlue));
            holder.tvMembershipNumber.setTextColor(ContextCompat.getColor(context, R.color.colorNavyBlue));
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorOrange));
        } else if (BookingInputRequestStatus.ApprovedFarmerBookingTransaction.name().equalsIgnoreCase(status)) {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvFarmer.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvMembershipNumber.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorGreen));
        } else if (BookingInputRequestStatus.RejectedFarmerBookingTransaction.name().equalsIgnoreCase(status)) {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvFarmer.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvMembershipNumber.setTextColor(ContextCompat.getColor(context, R.color.colorLightNavy));
            holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorRed));
        }
    }

    /**
     * Each inventory transaction shows one breakdown line found by the transaction id. The product
     * name comes from ProductDao, and the quantity and last-updated date come from that breakdown.
     * A transaction with a null id gets nothing bound.
     */
    private void onBindRequestToCoopList(GenericRealmRecyclerAdapter<V>.RequestToCoopListViewHolder holder, int position) {
        initRealm();
        InventoryTransactionRealm inventoryTransactionRealm = (InventoryTransactionRealm) getData().get(position);
        if (inventoryTransactionRealm != null) {
            if (inventoryTransactionRealm.getId() != null) {
                BreakdownRealm breakdownRealmRealm = breakdownDao.findBreakdownUsingTransactionId(inventoryTransactionRealm.getId());
                if (breakdownRealmRealm != null) {
                    ProductRealm productRealm = productDao.findProductRealmUsingProductId(breakdownRealmRealm.getProduct());
                    if (productRealm != null) {
                        // If the product is not found, the name view keeps its previous text,
                        // while quantity and date are still set from the breakdown.
                        holder.tvProductName.setText(productRealm.getName());
                    }
                    holder.tvProductQuantity.setText(String.valueOf(breakdownRealmRealm.getQuantity()));
                    holder.tvSentOn.setText(DataFormatter.getFormattedDateTime(breakdownRealmRealm.getLast_updated(), "dd/MM/yyyy"));
                }

                String status = inventoryTransactionRealm.getType();

                // valueOf throws for a null status or one not spelled exactly as a constant. The
                // exception is printed and the label keeps its current text, because this catch
                // does not clear it.
                try {
                    RequestToCoopStatus type = RequestToCoopStatus.valueOf(status);
                    String state = type.getBookingType();
                    holder.tvStatus.setText(state);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The background follows the status name, ignoring case: orange for pending, green
                // for accepted, red for rejected.
                if (RequestToCoopStatus.PendingFactoryBookingTransaction.name().equalsIgnoreCase(status)) {
                    holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorOrange));
                } else if (RequestToCoopStatus.AcceptedFactoryBookingTransaction.name().equalsIgnoreCase(status)) {
                    holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorGreen));
                } else if (RequestToCoopStatus.RejectedFactoryBookingTransaction.name().equalsIgnoreCase(status)) {
                    holder.tvStatus.setBackground(ContextCompat.getDrawable(context, R.color.colorRed));
                }
            }
        }
    }

    /**
     * Holder for row_request_to_coop_list, filled by onBindRequestToCoopList.
     */
    private class RequestToCoopListViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvSentOn;
        TextView tvProductQuantity;
        TextView tvStatus;

        RequestToCoopListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.row_request_to_coop_list_product_name);
            tvProductQuantity = itemView.findViewById(R.id.row_request_to_coop_list_product_quantity);
            tvSentOn = itemView.findViewById(R.id.row_request_to_coop_list_sent_on);
            tvStatus = itemView.findViewById(R.id.row_request_to_coop_list_status);
        }
    }

    /**
     * Holder for row_help_desk_list, which has a single text view for the entry's name.
     */
    public class HelpDeskViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHelp;

        HelpDeskViewHolder(View itemView) {
            super(itemView);
            tvHelp = itemView.findViewById(R.id.row_help_desk_List_tv_help);
        }
    }

    /**
     * Holder for row_available_stock_list. tvUnit shows the stock quantity, tvOrderedUnit the
     * quantity already ordered, and tvRequestToCoop is the button whose taps go to iClickEvent.
     */
    protected class AvailableStockViewHolder extends RecyclerView.ViewHolder {

        private TextView tvProduct;
        private TextView tvSize;
        private TextView tvUnit;
        private TextView tvCash;
        private TextView tvCredit;
        private TextView tvRequestToCoop;
        private TextView tvOrderedUnit;

        AvailableStockViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProduct = itemView.findViewById(R.id.row_availableStockList_tv_products);
            tvSize = itemView.findViewById(R.id.row_availableStockList_tv_size);
            tvUnit = itemView.findViewById(R.id.row_availableStockList_tv_unit);
            tvCash = itemView.findViewById(R.id.row_availableStockList_tv_price);
            tvCredit = itemView.findViewById(R.id.row_availableStockList_tv_credit_price);
            tvRequestToCoop = itemView.findViewById(R.id.row_availableStockList_tv_requestToCoop);
            tvOrderedUnit = itemView.findViewById(R.id.row_availableStockList_tv_orderedQuantity);
        }
    }

    /**
     * Shows each factory inventory item with product name, size, prices, stock and ordered
     * quantities, and an optional request-to-coop button.
     */
    private void onBindAvailableStock(GenericRealmRecyclerAdapter<V>.AvailableStockViewHolder holder, int position) {
        FactoryInventoryRealm factoryInventoryRealm = (FactoryInventoryRealm) getData().get(position);

        if (factoryInventoryRealm != null) {

            if (realm == null) {
                initRealm();
            }
            holder.tvProduct.setText(new AgroProductDao(realm).findNameAndBrandByProductId(factoryInventoryRealm.getProduct()));
            AgroProductRealm agroProductRealm = agroProductDao.findById(factoryInventoryRealm.getProduct());
            if (agroProductRealm != null) {
                String unitName = Utilities.getUnitName(realm, agroProductRealm.getRelated_unit());
                // Here the size and unit name are joined with no space between them, unlike the
                // coop inventory rows.
                holder.tvSize.setText(String.format("%s%s", agroProductRealm.getSizeWithUnit(), unitName));

                holder.tvCash.setText(String.format("%s", agroProductRealm.getCash_price()));
                holder.tvCredit.setText(String.format("%s", agroProductRealm.getCredit_price()));
            }
            // Quantities are bound even when the product record is missing. Only the size and the
            // two prices depend on it.
            holder.tvUnit.setText(String.format("%s", factoryInventoryRealm.getQuantity()));
            holder.tvOrderedUnit.setText(String.format("%s", factoryInventoryRealm.getOrderedQuantity()));
            // When shouldOrderToCoop is false the button becomes INVISIBLE rather than GONE, so
            // its column keeps its space in the row.
            if (factoryInventoryRealm.shouldOrderToCoop()) {
                holder.tvRequestToCoop.setVisibility(View.VISIBLE);
            } else {
                holder.tvRequestToCoop.setVisibility(View.INVISIBLE);
            }
            // The handler is attached whether or not the button is shown. It reports the inventory
            // item's sync id and the bound position.
            holder.tvRequestToCoop.setOnClickListener(view -> {
                if (iClickEvent != null) {
                    iClickEvent.onClick(factoryInventoryRealm.getTsync_id(), position);
                }
            });
        }
    }

    //endregion

    private void onBindStockIn(GenericRealmRecyclerAdapter<V>.StockInViewHolder holder, int position) {
        // tvProductQuantity shows quantity plus rejected quantity, and tvSentQuantity shows the
        // quantity alone. For example, quantity 8 with 2 rejected shows 10 and 8. The date uses
        // the same day/month/year pattern as the other lists.
        BreakdownRealm item = (BreakdownRealm) getData().get(position);
        if (this.realm == null) {
            initRealm();
        }
        holder.tvProductName.setText(new AgroProductDao(this.realm).findNameAndBrandByProductId(item.getProduct()));
        holder.tvProductQuantity.setText(String.valueOf(item.getQuantity() + item.getRejected_quantity()));
        holder.tvSentQuantity.setText(String.valueOf(item.getQuantity()));
        holder.tvSentOn.setText(DataFormatter.getFormattedDateTime(item.getLast_updated(), "dd/MM/yyyy"));
    }

    private void onBindFarmerList(FarmerListViewHolder holder, int position) {
        FarmerRegistrationRealm item = (FarmerRegistrationRealm) getData().get(position);
        // No Realm lookup is made. The name and public code are read directly from the farmer
        // item.
        holder.tvFarmName.setText(item.getName());
        holder.tvMemberNo.setText(String.format("%s %s", context.getString(R.string.membership_no), item.getPublic_code()));


        // Otherwise the activation card is GONE, so the row shrinks to just the name and
        // membership line.
        if (item.isActivationNeeded()) {
            holder.ll_activation.setVisibility(View.VISIBLE);
        } else {
           holder.ll_activation.setVisibility(View.GONE);
        }
    }

    private void onBindAuditSummery(AuditSummeryViewHolder holder, int position) {
        QuestionsAnswerRealm item = (QuestionsAnswerRealm) getData().get(position);

    }

    private void onBindAudit(AuditListViewHolder holder, int position) {
        AuditRealm item = (AuditRealm) getData().get(position);
        // The action time is shown with day/month/year and 12-hour time followed by an AM/PM
        // marker.
        holder.tvDate.setText(DataFormatter.getFormattedDateTime(item.getAction_time(), "dd/MM/yyyy hh:mm a"));
        holder.tvAssessor.setText(item.getCreated_by_name());
        // The label is the assessor string with a colon appended.
        holder.tvLabelAssessor.setText(String.format("%s:", context.getString(R.string.assessor)));
        // Draft audits get colorBlueIsh text and finished audits colorStart, for both date and
        // assessor.
        if (item.isIs_draft()) {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorBlueIsh));
            holder.tvAssessor.setTextColor(ContextCompat.getColor(context, R.color.colorBlueIsh));
        } else {
            holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorStart));
            holder.tvAssessor.setTextColor(ContextCompat.getColor(context, R.color.colorStart));
        }
    }

    /**
     * Every row is inflated with its parent but attachToRoot false, so RecyclerView attaches it
     * and the parent's layout params apply. Seven data types share row_input_coop_basket, three
     * share row_coop_inventory and two share row_input_coop_summary. A data type with no branch
     * ends in the null return at the bottom.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (dataType == DataType.FARMER_REGISTRATION) {
            return new FarmerListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_farmer_list, parent, false));
        } else if (dataType == DataType.AUDIT) {
            return new AuditListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_audit_list, parent, false));
        } else if (dataType == DataType.AUDIT_SUMMERY) {
            return new AuditSummeryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_audit_summery, parent, false));
        } else if (dataType == DataType.STOCK_IN) {
            return new StockInViewHolder(LayoutInflater.from(context).inflate(R.layout.row_stock_in_list, parent, false));
        } else if (dataType == DataType.FACTORY_INVENTORY) {
            return new AvailableStockViewHolder(LayoutInflater.from(context).inflate(R.layout.row_available_stock_list, parent, false));
        } else if (dataType == DataType.REQUEST_INPUT_TO_COOP) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.INPUT_BOOKING_REQUEST) {
            return new BookingOfInputStartViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_request, parent, false));
        } else if (dataType == DataType.INPUT_BOOKING_SUMMARY) {
            return new BookingOfInputEndViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_summary, parent, false));
        } else if (dataType == DataType.HELP_DESK) {
            return new HelpDeskViewHolder(LayoutInflater.from(context).inflate(R.layout.row_help_desk_list, parent, false));
        } else if (dataType == DataType.SALE_INPUT_SUMMARY) {
            return new BookingOfInputEndViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_summary, parent, false));
        } else if (dataType == DataType.SALE_INPUT_PAYMENT_SELECT) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.SALE_OF_INPUT_INVENTORY) {
            return new CoopInventoryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_coop_inventory, parent, false));
        } else if (dataType == DataType.SALE_OF_INPUT_BASKET) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.BOOKING_OF_INPUT_INVENTORY) {
            return new CoopInventoryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_coop_inventory, parent, false));
        } else if (dataType == DataType.BOOKING_OF_INPUT_BASKET) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.REQUEST_TO_COOP_FROM_AVAILABLE_STOCK) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.BOOKING_OF_INPUT_PAYMENT_SELECT) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.BOOKING_OF_INPUT_INVOICE) {
            return new RequestInputCoopStartBasketViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coop_basket, parent, false));
        } else if (dataType == DataType.COOP_INVENTORY) {
            return new CoopInventoryViewHolder(LayoutInflater.from(context).inflate(R.layout.row_coop_inventory, parent, false));
        } else if (dataType == DataType.REQUEST_INPUT_TO_COOP_LIST) {
            return new RequestToCoopListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_request_to_coop_list, parent, false));
        } else if (dataType == DataType.INPUT_COFFEE_PROCESSING_COST) {
            // Reuses the booking request holder class, so this layout is read through the same
            // view ids and bound by the same method.
            return new BookingOfInputStartViewHolder(LayoutInflater.from(context).inflate(R.layout.row_input_coffee_processing_cost, parent, false));
        }
        return null;
    }

    /**
     * notifyDataSetChanged rebinds every visible row. Only the two summary binders read
     * paymentType, so other row kinds rebind with the same values.
     */
    public void updatePrice(PaymentType paymentType) {
        this.paymentType = paymentType;
        notifyDataSetChanged();
    }

    /**
     * Holder for row_audit_summery, with a header title and a container for child views.
     */
    protected class AuditSummeryViewHolder extends RecyclerView.ViewHolder {
        TextView tvParent;
        LinearLayout childContainer;

        AuditSummeryViewHolder(View itemView) {
            super(itemView);

            tvParent = itemView.findViewById(R.id.row_audit_header_title);
            childContainer = itemView.findViewById(R.id.child_container);
        }
    }

    /**
     * Holder for row_audit_list, holding the date, assessor name and assessor label that
     * onBindAudit fills and colours.
     */
    protected class AuditListViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvAssessor;
        TextView tvLabelAssessor;

        AuditListViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.audit_list_tv_date);
            tvAssessor = itemView.findViewById(R.id.audit_list_tv_assessor);
            tvLabelAssessor = itemView.findViewById(R.id.audit_list_tv_labelAssessor);
        }
    }

    /**
     * Holder for row_farmer_list. ll_activation is the card that onBindFarmerList shows or hides.
     */
    protected class FarmerListViewHolder extends RecyclerView.ViewHolder {
        TextView tvFarmName;
        TextView tvMemberNo;
        LinearLayout childContainer;
        CardView ll_activation;

        FarmerListViewHolder(View itemView) {
            super(itemView);
            ll_activation = itemView.findViewById(R.id.row_ll_activation);
            tvFarmName = itemView.findViewById(R.id.row_text_FarmerName);
            tvMemberNo = itemView.findViewById(R.id.row_input_coop_tv_membership_no);
            childContainer = itemView.findViewById(R.id.child_container);
        }
    }

    /**
     * Holder for row_stock_in_list. It looks up view ids with the same names as the
     * request-to-coop list layout, plus a sent-quantity view.
     */
    protected class StockInViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvProductQuantity;
        TextView tvSentOn;
        TextView tvSentQuantity;

        StockInViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.row_request_to_coop_list_product_name);
            tvProductQuantity = itemView.findViewById(R.id.row_request_to_coop_list_product_quantity);
            tvSentQuantity = itemView.findViewById(R.id.row_request_to_coop_list_sent_quantity);
            tvSentOn = itemView.findViewById(R.id.row_request_to_coop_list_sent_on);
        }
    }

}
