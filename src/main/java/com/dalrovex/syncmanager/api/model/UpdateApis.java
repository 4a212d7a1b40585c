/*
 * Describes one download endpoint: API name, URL, target Realm class, JSON key, column names for a
 * sync id and a last-update value, database type and an optional Realm query. A chain starts on a
 * concrete Builder with withJsonKey, which belongs to no stage interface and returns the first
 * stage. It then sets class reference, API name and URL. After the URL, build() is available right
 * away or after withDbType or withRealmQuery. build() fills in default column names and a default
 * DbType before constructing the object.
 */
package com.dalrovex.syncmanager.api.model;

import io.realm.RealmQuery;

public class UpdateApis {
    private String apiName;
    private String url;
    private Class classRef;
    private String columnLastUpdate;
    private String columnTSyncId;
    private String jsonKey;
    private DbType dbType;
    private RealmQuery realmQuery;

    /**
     * Constructor to create the api description. It instantiates the values by
     * the builder.
     *
     * @param builder to build the object from.
     */
    private UpdateApis(final Builder builder){
        // Values go through the public setters, which are plain assignments, so the result equals
        // a direct field copy.
        setJsonKey(builder.jsonKey);
        setClassRef(builder.classRef);
        setApiName(builder.apiName);
        setUrl(builder.url);
        setColumnTSyncId(builder.columnTSyncId);
        setColumnLastUpdate(builder.columnLastUpdate);
        setDbType(builder.dbType);
        setRealmQuery(builder.realmQuery);
    }

    public String getApiName() {
        return apiName;
    }

    public Class getClassRef() {
        return classRef;
    }

    public String getColumnLastUpdate() {
        return columnLastUpdate;
    }

    public DbType getDbType() {
        return dbType;
    }

    public String getJsonKey() {
        return jsonKey;
    }

    public RealmQuery getRealmQuery() {
        return realmQuery;
    }

    public String getUrl() {
        return url;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setClassRef(Class classRef) {
        this.classRef = classRef;
    }

    public void setColumnLastUpdate(String columnLastUpdate) {
        this.columnLastUpdate = columnLastUpdate;
    }

    public void setColumnTSyncId(String columnTSyncId) {
        this.columnTSyncId = columnTSyncId;
    }

    public void setDbType(DbType dbType) {
        this.dbType = dbType;
    }

    public void setJsonKey(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public void setRealmQuery(RealmQuery realmQuery) {
        this.realmQuery = realmQuery;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Because IRealmQuery extends IBuild, a chain may set a query and then a DbType. After
     * withDbType, only build() remains, so setting the query after the DbType is not possible.
     */
    public interface IRealmQuery extends IBuild {
    }

    public interface IClassRef{
        IApiName withClassRef(final Class classRef);
    }

    public interface IApiName {
        IUrl withApiName(final String apiName);
    }

    public interface IUrl {
        IBuild withUrl(final String url);
    }

    public interface IDbType {
        UpdateApis build();
    }


    public interface IBuild {
        UpdateApis build();
        IDbType withDbType(final DbType dbType);
        IRealmQuery withRealmQuery(final RealmQuery realmQuery);
    }

    /*
     * Builder
     * */
    public static final class Builder implements IUrl, IApiName, IClassRef, IBuild, IDbType, IRealmQuery{
        private String url;
        private String jsonKey;
        private Class classRef;
        private String apiName;
        private String columnTSyncId;
        private String columnLastUpdate;
        private DbType dbType;
        private RealmQuery realmQuery;

        @Override
        public IApiName withClassRef(Class classRef) {
            this.classRef = classRef;
            return this;
        }

        @Override
        public IUrl withApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        @Override
        public IDbType withDbType(final DbType dbType) {
            this.dbType = dbType;
            return this;
        }

        /**
         * Entry point of the chain. It is not declared by any stage interface, so it is called on
         * a Builder reference and returns the IClassRef stage.
         */
        public IClassRef withJsonKey(String jsonKey) {
            this.jsonKey = jsonKey;
            return this;
        }

        @Override
        public IRealmQuery withRealmQuery(RealmQuery realmQuery) {
            this.realmQuery = realmQuery;
            return this;
        }

        @Override
        public IBuild withUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Default column to represent tsync_id.
         */
        @Override
        public UpdateApis build(){

            // Builder has no method that sets either column name, so every built object carries
            // "tsync_id" and "last_updated".
            if(columnTSyncId == null)
                columnTSyncId = "tsync_id";

            if(columnLastUpdate == null)
                columnLastUpdate = "last_updated";

            /*
            * Default dbType is custom_db
            * */
            if(dbType == null)
                dbType = DbType.CUSTOM_DB;

            // Example: a chain that never calls withDbType builds with CUSTOM_DB and realmQuery
            // null.
            return new UpdateApis(this);
        }
    }
}
