/*
 * Queries agro products and builds display strings and prices from them. Brand names come from a
 * two-step link: ProductMetaRealm by product id, then NkgConfigurableRealm by that meta's brand
 * id. The helpers that build names and details chain findById, findBrandNameByProductId and
 * findNameAndBrandByProductId, and each returns "" when a link is missing. The price helpers
 * multiply a stored unit price by a quantity and return 0.0 for null arguments or unknown
 * products.
 */
package com.dalrovex.ke.nkgcoffee.realm_db.dao;

import com.dalrovex.base.model.realm.RealmConfig;
import com.dalrovex.ke.nkgcoffee.realm_db.AgroProductRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.NkgConfigurableRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.ProductMetaRealm;
import com.dalrovex.ke.nkgcoffee.utility.Utilities;
import com.dalrovex.utilities.validator_utility.Validator;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AgroProductDao {
    /**
     * May be an instance this class opened itself. See initRealm.
     */
    private final Realm realm;

    public AgroProductDao(Realm realm) {
        this.realm = initRealm(realm);
    }

    /**
     * A null or closed Realm is replaced by a new instance opened from RealmConfig. This class
     * never closes that instance.
     */
    private Realm initRealm(Realm realm) {
        if (realm == null || realm.isClosed()) {
            return Realm.getInstance(RealmConfig.getConfiguration());
        } else {
            return realm;
        }
    }

    private RealmQuery<AgroProductRealm> where() {
        return realm.where(AgroProductRealm.class);
    }

    public RealmResults<AgroProductRealm> findAllByAssignedId(String type, String assignedId) {
        return where()
                .equalTo("type", type)
                .equalTo("assigned_code", assignedId).findAll();
    }

    public RealmResults<AgroProductRealm> findAllByType(String type) {
        return where().equalTo("type", type).findAll();
    }

    /**
     * An invalid search term gives an empty list. Otherwise every product is copied out of Realm,
     * so the returned items are detached copies. Each product is kept when its "brand name" string
     * contains the term, ignoring case. For example, brand "Acme" and name "Urea" give "Acme
     * Urea", which matches "me u". Each product costs one brand lookup and one id lookup, so the
     * work grows with the number of products.
     */
    public List<AgroProductRealm> findAllProductAccordingToSearchedName(String searchedName) {
        List<AgroProductRealm> itemList = new ArrayList<>();
        if (!Validator.isValid(searchedName)) {
            return itemList;
        }
        List<AgroProductRealm> agroProductRealms = realm.copyFromRealm(where().findAll());
        for (AgroProductRealm agroProductRealm : agroProductRealms) {
            String nameAndBrand = findNameAndBrandByProductId(agroProductRealm.getId());
            if (nameAndBrand.toLowerCase().contains(searchedName.toLowerCase())) {
                itemList.add(agroProductRealm);
            }
        }
        return itemList;
    }

    /**
     * Returns "" when there is no meta row for the product, or no configurable row for its brand
     * id.
     */
    public String findBrandNameByProductId(Long productId) {
        ProductMetaRealm productMetaRealm = realm.where(ProductMetaRealm.class).equalTo("product", productId).findFirst();
        if (productMetaRealm != null) {
            NkgConfigurableRealm configurableRealm = realm.where(NkgConfigurableRealm.class).equalTo("id", productMetaRealm.getBrand()).findFirst();
            if (configurableRealm != null) {
                return configurableRealm.getName();
            }
        }
        return "";
    }

    public AgroProductRealm findByAssignedId(String assignedId, Long productId) {
        return where()
                .equalTo("assigned_code", assignedId)
                .equalTo("id", productId).findFirst();
    }

    public AgroProductRealm findByAssignedType(String type, String assignedId) {
        return where()
                .equalTo("assigned_code", assignedId)
                .equalTo("type", type).findFirst();
    }

    public AgroProductRealm findById(Long productId) {
        return where()
                .equalTo("id", productId).findFirst();
    }

    public AgroProductRealm findByTsyncId(String tSyncId) {
        return where()
                .equalTo("tsync_id", tSyncId).findFirst();
    }

    public AgroProductRealm findByType(String type, Long id) {
        return where()
                .equalTo("type", type)
                .equalTo("id", id).findFirst();
    }

    /**
     * With no direction given, the sort on id is ascending.
     */
    public RealmResults<AgroProductRealm> findCoffeeTypeRealms(String category) {
        return where()
                .equalTo("type", category)
                .sort("id").findAll();
    }

    /**
     * Puts the brand before the name with one space between them. When the brand lookup gives an
     * invalid value such as "", only the product name is returned.
     */
    public String findNameAndBrandByProductId(Long productId) {
        String brandName = findBrandNameByProductId(productId);
        String productName = findNameByProductId(productId);
        if (Validator.isValid(brandName)) {
            return String.format("%s %s", brandName, productName);
        } else return productName;
    }

    public String findNameByProductId(Long productId) {
        AgroProductRealm agroProductRealm = findById(productId);
        if (agroProductRealm != null) {
            return agroProductRealm.getName();
        }
        return "";
    }

    /**
     * Uses a single space as the default delimiter.
     */
    public String findProductDetailsById(Long productId) {
        return findProductDetailsById(productId, " ");
    }

    /**
     * Returns "" when the product does not exist or its name-and-brand string is invalid.
     * Otherwise the result is name-and-brand, the delimiter, units per pack, a space and the unit
     * name. For example, "Acme Urea", " ", 50 and "kg" give "Acme Urea 50 kg". Digits follow the
     * device's default locale.
     */
    public String findProductDetailsById(Long productId, String delimiter) {
        AgroProductRealm agroProductRealm = findById(productId);
        if (agroProductRealm != null) {
            String nameAndBrand = findNameAndBrandByProductId(productId);
            String unitName = Utilities.getUnitName(realm, agroProductRealm.getRelated_unit());
            if (Validator.isValid(nameAndBrand)) {
                return String.format(Locale.getDefault(), "%s%s%d %s", nameAndBrand, delimiter, agroProductRealm.getUnit_per_pack(), unitName);
            }
        }
        return "";
    }

    /**
     * Returns 0.0 when either argument is null or no product has this id. For example, a cash
     * price of 120.0 with quantity 3 gives 360.0.
     */
    public double getCashPriceByIdQuantity(Long productId, Long quantity) {
        if (productId == null || quantity == null) return 0.0;
        AgroProductRealm agroProductRealm = findById(productId);
        if (agroProductRealm != null) {
            return agroProductRealm.getCash_price() * quantity;
        }
        return 0.0;
    }

    /**
     * Works like getCashPriceByIdQuantity but uses the credit price. For example, 150.0 with
     * quantity 2 gives 300.0.
     */
    public double getCreditPriceByIdQuantity(Long productId, Long quantity) {
        if (productId == null || quantity == null) return 0.0;
        AgroProductRealm agroProductRealm = findById(productId);
        if (agroProductRealm != null) {
            return agroProductRealm.getCredit_price() * quantity;
        }
        return 0.0;
    }
}
