/*
 * Holds a flat set of string constants naming data keys, most in snake_case and some in camelCase.
 * The interface declares no methods, so code reaches each key as ColumnNames.X or by implementing
 * the interface. Every field is a compile-time constant, so any class that references one gets the
 * value copied into it and must be recompiled after that value changes. Several constants share a
 * value or differ only in spelling, so choose by the exact string wanted, not by the Java name.
 */
package com.dalrovex.ke.nkgcoffee.realm_db;

/**
 * Fields in an interface are implicitly public, static and final, so ID's explicit modifiers
 * change nothing; every constant here behaves the same way.
 */
public interface ColumnNames {
    public static final String ID = "id";
    String TITLE = "title";
    String CODE = "code";
    String COLOR = "color";
    String DESCRIPTION = "description";
    String INDEX = "index";
    /**
     * The bare key. Most tsync keys below add a prefix and end in _tsync_id, but a few use a
     * camelCase form instead (FARMER_TSYNC, PARENT_TSYNCID, REGISTRATION_TSYNCID, GROUP_TSYNC_ID),
     * and the two styles never match as strings.
     */
    String TSYNC_ID = "tsync_id";
    String NAME = "name";
    String TEXT = "text";
    String SECTION = "section";
    String IS_SECTION = "is_section";
    String IS_DEFAULT = "is_default";
    String ACTIVE = "active";
    String CATEGORY = "category";
    String QUESTION_TEXT = "question_text";
    String QUESTION_TYPE = "question_type";
    String QUESTION_ATTRIBUTE = "question_attribute";
    String IS_REQUIRED = "is_required";
    String GRADE = "grade";
    String WEIGHT = "weight";
    String OPTIONS = "options";
    String ANSWER = "answer";
    String IMPROVEMENT = "improvement";
    String HINT = "hint";
    String CREATION_TIME = "creation_time";
    String DATE = "date";
    String VALUE = "value";
    String PHOTOS = "photos";
    String KEY = "key";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String ACCURACY = "accuracy";
    String FILE = "file";
    String COMMENT = "comment";
    String USER_ID = "user_id";
    String PHOTO_FIELD_LIST = "photo_field_list";
    String SURVEY = "survey";
    String SUB_TOTAL = "sub_total";
    String TOTAL_WEIGHT = "total_weight";
    String CUMULATED_WEIGHT = "cumulated_weight";
    String CUMULATED_KGS = "cumulated_kgs";
    String VERSION = "version";
    String DATE_CREATED = "date_created";
    String VERSION_NAME = "version_name";
    String NAME_BN = "name_bn";
    String SKU = "sku";
    String ICON = "icon";
    String SHORT_NAME = "short_name";
    String ALERT_TEXT = "alert_text";
    String DEPENDING_ON = "depending_on";
    String LAST_UPDATED = "last_updated";
    /**
     * The value is camelCase while its neighbours are snake_case; string matching is exact, so
     * only hasUnactivatedFarmer matches this key, not has_unactivated_farmer.
     */
    String HAS_UNACTIVATED_FARMER = "hasUnactivatedFarmer";
    String HOPPERS = "hoppers";
    String DEFAULT = "default";
    String TYPE = "type";
    String RELATIVE_URL = "relative_url";

    String PUBLIC_CODE = "public_code";

    /**
     * The value is "farm", not "farm_id", and FARM further down holds the same string. The two
     * constants are indistinguishable at runtime, and a string switch cannot use both as case
     * labels because they would be duplicates.
     */
    String FARM_ID = "farm";
    String DELIVERY_DATE = "delivery_date";
    String PURPOSE = "purpose";
    String REJECTED_QUANTITY = "rejected_quantity";
    String LOCATION = "location";
    String FACTORY = "factory";

