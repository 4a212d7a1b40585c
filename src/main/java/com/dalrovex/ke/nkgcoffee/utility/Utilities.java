/*
 * Static helpers shared across the app, grouped around three jobs: reading the logged-in user's
 * record, role and assignments from the default Realm, turning raw strings into display labels and
 * translations, and working out prices, credit limits and stock shortages for product lists. The
 * user helpers find the user through the id stored under "last_login_user_id" in PreferenceDB, and
 * each opens and closes its own Realm instance. Helpers that take a Realm argument use the
 * caller's instance and leave it open, so the caller owns its lifetime and thread. The class holds
 * no state beyond two public static strings.
 */
package com.dalrovex.ke.nkgcoffee.utility;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrovex.base.model.PhotoRealm;
import com.dalrovex.base.model.descriptor.Descriptor;
import com.dalrovex.base.model.realm.UserRealm;
import com.dalrovex.buzzdroid.utility.DataFormatter;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.enums.AdvanceCategoryType;
import com.dalrovex.ke.nkgcoffee.enums.AnalysisType;
import com.dalrovex.ke.nkgcoffee.enums.BookingType;
import com.dalrovex.ke.nkgcoffee.enums.DescriptorType;
import com.dalrovex.ke.nkgcoffee.enums.UserRole;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.FormObject;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.FormElement;
import com.dalrovex.ke.nkgcoffee.features.formBuilder.model.LLayout;
import com.dalrovex.ke.nkgcoffee.features.mapping_farms.models.NameIdModel;
import com.dalrovex.ke.nkgcoffee.realm_db.AppUpdateReleaseRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.CoopRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.FactoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.AdvanceLoanCategoriesDao;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitDao;
import com.dalrovex.ke.nkgcoffee.realm_db.credit_limit.FarmerCreditLimitsRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.AgroProductDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.CoopDao;
import com.dalrovex.ke.nkgcoffee.realm_db.dao.FactoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_dao.FactoryInventoryDao;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.BreakdownRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.factory_inventory.factory_inventory_model.FactoryInventoryRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_dao.FarmerRegistrationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.FarmerRegistrationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farmer.farmer_model.RegistrationConfigFieldRealm;
import com.dalrovex.ke.nkgcoffee.sync.KenyaInstantSync;
import com.dalrovex.syncmanager.realm.AssignmentRealm;
import com.dalrovex.syncmanager.sync.InstantSync;
import com.dalrovex.syncmanager.utility.Validator;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.language_utility.LanguageUtilities;
import com.dalrovex.utilities.network_utility.BaseUrlUtility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utilities {
    public static String RUN_SYNCING = "RunSyncing";
    public static String FIRST_SYNC = "com.dalrovex.br.nkgcoffee.first_sync";
    /**
     * Builds a new InstantSync around the KenyaInstantSync singleton on every call and starts it
     * at once.
     */
    public static void callInstantSync(Context context) {
        InstantSync instantSync = new InstantSync(context, KenyaInstantSync.getInstance(context));
        instantSync.startSync();
    }
    public static void disableEnableControls(boolean enable, ViewGroup vg){
        for (int i = 0; i < vg.getChildCount(); i++){
            View child = vg.getChildAt(i);
            // EditText children are never passed to setEnabled. They lose their touch listener,
            // and their focusability follows the flag. Other children follow the flag, and nested
            // groups are handled recursively.
            if(child instanceof EditText){
                child.setOnTouchListener(null);
                child.setFocusable(enable);
                child.setFocusableInTouchMode(enable);
            }else
            child.setEnabled(enable);
            // Android's setEnabled does not reach a group's children, so nested groups are walked
            // recursively. A group is itself enabled or disabled first and then has its children
            // handled.
            if (child instanceof ViewGroup){
                disableEnableControls(enable, (ViewGroup)child);
            }
        }
    }
    public static void setDateInEditText(long date, EditText editText) {
        // The date is rendered day first, for example 05/03/2024, and replaces any text already in
        // the field.
        String dateString = DataFormatter.getFormattedDateTime(date, "dd/MM/yyyy");
        editText.setText(dateString);
    }
    /**
     * Returns null when there is no default Realm configuration, when no user matches the stored
     * id, or when the lookup throws, because the exception is only printed.
     */
    public static UserRealm getLoggedInUser(Context context){
        Realm realmUserDB = null;
        UserRealm loggedInUser = null;
        if (Realm.getDefaultConfiguration() != null) {
            try {
                realmUserDB = Realm.getInstance(Realm.getDefaultConfiguration());
                PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
                long userId = preferenceDB.getLong("last_login_user_id");
                UserRealm found = realmUserDB.where(UserRealm.class)
                        .equalTo("user_id", userId)
                        .findFirst();
                if (found != null) {
                    // copyFromRealm detaches the object, so the result can still be read after the
                    // finally block closes the Realm.
                    loggedInUser = realmUserDB.copyFromRealm(found);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(realmUserDB != null){
                    realmUserDB.close();
                }
            }
        }
        return loggedInUser;
    }
    /**
     * Only reads the preference. The Realm configuration check just gates the read, so 0 comes
     * back when Realm has no default configuration.
     */
    public static long getLoggedInUserId(Context context) {
        long id = 0;
        if (Realm.getDefaultConfiguration() != null) {
            try {
                PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
                id = preferenceDB.getLong("last_login_user_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return id;

    }
    /**
     * Yields 0 unless the stored user exists and has an assignment whose level_name equals "Coop"
     * in any letter case. The first such assignment gives the id.
     */
    public static long getUserCoop(Context context) {
        AssignmentRealm assignmentRealm = null;
        Realm coopDB = null;
        long coopId = 0;
        if (Realm.getDefaultConfiguration() != null) {
            try {
                coopDB = Realm.getInstance(Realm.getDefaultConfiguration());
                PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
                long userId = preferenceDB.getLong("last_login_user_id");
                UserRealm user = coopDB.where(UserRealm.class).equalTo("user_id", userId).findFirst();
                if(user != null){
                    assignmentRealm = coopDB.where(AssignmentRealm.class)
                            .equalTo("user_id", user.getUser_id())
                            .equalTo("level_name", "Coop", Case.INSENSITIVE)
                            .findFirst();
                }
                if(assignmentRealm != null){
                    coopId = assignmentRealm.getAssigned_id();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(coopDB != null)
                    coopDB.close();
            }
        }
        return coopId;
    }
    /**
     * Works like getUserCoop for any level name, matched in any letter case. It filters on the
     * stored user id directly, without first checking that a UserRealm row exists.
     */
    public static long getUserAssignedLevelId(Context context, String levelName) {
        AssignmentRealm assignmentRealm = null;
        Realm coopDB = null;
        long levelId = 0;
        if (Realm.getDefaultConfiguration() != null) {
            try {
                coopDB = Realm.getInstance(Realm.getDefaultConfiguration());
                PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
                long userId = preferenceDB.getLong("last_login_user_id");
                assignmentRealm = coopDB.where(AssignmentRealm.class)
                        .equalTo("user_id", userId)
                        .equalTo("level_name", levelName, Case.INSENSITIVE)
                        .findFirst();
                if(assignmentRealm != null){
                    levelId = assignmentRealm.getAssigned_id();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(coopDB != null)
                    coopDB.close();
            }
        }
        return levelId;
    }

    /**
     * A space follows each word until the builder's length equals the input's. For "hello world"
     * (11 chars), "Hello" gives 5, so a space is added; "World" brings it to 11, so none is added.
     * When runs of spaces shrink to one, the lengths never meet and the result keeps a trailing
     * space.
     */
    public static String convertToCamelCase(String string) {
        if (string == null) return "";
        StringBuilder builder = new StringBuilder(string.length());
        for (String word : string.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            builder.append(word.substring(0, 1).toUpperCase());
            builder.append(word.substring(1).toLowerCase());
            if (builder.length() != string.length())
                builder.append(" ");
        }
        return builder.toString();
    }
    public static String getAgronomistName(Context context) {
        String name = "";
        if (Realm.getDefaultConfiguration() != null) {
            // try-with-resources closes the Realm even when the query throws.
            try (Realm coopDB = Realm.getInstance(Realm.getDefaultConfiguration())) {
                PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
                long userId = preferenceDB.getLong("last_login_user_id");
                UserRealm user = coopDB.where(UserRealm.class).equalTo("user_id", userId).findFirst();
                name = user != null ? user.getName() : "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return name;
    }

    /**
     * Falls back to DefaultAppUser when there is no configuration or no matching user. A role_name
     * that is not a UserRole constant, or is null, makes valueOf throw, and the catch keeps that
     * default as well.
     */
    public static UserRole getUserRole(Context context){
        Realm realm = null;
        UserRole role = UserRole.DefaultAppUser;
        if (Realm.getDefaultConfiguration() != null) {
            try {
                realm = Realm.getInstance(Realm.getDefaultConfiguration());
                PreferenceDB preferenceDB = PreferenceDB.getInstance(context);
                long userId = preferenceDB.getLong("last_login_user_id");
                UserRealm userRealm = realm.where(UserRealm.class).equalTo("user_id", userId).findFirst();
                if(userRealm != null) {
                    role = UserRole.valueOf(userRealm.getRole_name());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                if(realm != null){
                    realm.close();
                }
            }
        }
        return role;
    }

    public static AppUpdateReleaseRealm getAppReleaseData(){
        Realm realmResources = Realm.getDefaultInstance();
        try {
        // Only releases whose version_code is strictly greater than this value are offered.
        int currentVersionCode = 137;
        RealmResults<AppUpdateReleaseRealm> releases = realmResources.where(AppUpdateReleaseRealm.class)
                .greaterThan("version_code", currentVersionCode).sort("publish_date", Sort.DESCENDING).findAll();
        if(releases.size() > 0){
            return realmResources.copyFromRealm(releases.first());
        }
        return null;
        } finally {
            realmResources.close();
        }
    }
    /**
     * Each digit of the user id is shifted from '0'..'9' to 'A'..'J', and the batch number is
     * appended unchanged. User 120 with batch 45 gives "BCA45". With no logged-in user, only the
     * batch number is returned.
     */
    public static String generateBarcode(Context context, Long batchNo){
        String unicodeText = "";
        UserRealm user = getLoggedInUser(context);
        if(user != null){
            String split = DataFormatter.toString(user.getUser_id());
            // map each digit of the user id to a letter ('0' -> 'A', '1' -> 'B', ...)
            char[] c = split.toCharArray();
            for (char value : c) {
                value -= 48;
                value += 65;
                unicodeText = unicodeText + value;
            }
        }
        return unicodeText+DataFormatter.toString(batchNo);
    }

    /**
     * Any parse failure, such as null or "red-ish", is rethrown as a plain Exception with the
     * message "Unknown color". A value like "#FF0000" yields a single-color state list.
     */
    public static ColorStateList getColorStateListFromHex(String colorHex) throws Exception {
        try {
            int color = Color.parseColor(colorHex);
            return ColorStateList.valueOf(color);
        }catch (Exception e){
            throw new Exception("Unknown color");
        }
    }

    /**
     * Whitespace-only strings count as invalid, the same as null.
     */
    public static boolean isStringValid(String str){
        if(str == null)
            return false;
        if(str.trim().length() > 0)
            return true;
        else
            return false;
    }
    /**
     * Returns null when there is no default configuration or the query fails. It returns an empty
     * list when the user has no assignments. The rows are detached copies, since the Realm is
     * closed before returning.
     */
    public static List<AssignmentRealm> getAssignmentLevelsByUserId(long userId){
        Realm realm = null;
        List<AssignmentRealm> assignmentLevels = null;
        if (Realm.getDefaultConfiguration() != null) {

            try {
                realm = Realm.getInstance(Realm.getDefaultConfiguration());
                assignmentLevels = realm.copyFromRealm(realm.where(AssignmentRealm.class)
                                    .equalTo("user_id", userId)
                                    .findAll());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (realm != null)
                    realm.close();
            }
        }
        return assignmentLevels;
    }

    public static ArrayList<Integer> getConstrainIds(String formula, Realm db){
        ArrayList<Integer> ids = new ArrayList<>();
        if(!TextUtils.isEmpty(formula)) {
            List<String> parts = new ArrayList<>();
            Matcher m = Pattern.compile("[A-Za-z0-9_]+").matcher(formula);
            while (m.find()) {
                parts.add(m.group());
            }

            for (String question_attr : parts) {
                RegistrationConfigFieldRealm field = db.where(RegistrationConfigFieldRealm.class)
                        .equalTo("question_attribute", question_attr)
                        .findFirst();

                if (field != null) {
                    ids.add(DataFormatter.toInteger(field.getId()));
                }
            }
        }
        return ids;
    }

    /**
     * A null or 0 id returns "" without querying.
     */
    public static String getCoopNameFromId(Realm db,Long coopId){
        String coopName = "";
        if(coopId != null && coopId != 0){
            CoopDao coopDao = new CoopDao(db);
            CoopRealm coopRealm = coopDao.findCoopById(coopId);
            if(coopRealm != null){
                coopName = coopRealm.getName();
            }
        }
        return coopName;
    }
    /**
     * Unlike the coop lookup, any id is queried, 0 included. "" comes back when no factory
     * matches.
     */
    public static String getUserFactoryName(Realm db,long factoryId){
        String factoryName = "";
        FactoryDao factoryDao = new FactoryDao(db);
        FactoryRealm factoryRealm = factoryDao.findById(factoryId);
        if(factoryRealm != null){
            factoryName = factoryRealm.getName();
        }
        return factoryName;
    }
    /**
     * Only descriptors of type ProductUnit match, so an id belonging to another descriptor type
     * yields "". A null db also yields "".
     */
    public static String getUnitName(Realm db,Long unitId){
        String unitName = "";
        Descriptor unitObject = null;
        if(db != null) {
            unitObject = db.where(Descriptor.class)
                    .equalTo("id",unitId)
                    .equalTo("type",DescriptorType.ProductUnit.name()).findFirst();
        }
        if(unitObject != null){
                unitName = unitObject.getName();
        }
        return unitName;
    }
    public static String getURLForResource(int resourceId) {
        String value;
        try {
            value = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + (resourceId == 0 ? R.drawable.placeholder_coffee_default_image : resourceId)).toString();
        }catch (Exception e){
            e.printStackTrace();
            value = "";
        }
        return value;
    }
    /**
     * An underscore decides the split even when spaces are present. "farmer_first name" splits on
     * "_" into "Farmer" and "First name". A label with neither delimiter just has its first letter
     * uppercased.
     */
    public static String getCapLabel(String mLabel) {
        if (!mLabel.contains("_")) {
            if (!mLabel.contains(" ")) {
                mLabel = getCapitalizeString(mLabel);
            } else {
                mLabel = getMultipartCapitalizedLabel(mLabel, " ");
            }
        } else {
            mLabel = getMultipartCapitalizedLabel(mLabel, "_");
        }
        return mLabel.trim();
    }

    /**
     * The delimiter is used as a regular expression by split. Each capitalized part is joined with
     * a leading space, and the final trim removes the first one.
     */
    public static String getMultipartCapitalizedLabel(String mLabel, String delemiter) {
        String label = "";
        try {
        if (Validator.blankCheck(mLabel) && mLabel.length() > 0) {
            String[] labelArray = mLabel.split(delemiter);
            for (String aLabelArray : labelArray) {
                label += " " + getCapitalizeString(aLabelArray);
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        return label.trim();
    }

    /**
     * Only the first character is uppercased; the rest is left as given, so "fARM" becomes "FARM".
     */
    public static String getCapitalizeString(String string) {
        return Validator.blankCheck(string) ? (string.substring(0, 1).toUpperCase() + string.substring(1)) : string;
    }

    /**
     * "hELLO wORLD" becomes "Hello world". An empty or null string makes the substring call throw,
     * and the input comes back unchanged.
     */
    public static String convertSentenceCase(String string){
        try {
            string = string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
        }catch (Exception e){
            e.printStackTrace();
        }
        return string;
    }
    /**
     * Without a stored postfix the name is plain "nkg-kenya" with no extension. With a postfix "2"
     * it becomes "nkg-kenya2.realm".
     */
    public static String getDBName(Context context){
        String dbName = "nkg-kenya";
        PreferenceDB dataUtility = new PreferenceDB(context);
        if(!dataUtility.getUserName("postfix").equals("")) {
            dbName = "nkg-kenya"+dataUtility.getUserName("postfix")+".realm";
        }
        return dbName;
    }
    /**
     * Sources are tried in order: local thumbnail, local file, a relative_url already starting
     * with "http", and finally relative_url appended to the base URL.
     */
    public static String getImageUrl(PhotoRealm photoObject){
        if(photoObject == null){
            return "";
        }
        if(Validator.isStringValid(photoObject.getThumbnailLocalPath()))
            return photoObject.getThumbnailLocalPath();
        else if (Validator.isStringValid(photoObject.getLocalFilePath())) {
            return photoObject.getLocalFilePath();
        }
        else if (photoObject.getRelative_url().startsWith("http")) {
            return photoObject.getRelative_url();
        }
        return BaseUrlUtility.getBaseUrl()+photoObject.getRelative_url();
    }
    /**
     * Lines with a null or non-positive product id are skipped. A shortage is reported when no
     * inventory row exists, which shows as 0 available, or when stock is below the request. Stock
     * 5 against a request of 8 produces one message showing 5, while equal amounts pass.
     */
    public static List<String> getProductQuantityErrorMessages(Context context, Realm db, RealmList<BreakdownRealm> products){
        List<String> errors = new ArrayList<>();
        for (BreakdownRealm bp : products) {
            Long pId = bp.getProduct();
            if(pId != null && pId > 0){
                AgroProductDao agroProductDao = new AgroProductDao(db);
                FactoryInventoryDao inventoryDao = new FactoryInventoryDao(db);
                FactoryInventoryRealm inv = inventoryDao.findFactoryInventoryUsingProductId(pId);
                String productName = agroProductDao.findProductDetailsById(pId);
                if(!Validator.isStringValid(productName)){
                    // A missing product name is only logged to Crashlytics. The error message is
                    // still built with whatever name was returned.
                    FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException(String.format(Locale.ENGLISH, "Product or product name is invalid for product id: %d", pId)));
                }
                if (inv == null || inv.getQuantity()<bp.getQuantity()) {
                    String message = String.format(Locale.getDefault(), context.getString(R.string.container_product_quantity_error_msg_lable), productName, inv != null ? inv.getQuantity() : 0L);
                    errors.add(message);
                }
            }
        }
        return errors;
    }
    /**
     * Maps 1, 2 and 3 to soil, leaf and pH analysis and anything else to "". The id must not be
     * null, because the comparisons unbox it.
     */
    public static String getAnalysisNameFromId(Long analysisId){
        String analysisName = "";
        if(analysisId == 1){
            analysisName = AnalysisType.Soil_Analysis.getAnalysisType();
        }else if(analysisId == 2){
            analysisName = AnalysisType.Leaf_Analysis.getAnalysisType();
        } else if(analysisId == 3){
            analysisName = AnalysisType.PH_Analysis.getAnalysisType();
        }
        return analysisName;
    }

    /**
     * Text longer than 14 characters is cut to its first 12 plus "...". A 15-character string
     * becomes 15 characters again, while one of exactly 14 is kept whole.
     */
    public static String showLongStringWithDot(String txt){
        String filteredText = "";
        if(txt != null){
            if(txt.length()>14){
                filteredText = txt.substring(0, 12) + "...";
            }else{
                filteredText = txt;
            }
        }
        return filteredText;
    }
    /**
     * Gives the index of the first id match. When nothing matches it gives the last index, which
     * for an empty list is -1, the same value as a null list.
     */
    public static int getItemPositionById(List<NameIdModel> list,long id){
        if(list != null){
            for (int i = 0; i < list.size(); i++) {
                NameIdModel o = list.get(i);
                if(o.getId() == id){
                    return i;
                }
            }
            return list.size() - 1;
        }
        return -1;
    }

    public static int getItemPositionByIdAndTSyncId(List<NameIdModel> list,Long id, String tsyncId){
        // A null id is treated as 0 and a null tsyncId as "", so entries with id 0 or an empty
        // tsyncId can then match.
        if (id == null) id = 0l;
        if (tsyncId == null) tsyncId = "";
        if(list != null){
            for (int i = 0; i < list.size(); i++) {
                NameIdModel o = list.get(i);
                if(o.getId() == id.longValue() || tsyncId.equals(o.getTsyncId())){
                    return i;
                }
            }
            return list.size() - 1;
        }
        return -1;
    }
    /**
     * The list must be non-null. Matching ignores case, and a null tsyncId or no match returns the
     * last index.
     */
    public static int getItemPositionByTSyncId(List<NameIdModel> list, String tsyncId){
        if(tsyncId != null){
            for (int i = 0; i < list.size(); i++) {
                NameIdModel obj = list.get(i);
                if(tsyncId.equalsIgnoreCase(obj.getTsyncId())){
                    return i;
                }
            }
        }
        return list.size() - 1;
    }

    /**
     * Finds the farmer by id, then the limit stored for that farmer's tsync id under the "all"
     * advance category. Zero is returned when either lookup finds nothing.
     */
    public static BigDecimal getCreditLimit(Realm realm, long currentFarmer){
        BigDecimal creditLimitAmount = BigDecimal.valueOf(0.0);
        FarmerRegistrationRealm farmer = new FarmerRegistrationDao(realm).findById(currentFarmer);
        AdvanceLoanCategoriesDao categoriesDao = new AdvanceLoanCategoriesDao(realm);
        FarmerCreditLimitDao farmerCreditLimitDao = new FarmerCreditLimitDao(realm);
        if(farmer != null){
            FarmerCreditLimitsRealm farmerCreditLimits = farmerCreditLimitDao.findByFarmerTSyncIdAndAdvanceCategory(farmer.getTsync_id(), AdvanceCategoryType.all.name());
            if(farmerCreditLimits != null){
                creditLimitAmount = BigDecimal.valueOf(farmerCreditLimits.getAmount());
            }
        }
        return creditLimitAmount;
    }

    /**
     * Looks up the same "all" category limit as the two-argument overload.
     */
    public static BigDecimal getCreditLimit(Realm realm, long currentFarmer, long categoryId){
        BigDecimal creditLimitAmount = BigDecimal.valueOf(0.0);
        FarmerRegistrationRealm farmer = new FarmerRegistrationDao(realm).findById(currentFarmer);
        AdvanceLoanCategoriesDao categoriesDao = new AdvanceLoanCategoriesDao(realm);
        FarmerCreditLimitDao farmerCreditLimitDao = new FarmerCreditLimitDao(realm);
        if(farmer != null){
            FarmerCreditLimitsRealm farmerCreditLimits = farmerCreditLimitDao.findByFarmerTSyncIdAndAdvanceCategory(farmer.getTsync_id(), AdvanceCategoryType.all.name());
            if(farmerCreditLimits != null){
                creditLimitAmount = BigDecimal.valueOf(farmerCreditLimits.getAmount());
            }
        }
        return creditLimitAmount;
    }
    /**
     * Returns the managed row from the caller's Realm, or null when the farmer is not found. The
     * result is only valid while that Realm stays open.
     */
    public static FarmerCreditLimitsRealm getCreditLimitRealm(Realm realm, long currentFarmer){
        FarmerRegistrationRealm farmer = new FarmerRegistrationDao(realm).findById(currentFarmer);
        AdvanceLoanCategoriesDao categoriesDao = new AdvanceLoanCategoriesDao(realm);
        FarmerCreditLimitDao farmerCreditLimitDao = new FarmerCreditLimitDao(realm);
        if(farmer != null){
            return farmerCreditLimitDao.findByFarmerTSyncIdAndAdvanceCategory(farmer.getTsync_id(), AdvanceCategoryType.all.name());
        }
        return null;
    }

    /**
     * Adds the DAO's credit price for each breakdown line's product and quantity. An empty list
     * totals 0.
     */
    public static double getProductCreditPrice(Realm db, RealmList<BreakdownRealm> products) {
        AgroProductDao productDao = new AgroProductDao(db);
        double totalCost = 0;
        for (BreakdownRealm p : products) {
            totalCost += productDao.getCreditPriceByIdQuantity(p.getProduct(), p.getQuantity());
        }
        return totalCost;
    }

    /**
     * Same summation as the credit total, but with the DAO's cash price.
     */
    public static double getProductCashPrice(Realm db, RealmList<BreakdownRealm> products) {
        AgroProductDao productDao = new AgroProductDao(db);
        double totalCost = 0;
        for (BreakdownRealm p : products) {
            totalCost += productDao.getCashPriceByIdQuantity(p.getProduct(), p.getQuantity());
        }
        return totalCost;
    }

    /**
     * Both request types share the sold-products label. Types not listed fall through to the
     * current-inventory label, and a null type fails at the switch.
     */
    public static int getInventoryTitle(BookingType type) {
        switch (type) {
            case REQUEST_TO_COOP_FROM_AVAILABLE_STOCK:
            case REQUEST_TO_COOP:
                return R.string.sold_products_lbl;
            case BOOKING_BY_AGRONOMIST:
                return R.string.booked_by_lbl;
            case BOOKING_BY_COOP:
                return R.string.current_inventory;
        }
        return R.string.current_inventory;
    }

    /**
     * With "en", the English label is used, falling back to the default. With "sw", Swahili is
     * tried first, then English, then the default. Any other or unset language returns "".
     */
    public static String getTranslatedMenuLabel(Context context,String labelEn, String labelSw, String defaultLabel ) {
        String label = "";
        String mLang = LanguageUtilities.getCurrentLanguage(context);
        if (Validator.isStringValid(mLang)) {
            switch (mLang){
                case "en":
                    label = Validator.blankCheck(labelEn) ? labelEn : defaultLabel;
                    break;
                case "sw":
                    label = Validator.blankCheck(labelSw) ? labelSw : Validator.blankCheck(labelEn) ? labelEn : defaultLabel;
                    break;
            }
        }
        return label;
    }
    /**
     * Same fallback chain as the menu version, except the default label is passed through
     * getCapLabel, so "crop_type" shows as "Crop Type".
     */
    public static String getTranslatedLabel(Context context,String labelEn, String labelSw, String defaultLabel ) {
        String label = "";
        String mLang = LanguageUtilities.getCurrentLanguage(context);
        if (Validator.blankCheck(mLang)) {
            switch (mLang){
                case "en":
                    label = Validator.blankCheck(labelEn) ? labelEn : getCapLabel(defaultLabel);
                    break;
                case "sw":
                    label = Validator.blankCheck(labelSw) ? labelSw : Validator.blankCheck(labelEn) ? labelEn : getCapLabel(defaultLabel);
                    break;
            }
        }
        return label;
    }

    public static int getTotalBushesFromCalculationFormula(Realm db ,String formula, List<FormObject> formObjects){
        int count = 0;
        if(!TextUtils.isEmpty(formula)) {
            List<String> parts = new ArrayList<>();
            Matcher m = Pattern.compile("[A-Za-z0-9_]+").matcher(formula);
            while (m.find()) {
                parts.add(m.group());
            }

            for (String question_attr : parts) {
                formula = formula.replaceAll("@", "");
                RegistrationConfigFieldRealm field = db.where(RegistrationConfigFieldRealm.class)
                        .equalTo("question_attribute", question_attr)
                        .findFirst();

                if (field != null) {
                    for (FormObject obj : formObjects) {
                        if (obj.getClass().equals(LLayout.class)) {
                            LLayout layout = (LLayout) obj;
                            if(layout.getFormElement() != null){
                                FormElement element = layout.getFormElement();
                                if(element.getId() == field.getId()) {
                                    count += DataFormatter.toInteger(element.getValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        return count;
    }
}
