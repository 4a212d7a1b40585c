/*
 * Groups the inputs for one sync run: Android context, Realm configuration, UI callback, and
 * either an upload query list or a download query map. The staged builder starts with the context.
 * From there the caller either goes straight to the callback, or sets the Realm configuration,
 * then exactly one of the two query sets, then the callback. Once the callback is set, build() is
 * the only remaining call. The built object has getters only, so its references are fixed after
 * construction.
 */
package com.dalrovex.syncmanager.api.model;

import android.content.Context;

import com.dalrovex.syncmanager.api.UIUpdateCallback;

import io.realm.RealmConfiguration;

import java.util.List;
import java.util.Map;

public class SyncParams {

    private Context context;
    private RealmConfiguration realmConfiguration;
    private UIUpdateCallback callback;
    private List<UploadQueries> uploadQueries;
    private Map<String, UpdateApis> downloadQueries;

    /**
     * Copies references only, so the query list and map are shared with whoever passed them in.
     */
    protected SyncParams(final Builder builder) {
        context = builder.context;
        realmConfiguration = builder.realmConfiguration;
        callback = builder.callback;
        uploadQueries = builder.uploadQueries;
        downloadQueries = builder.downloadQueries;
    }

    public static SyncParamsBuilder builder() {
        return new Builder();
    }

    public UIUpdateCallback getCallback() {
        return callback;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, UpdateApis> getDownloadQueries() {
        return downloadQueries;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public List<UploadQueries> getUploadQueries() {
        return uploadQueries;
    }

    public interface SyncParamsBuilder {
        IContext withContext(Context context);
    }

    /**
     * Offers a shortcut: calling withCallback here skips the Realm configuration and both query
     * sets, which then stay null.
     */
    public interface IContext {
        ICallback withCallback(UIUpdateCallback callback);

        IRealmConfig withRealmConfig(RealmConfiguration realmConfiguration);
    }

    /**
     * The caller must pick upload or download at this point. No chain can set both query sets.
     */
    public interface IRealmConfig {
        IUploadQueries withUploadQueries(List<UploadQueries> uploadQueries);

        IDownloadQueries withDownloadQueries(Map<String, UpdateApis> downloadQueries);
    }

    public interface IUploadQueries {
        ICallback withCallback(UIUpdateCallback callback);
    }

    public interface IDownloadQueries {
        ICallback withCallback(UIUpdateCallback callback);
    }

    public interface ICallback {
        SyncParams build();
    }

    public static final class Builder implements SyncParamsBuilder, IContext, IRealmConfig,
            ICallback, IUploadQueries, IDownloadQueries {

        private Context context;
        private RealmConfiguration realmConfiguration;
        private UIUpdateCallback callback;
        private List<UploadQueries> uploadQueries;
        private Map<String, UpdateApis> downloadQueries;

        /**
         * No checks are made: a chain that took the shortcut builds with realmConfiguration,
         * uploadQueries and downloadQueries all null.
         */
        @Override
        public SyncParams build() {
            return new SyncParams(this);
        }

        @Override
        public ICallback withCallback(final UIUpdateCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public IContext withContext(final Context context) {
            this.context = context;
            return this;
        }

        @Override
        public IDownloadQueries withDownloadQueries(final Map<String, UpdateApis> downloadQueries) {
            this.downloadQueries = downloadQueries;
            return this;
        }

        @Override
        public IRealmConfig withRealmConfig(final RealmConfiguration realmConfiguration) {
            this.realmConfiguration = realmConfiguration;
            return this;
        }

        @Override
        public IUploadQueries withUploadQueries(final List<UploadQueries> uploadQueries) {
            this.uploadQueries = uploadQueries;
            return this;
        }
    }
}