    String COOP = "coop";
    String PHONE = "phone";
    String  LOCATIONS = "locations";
    String DATE_OF_EXPENSE = "date_of_expense";
    String IMAGE_TYPE = "image_type";
    String SOAK_TANK = "soak_tank";
    String REFERENCE_NO = "reference_no";
    String HOPPER = "hopper";
    String SOAKING_START_DATE = "soaking_start_date";
    String SOAKING_DURATION = "soaking_duration";
    String SKINNING_START_DATE = "skinning_start_date";
    String SKINNING_DURATION = "skinning_duration";
    String DRYING_START_DATE = "drying_start_date";
    String STORAGE_START_DATE = "storage_start_date";
    String STOP_TIME = "stop_time";
    String PLOT_ID = "plot_id";
    String PHONE_NUMBER = "phone_number";
    String CASH_PRICE = "cash_price";
    String MAP_STATUS = "map_status";
    String PAYMENT_METHOD = "payment_method";
    String BAG_QUANTITY = "bag_quantity";
    String CASH_SALE_PRICE = "cash_sale_price";
    String CREDIT_PRICE ="credit_price";
    String CREDIT_SALE_PRICE = "credit_sale_price";
    String PURCHASE_PRICE = "purchase_price";
    String PRICE_WITHOUT_VAT = "price_without_vat";
    String PRICE_WITH_VAT = "price_with_vat";
    String VAT_PERCENTAGE = "vat_percentage";
    String  QUESTIONS = "questions";
    String COMPLETE = "complete";
    String RELATED_ATTRIBUTE = "related_attribute";
    String CONTEXT = "context";
    String CREATED_BY = "created_by";
    String DATE_PUBLISHED = "date_published";
    String QUESTION_TITLE = "question_title";
    String SIGN = "sign";
    String QUANTITY = "quantity";
    String ANSWER_TEXT = "answer_text";
    String PUBLISH_DATE = "publish_date";
    String RECOMMENDATIONS = "recommendations";
    String HOPPER_DATE = "hopper_date";
    String DRYING = "drying";
    String MESSAGE = "message";
    /**
     * This differs from SOAK_TANK ("soak_tank"); the two constants name separate keys.
     */
    String SOAKING_TANK = "soaking_tank";
    String DRYING_TABLE_NO = "drying_table_no";
    String WASHING = "washing";
    String WASHING_STAGE = "washing_stage";
    String WASHING_REPORTS = "washing_reports";
    String FARMERS = "farmers";
    String PROCESSING = "processing";
    String SURVEY_TIME = "survey_time";
    String EST_BAGS = "est_bags";
    String HOPPER_NO = "hopper_no";
    String SKINNING_BAG_QUANTITY = "skinning_bag_quantity";
    String DRYING_BAG_QUANTITY = "drying_bag_quantity";
    String PARCHMENT_TYPE = "parchment_type";
    /**
     * The value "skin_table_no" matches neither this constant's spelling nor SKINNING_TABLE_NO
     * ("skinning_table_no"), so the two name different keys.
     */
    String SKINING_TABLE_NO = "skin_table_no";
    String CONDITIONING_STORAGE = "conditioning_storage";
    String CHERRY_TYPE_NAME = "cherry_type_name";
    String COFFEE_TYPE_NAME = "coffee_type_name";
    String ADDRESS = "address";
    String FIELD_LIST = "field_list";
    String PROXY_TRANSACTION_TIME = "proxy_transaction_time";
    String SOAKING_BAG_QUANTITY = "soaking_bag_quantity";
    String ASSIGNED_TO_FACTORIES = "assigned_to_factories";
    String TOTAL_VERSIONS = "total_versions";
    /**
     * The name is singular but the value is the plural "compliances".
     */
    String COMPLIANCE = "compliances";

