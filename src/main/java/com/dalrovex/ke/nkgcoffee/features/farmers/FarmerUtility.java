package com.dalrovex.ke.nkgcoffee.features.farmers;

import androidx.fragment.app.FragmentActivity;

import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;

import io.realm.Realm;

public class FarmerUtility {

    public static boolean canFarmerDeliverCoffee(Realm mRealm, FragmentActivity activity, FarmerRegistrationRealm farmerRegistrationRealm) {

        // Any missing input denies delivery.
        if (mRealm == null || activity == null || farmerRegistrationRealm == null) {
            return false;
        }

        // if farmer belongs to coop that have activation disable, then allow him to delivery coffee
        // if farmer belongs to coop that have activation enable, then allow him to delivery coffee if he is active
        CoopDao coopDao = new CoopDao(mRealm);
        // The farmer's coop is looked up by getAssigned_to(). A farmer whose coop is not found
        // cannot deliver.
        CoopRealm coopRealm = coopDao.findCoopById(farmerRegistrationRealm.getAssigned_to());
        if (coopRealm == null) {
            return false;
        }

        return !coopRealm.isActivationEnabled() || farmerRegistrationRealm.isFarmerActive();
    }
}
