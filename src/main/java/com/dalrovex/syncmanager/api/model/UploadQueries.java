/*
 * Describes one upload batch: Realm model class, the Realm results holding the rows to send,
 * request type, API title, URL, and an optional action type and identifier. The staged builder
 * fixes the order class, results, request type, API title, URL. After the URL, the caller can
 * build at once or set the action type and identifier first. The generic parameter ties the
 * results to a RealmModel subtype.
 */
package com.dalrovex.syncmanager.api.model;

import io.realm.RealmModel;
import io.realm.RealmResults;

public class UploadQueries<T extends RealmModel> {

    private Class classRef;
    private RealmResults<T> realmResults;
    private RequestType requestType;
    private String url;
    private String apiTitle;
    private String identifier;
    private ActionType actionType;

    /**
     * Public, but Builder's constructor is private, so outside code only gets a Builder from
     * builder().
     */
    public UploadQueries(Builder builder) {
        this.classRef = builder.classRef;
        this.realmResults = builder.realmResults;
        this.requestType = builder.requestType;
        this.url = builder.url;
        this.apiTitle = builder.apiTitle;
        this.identifier = builder.identifier;
        this.actionType = builder.actionType;
    }

    public static UploadQueriesBuilder builder(){
        return new UploadQueries.Builder<>();
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getApiTitle() {
        return apiTitle;
    }

    public Class getClassRef() {
        return classRef;
    }

    public String getIdentifier() {
        return identifier;
    }

    public RealmResults<T> getRealmResults() {
        return realmResults;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getUrl() {
        return url;
    }

    public interface UploadQueriesBuilder {

        IRealmClassReference withRealmClassReference(Class classRef);
    }
    public interface IRealmClassReference<T extends RealmModel> {
        IRealmResults withRealmResults(RealmResults<T> realmResults);
    }
    public interface IRealmResults {
        IRequestType withRequestType(RequestType requestType);
    }
    public interface IRequestType {
        IApiTitle withApiTitle(String apiTitle);
    }
    public interface IApiTitle {
        withIActionIdentifierBuild withUrl(String url);
    }

    public interface IActionType {
        withIIdentifierBuild withActionType(ActionType action);
    }
    public interface IIdentifier {
        withIActionBuild withIdentifier(String identifier);
    }
    public interface IBuild {
        UploadQueries build();
    }

    /**
     * These combined stages drive the optional tail. After withUrl, action type, identifier or
     * build are all open. After withActionType, the next step is identifier or build. After
     * withIdentifier, the next step is action type or build.
     */
    public interface  withIActionIdentifierBuild extends IActionType, IIdentifier, IBuild {}
    /**
     * The stages can alternate: url, action A, identifier, action B is a legal chain, and B
     * overwrites A because the last call wins.
     */
    public interface  withIActionBuild extends IActionType, IBuild {}
    public interface  withIIdentifierBuild extends IIdentifier, IBuild {}

    /*
     * Builder
     * */
    public static final class Builder<T extends RealmModel> implements UploadQueriesBuilder,
            IRealmClassReference, IRealmResults, IRequestType, IApiTitle, withIActionIdentifierBuild,
            withIActionBuild, withIIdentifierBuild, IBuild{

        private Class classRef;
        private RealmResults<T> realmResults;
        private RequestType requestType;
        private String url;
        private String apiTitle;
        private String identifier;
        private ActionType actionType;

        private Builder() {
        }

        @Override
        public UploadQueries build() {
            // No validation; a chain ending right after withUrl builds with actionType and
            // identifier null.
            return new UploadQueries<T>(this);
        }

        @Override
        public IRealmClassReference withRealmClassReference(final Class classRef) {
            this.classRef = classRef;
            return this;
        }

        @Override
        public IRealmResults withRealmResults(final RealmResults realmResults) {
            this.realmResults = realmResults;
            return this;
        }

        @Override
        public IRequestType withRequestType(final RequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        @Override
        public IApiTitle withApiTitle(String apiTitle) {
            this.apiTitle = apiTitle;
            return this;
        }
        @Override
        public withIActionIdentifierBuild withUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public withIIdentifierBuild withActionType(ActionType action) {
            this.actionType = action;
            return this;
        }

        @Override
        public withIActionBuild withIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }
    }
}