    String EDITABLE_STATUS = "editable_status";
    String FACTORY_NAME = "factory_name";
    String FARMER_NAME = "farmer_name";
    String TRANSLATED_MESSAGE = "translated_message";
    String VERSION_CODE = "version_code";
    String CALCULATION_FORMULA = "calculation_formula";
    String COFFEE_TYPE = "coffee_type";
    String QUESTION_CODE = "question_code";
    String MINIMUM_IMAGE_NUMBER = "minimum_image_number";
    String NO_OF_IMAGE_FOR_VISIT = "no_of_image_for_visit";
    String FIELD_GROUP = "field_group";
    String PHOTO = "photo";
    String WEIGHT_INPUT_TYPE = "weight_input_type";
    String PERIOD_IN_SOAK = "period_in_soak";
    String SHORT_DESCRIPTION = "short_description";
    String BIN_NO = "bin_no";
    String SEASON = "season";
    String ASSIGNED_TO = "assigned_to";
    String GENERATION_TIME = "generation_time";
    String ANSWER_TYPE = "answer_type";
    String CONSTRAINT_MESSAGE = "constraint_message";
    String QUESTION_SUFFIX = "question_suffix";
    String CREATED_BY_NAME = "created_by_name";
    String PHOTO_REQUIRED = "photo_required";
    String VALIDATION_ERROR_MESSAGE = "validation_error_message";
    String CREATOR_NAME = "creator_name";
    String RELATED_UNIT = "related_unit";
    String ADVANCE_CATEGORY = "advance_category";
    String TOTAL_NO_QUESTION = "total_no_question";
    String RELATED_MODEL = "related_model";
    String RELATED_MODEL_PK = "related_model_pk";
    String MOVED_BAG_QUANTITY = "moved_bag_quantity";
    String SURVEY_GROUP = "survey_group";
    String DELIVERY_SEASON = "delivery_season";
    String INVOICE = "invoice";
    String FROM_CLIENT = "from_client";
    String QUESTION_PREFIX = "question_prefix";
    String GROUP = "group";
    String FARM_PLOT = "farm_plot";
    String TRANSACTION = "transaction";
    String SAVE = "save";
    /**
     * The value keeps the spelling "releted" and is distinct from RELATED_TSYNC_ID
     * ("related_tsync_id"), so only this exact string matches.
     */
    String RELETED_QUESTION_TSYNC_ID = "releted_question_tsync_id";
    String IS_DRAFT = "is_draft";
    String IS_LIVE = "is_live";
    String UPDATE_TYPE = "update_type";
    String VISIT_TIME = "visit_time";
    String SUSTAINABILITY_TSYNC_ID = "sustainability_tsync_id";
    String FARMER_TSYNC_ID = "farmer_tsync_id";
    String OBJECT_ID = "object_id";
    /**
     * The Java names of this constant and DELIVERY_TSYNC drop the _id suffix, but both values end
     * in _tsync_id.
     */
    String FROM_CLIENT_TSYNC = "from_client_tsync_id";
    String DELIVERY_TSYNC = "delivery_tsync_id";
    String PROCESSING_TSYNC_ID = "processing_tsync_id";
    String RELATED_TSYNC_ID = "related_tsync_id";
    String MEASURE_TSYNC_ID = "measure_tsync_id";
    String COST_TYPE = "cost_type";
    String CLIENT_LEVEL = "client_level";
    String ACCUMULATED_BAGS = "accumulated_bags";
    String FACTORY_NAMES = "factory_names";
    String TO_INFRASTRUCTURE_UNIT = "to_infrastructure_unit";
    String FROM_INFRASTRUCTURE_UNIT = "from_infrastructure_unit";
    String LAB_MEASURES = "lab_measures";
    String ACTION_TIME = "action_time";
    String LAB_PHOTOS = "lab_photos";
    String REPEAT_TIME = "repeat_time";
    String REPORT = "report";
    /**
     * This constant, ANALYSIS_TYPE and ANALYSIS_STAGE hold "analyses_" values, while
     * ANALYSIS_TSYNC_ID uses "analysis_". Copy the exact string when matching or adding a related
     * key.
     */
    String ANALYSIS_TIME = "analyses_time";
    String LAB_RESULT = "lab_result";
    String COFFEE_PROCESS = "coffee_process";
    String LAB_MONITORING = "lab_monitoring";
    String FERMENTATION_TANK = "fermentation_tank";
    String LAB_MEASURES_TIME = "lab_measures_time";

