/*
 * Carries everything one sync request needs as a single object: Android context, endpoint, token,
 * device identifiers, timing strings, payload, upload or download query sets, UI callback, and
 * Realm class and configuration. It is created through a staged fluent builder that forks after
 * the APK version. One path is a download path (timestamp, download query map, callback). The
 * other is an upload path (upload query list, body, optional multipart file, request type,
 * callback). Both paths then require a Realm class reference and a Realm configuration before
 * build(). After construction the values are read through getters, and only url and timestamp can
 * be replaced.
 */
package com.dalrovex.syncmanager.api.model;

import android.content.Context;

import com.dalrovex.syncmanager.api.UIUpdateCallback;

import io.realm.RealmConfiguration;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RequestParams {
    private Context context;
    private String url;
    private String token;
    private String imeiNo;
    private String apkVersion;
    private String timestamp;
    private RequestBody body;
    private PutMultipartFile multipartFile;
    private List<UploadQueries> uploadQueries;
    private Map<String,UpdateApis> downloadQueries;
    private RequestType type;
    private UIUpdateCallback callback;
    private Class realmClassRef;
    private RealmConfiguration realmConfiguration;
    private String deviceTime;
    private String trueTime;
    private String timeZone;


    /**
     * Constructor to create the request parameter. It instantiates the values by
     * the builder.
     *
     * @param builder to build the object from.
     */
    private RequestParams(Builder builder){
        // Plain reference copies: a list or map passed to the builder is the same object the
        // caller still holds, so later changes by the caller show up here.
        this.context = builder.context;
        this.url = builder.url;
        this.token = builder.token;
        this.timestamp = builder.timestamp;
        this.imeiNo = builder.imeiNo;
        this.apkVersion = builder.apkVersion;
        this.realmClassRef = builder.realmClassRef;
        this.realmConfiguration = builder.realmConfiguration;
        this.callback = builder.callback;
        this.type = builder.type;
        this.body = builder.body;
        this.multipartFile = builder.multipartFile;
        this.uploadQueries = builder.uploadQueries;
        this.downloadQueries = builder.downloadQueries;
        this.deviceTime = builder.deviceTime;
        this.trueTime = builder.trueTime;
        this.timeZone  = builder.timeZone;
    }

    /**
     * The Builder constructor is private, so this is the only way to start a chain. Each
     * with-method returns the same Builder typed as the next stage, which stops callers from
     * skipping or reordering required steps.
     */
    public static RequestParamsBuilder builder(){
        return new Builder();
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public RequestBody getBody() {
        return body;
    }

    public UIUpdateCallback getCallback() {
        return callback;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public Map<String, UpdateApis> getDownloadQueries() {
        return downloadQueries;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public PutMultipartFile getMultipartFile() {
        return multipartFile;
    }

    public Class getRealmClassRef() {
        return realmClassRef;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getTrueTime() {
        return trueTime;
    }

    public RequestType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This setter and setUrl make timestamp and url the only fields that can change after build().
     * Everything else is fixed by the builder.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public interface RequestParamsBuilder {
        IContext withContext(Context context);
    }

    public interface IContext {
        IUrl withUrl(String url);
    }

    public interface IUrl{
        IToken withToken(String token);
    }

    public interface IToken {
        IImeiNo withImeiNo(String imeiNo);
    }

    public interface IImeiNo{
        IApkVersion withApkVersion(String apkVersion);
    }

    /**
     * Fork point: withTimestamp leads to the download chain and withUploadQueries to the upload
     * chain. Values from the other branch stay null.
     */
    public interface IApkVersion {
        ITimestamp withTimestamp(String timestamp);
        IUploadQueries withUploadQueries(List<UploadQueries> uploadQueries);
    }

    public interface IUploadQueries{
        IRequestBody withBody(RequestBody body);
    }

    /**
     * The download branch goes straight from the query map to the callback, skipping body,
     * multipart file and request type.
     */
    public interface ITimestamp {
        IDownloadQueries withDownloadQueries(Map<String,UpdateApis> downloadQueries);
    }

    public interface IDownloadQueries {
        ICallback withCallback(UIUpdateCallback callback);
    }

    /**
     * The multipart file is optional: call withMultipartFile and then withType, or call withType
     * directly and leave multipartFile null.
     */
    public interface IRequestBody {
        IMultipartFile withMultipartFile(PutMultipartFile multipartFile);
        IRequestType withType(RequestType type);
    }


    public interface IMultipartFile {
        IRequestType withType(RequestType type);
    }


    /**
     * Both branches merge at withCallback here and at IDownloadQueries. From then on the chain is
     * callback, Realm class, Realm config, build.
     */
    public interface IRequestType {
        ICallback withCallback(UIUpdateCallback callback);
    }


    public interface ICallback {
        IRealmClassRef withRealmClassRef(Class realmClassRef);
    }

    public interface IRealmClassRef {
        IRealmConfig withRealmConfig(RealmConfiguration realmConfiguration);
    }

    /**
     * Only stage with build(), reached after the Realm configuration is set.
     */
    public interface IRealmConfig {
        RequestParams build();
    }


    /**
     * One mutable instance collects every value. Because it implements all stage interfaces, each
     * with-method just assigns and returns this.
     */
    public static final class Builder implements RequestParamsBuilder , IContext,
            IUrl, IToken, IImeiNo, IApkVersion, ITimestamp, IRequestBody, IMultipartFile,
            IRequestType, ICallback, IRealmClassRef,IRealmConfig, IUploadQueries, IDownloadQueries {

        /**
         * LOCAL PARAMETERS
         * */
        private Context context;
        private String url;
        private String token;
        private String imeiNo;
        private String apkVersion;
        private String timestamp;
        private RequestBody body;
        private PutMultipartFile multipartFile;
        private List<UploadQueries> uploadQueries;
        private Map<String,UpdateApis> downloadQueries;
        private RequestType type;
        private UIUpdateCallback callback;
        private Class realmClassRef;
        private RealmConfiguration realmConfiguration;
        private String deviceTime;
        private String trueTime;
        private String timeZone;

        private Builder() {
        }

        /**
         * No validation is done here. Any argument passed as null along the chain is stored as
         * null in the built object.
         */
        @Override
        public RequestParams build() {
            return new RequestParams(this);
        }

        @Override
        public IApkVersion withApkVersion(String apkVersion) {
            this.apkVersion = apkVersion;
            return this;
        }

        @Override
        public IRequestBody withBody(RequestBody body) {
            this.body = body;
            return this;
        }

        @Override
        public ICallback withCallback(UIUpdateCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public IContext withContext(Context context) {
            this.context = context;
            return this;
        }

        @Override
        public IDownloadQueries withDownloadQueries(Map<String, UpdateApis> downloadQueries) {
            this.downloadQueries = downloadQueries;
            return this;
        }

        @Override
        public IImeiNo withImeiNo(String imeiNo) {
            this.imeiNo = imeiNo;
            return this;
        }

        @Override
        public IMultipartFile withMultipartFile(PutMultipartFile multipartFile) {
            this.multipartFile = multipartFile;
            return this;
        }

        @Override
        public IRealmClassRef withRealmClassRef(Class realmClassRef) {
            this.realmClassRef = realmClassRef;
            return this;
        }

        @Override
        public IRealmConfig withRealmConfig(RealmConfiguration realmConfiguration) {
            this.realmConfiguration = realmConfiguration;
            return this;
        }

        @Override
        public ITimestamp withTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public IToken withToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public IRequestType withType(RequestType type) {
            this.type = type;
            return this;
        }

        @Override
        public IUploadQueries withUploadQueries(List<UploadQueries> uploadQueries) {
            this.uploadQueries = uploadQueries;
            return this;
        }

        @Override
        public IUrl withUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