    String LAB_RESULT_TIME = "lab_result_time";
    String LAB_MONITORING_TIME = "lab_monitoring_time";
    String LAB_DELIVERY_TIME = "lab_delivery_time";
    String WASHING_DATE = "washing_date";
    String LAB_DELIVERY = "lab_delivery";
    String FARMER_PUBLIC_CODE = "farmer_public_code";
    String STORAGE = "storage";
    String SKINING = "skining";
    String ANALYSIS_TYPE = "analyses_type";
    String ANALYSIS_STAGE = "analyses_stage";
    String DURATION = "duration";
    String ANALYSIS_TSYNC_ID = "analysis_tsync_id";
    String INFRASTRUCTURE_UNIT = "infrastructure_unit";
    String PROCESSING_INFRASTRUCTURE_UNIT = "processing_infrastructure_unit";
    String INFRASTRUCTURE_UNIT_LEVEL = "infrastructure_unit_level";
    String DELIVERY_TIME = "delivery_time";
    /**
     * FARMERNAME, FARMNAME and LOCALFILEPATH hold camelCase values, so FARMERNAME ("farmerName")
     * and FARMER_NAME ("farmer_name") are different keys.
     */
    String FARMERNAME = "farmerName";
    String FARMNAME = "farmName";
    String LOCALFILEPATH = "localFilePath";
    String TOTAL = "total";
    String THUMBNAIL_LOCALPATH = "thumbnailLocalPath";
    /**
     * This value capitalises the S in "TSync", unlike the other camelCase tsync keys, and it
     * differs from FARMER_TSYNC_ID ("farmer_tsync_id").
     */
    String FARMER_TSYNC = "farmerTSyncId";
    String QUESTIONID = "questionId";
    String IS_RETURNED = "is_returned";
    String MAPPING_TSYNC_ID = "mapping_tsync_id";
    String INVOICE_NUMBER = "invoice_number";
    String FARMER = "farmer";
    String PROVIDER = "provider";
    String RECORD_TIME = "record_time";
    String UNIT_PRICE = "unit_price";
    String RECEIVED_BY = "received_by";

    String INPUT_QUANTITY_UNIT = "input_quantity_unit";

    String INPUT_TYPE_TITLE = "input_type_title";

    String ORDER = "order";

    String CONDITIONING_BIN_NO = "conditioning_bin_no";
    String CONDITIONING_NO_OF_BAGS = "conditioning_no_of_bags";
    String CONDITIONING_START_DATE = "conditioning_start_date";
    String CONDITIONING_END_DATE = "conditioning_end_date";

    String TABLE_NO = "table_no";

    String STORAGE_END_DATE = "storage_end_date";

    String BREAKDOWN = "breakdown";
    String TYPE_OF_INPUT = "type_of_input";
    String BREAKDOWN_NO = "breakdown_no";
    String WEIGHT_CATEGORY = "weight_category";
    String RESPONDENT_CLIENT_TSYNC_ID = "respondent_client_tsync_id";
    String PULPING = "pulping";
    String PULPINGS = "pulpings";
    String RESPONSES = "responses";

    String PARENT = "parent";
    String IS_MBUNI = "isMBuni";
    String INVOICES = "invoices";
    String PARTICIPANTS = "participants";
    String BATTERY_STATUS = "battery_status";
    String ACTIVITY = "activity";

    String QR_CODE = "qr_code";

    String REGISTRATION_FIELDS = "registration_fields";
    String IS_ACTIVATION_ENABLED = "isActivationEnabled";
    String IS_PARENT_ACTIVATION_ENABLED = "isParentActivationEnabled";
    String PARENT_TSYNCID = "parentTsyncId";

    String APP_DOWNLOAD_URL = "app_download_url";
    String REQUESTED_QUANTITY = "requested_quantity";
    String SEASON_START_DATE = "season_start_date";
    String SEASON_END_DATE = "season_end_date";

    String RESPONDENT_UNIT = "respondent_unit";

    String ASSIGNED_LEVEL = "assigned_level";
    String ASSIGNED_CODE = "assigned_code";

    String SAMPLE_DATE = "sample_date";
    String REFERENCE_CODE = "reference_code";

    String ACTIVATION_STATUS = "activation_status";
    String SKINNING_TABLE_NO = "skinning_table_no";
    String ON_SPOT_CREATION_TIME = "on_spot_creation_time";
    String ON_SPOT_UPDATE_TIME = "on_spot_update_time";
    String TIME_TAKEN = "time_taken";
    String AVG_WEIGHT = "avg_weight";
    String IS_PRE_PENDING = "isPrePending";
    String REGISTRATION_TSYNCID = "registrationTsyncId";
    String REMARK = "remark";
    String SOAKING_SKINNING_DRYING = "soaking_skinning_drying";
    String REFERENCE_DATE = "reference_date";
    String SYNC = "sync";
    String UNIT = "unit";
    String REGISTRATION_CONFIG = "registration_config";
    String REGISTRATION_FIELD = "registration_field";
    String STATUS = "status";
    String FILTER_ATTRIBUTE = "filter_attribute";
    String RELATED_FACTORIES = "related_factories";
    String FACTORIES = "factories";
    String ACCOUNT = "account";
    /**
     * These three values are camelCase and end in TsyncID with a capital D; no other tsync key
     * here ends that way.
     */
    String IT_TSYNC_ID = "inventoryTransactionTsyncID";
    String IR_TSYNC_ID = "inputRequestTsyncID";
    String FI_TSYNC_ID = "factoryInventoryTsyncID";
    String RESPONDENT_CLIENT = "respondent_client";
    String IS_REQUEST_TO_COOP = "is_request_to_coop";
    String ACCEPTED = "accepted";
    String CHERRY_TYPE = "cherry_type";
    String DEPENDING_ATTRIBUTE = "depending_attribute";
    String FILTER_VALUE = "filter_value";
    String GROUP_NAME = "group_name";
    String PRODUCT = "product";
    String IS_SELECTED = "isSelected";
    String GROUP_TSYNC_ID = "groupTsyncId";

    String TO_CONDITIONING = "to_conditioning";
    String FROM_CONDITIONING = "from_conditioning";
    String TO_STORAGE = "to_storage";
    String AMOUNT = "amount";
    String VALIDATION_FORMULA = "validation_formula";
    String DEPENDENCY_STRING = "dependency_string";
    String REGISTRATION_CONFIG_TSYNC_ID = "registration_config_tsync_id";

    String IS_REQUIRED_APPROVAL = "is_required_approval";
    String REASON_FOR_APPROVAL = "reason_for_approval";
    String TRAINING_REALM_TSYNC_ID = "training_realm_tsync_id";
    String TRAINING_MODULE_NAME = "training_module_name";
    String TRAINING_TIME = "training_time";
    String DARTBOARD_TEXT = "dartboard_text";
    String MEMBERSHIP_NO = "membershipNo";

    /**
     * From here to the end, constants are kept in name order, so a new key in this block belongs
     * in its sorted place. Search the whole interface before adding one, because some values in
     * this block, such as "farm", already appear above.
     */
    String AGRONOMIST_VISIT_TSYNC_ID = "agronomist_visit_tsync_id";
    String BRAND = "brand";
    String COFFEE_DELIVERY_DATE = "coffee_delivery_date";
    String COMMENTS = "comments";
    String COMMENT_REQUIRED = "comment_required";
    String CONSTRAINT = "constraint";
    String DELETE = "delete";
    String DEPENDING_PROPERTY = "depending_property";
    String DISCOUNT = "discount";
    String DRAFT_STAGE = "draft_stage";
    String END_DATE = "end_date";
    String END_TIME = "end_time";
    String EXPENSE = "expense";
    String EXPENSE_TYPE = "expense_type";
    /**
     * Same value as FARM_ID, so either constant matches the same key.
     */
    String FARM = "farm";
    String FARMER_ACTIVATION = "farmer_activation";
    String FARMER_ACTIVATION_COOPS = "farmer_activation_coops";
    String FARMER_DETAIL = "farmer_detail";
    String FARM_TSYNC_ID = "farm_tsync_id";
    String KGS = "kgs";
    String LEVEL_NAME = "level_name";
    String NUM_OF_POINTS = "num_of_points";
    String PARCHMENT_NAME = "parchment_name";
    /**
     * This is the snake_case "parent_tsync_id", a different string from PARENT_TSYNCID
     * ("parentTsyncId").
     */
    String PARENT_TSYNC_ID = "parent_tsync_id";
    String PHOTO_DESCRIPTION = "photo_description";
    String PLOT = "plot";
    String PLOT_TSYNC_ID = "plot_tsync_id";
    String PRE_SAVE = "preSave";
    String PRODUCTIVE_AREA = "productive_area";
    String PRODUCT_REALM = "productRealm";
    String PUBLISH_FLAG = "publish_flag";
    String QUESTION = "question";
    String REGISTRATION_TIME = "registration_time";
    String SALES_CREDIT_LIMIT = "sales_credit_limit";
    String SHORT_CODE = "short_code";
    String SIGNATURE = "signature";
    String START_DATE = "start_date";
    String START_TIME = "start_time";
    String STORAGE_LOCATION = "storage_location";
    String TEXT_BN = "text_bn";
    String TO_CLIENT = "to_client";
    String TRANSACTION_TIME = "transaction_time";
    String TRANSACTION_TSYNC_ID = "transaction_tsync_id";
    String TRANSLATED_NAME = "translated_name";
    String UNIT_PER_PACK = "unit_per_pack";
}
