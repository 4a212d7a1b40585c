/*
 * Stores the signed-in user's profile in Realm, keyed by user_id. The profile covers the photo,
 * name, username, token, password, last login, user type and role. It also links to two lists, the
 * AppModuleAssignment entries and HelpDeskRealm contacts, and to a single LocationTrackInfoRealm.
 * The public getters and setters forward to the realmGet$/realmSet$ accessors, which a managed
 * proxy overrides to reach storage. There are no Gson annotations, so this model is filled through
 * its setters rather than from JSON by field name.
 */
package com.dalrovex.base.model.realm;

import com.dalrovex.base.model.realm.migration.AutoMigration;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalrovex_base_model_realm_UserRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserRealm extends RealmObject implements com_dalrovex_base_model_realm_UserRealmRealmProxyInterface {
    @PrimaryKey
    private long user_id;

    private String user_photo;

    private String name;

    private String username;

    private Long last_login;

    private String token;

    private String password;

    /**
     * AutoMigration.MigratedList tags each list with its element class, AppModuleAssignment here
     * and HelpDeskRealm below, giving the element type as a value that can be read at run time.
     */
    @AutoMigration.MigratedList(listType = AppModuleAssignment.class)
    private RealmList<AppModuleAssignment> appModuleAssignments;

    @AutoMigration.MigratedList(listType = HelpDeskRealm.class)
    private RealmList<HelpDeskRealm> helpDeskRealms;

    /**
     * A single linked object with no public getter or setter in this class; it is reached only
     * through realmGet$/realmSet$.
     */
    private LocationTrackInfoRealm locationTrackInfoRealm;

    private String user_type;

    private String role_name;

    private Long role_id;

    /**
     * Injects the proxy context first, as every model here does, so later accessor calls on a
     * managed instance have a context to use.
     */
    public UserRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * No public setter exists for user_id; it changes only through realmSet$user_id.
     */
    public long getUser_id() {
        return realmGet$user_id();
    }

    public String getUser_photo() {
        return realmGet$user_photo();
    }

    public void setUser_photo(String user_photo) {
        realmSet$user_photo(user_photo);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    /**
     * user_type, last_login and role_id have public setters only; their values are read back only
     * through the realmGet$ accessors.
     */
    public void setUser_type(String user_type) {
        realmSet$user_type(user_type);
    }

    public void setLast_login(Long last_login) {
        realmSet$last_login(last_login);
    }

    /**
     * Returns the list held by the object itself, not a copy, so adding to or removing from it
     * changes this user's help desk list.
     */
    public RealmList<HelpDeskRealm> getHelpDeskRealms() {
        return realmGet$helpDeskRealms();
    }

    public String getRole_name() {
        return realmGet$role_name();
    }

    public void setRole_name(String role_name) {
        realmSet$role_name(role_name);
    }

    public void setRole_id(Long role_id) {
        realmSet$role_id(role_id);
    }

    /**
     * Like getHelpDeskRealms, hands back the object's own list; it is null on an unmanaged object
     * until realmSet$appModuleAssignments is called.
     */
    public RealmList<AppModuleAssignment> getAppModuleAssignments() {
        return realmGet$appModuleAssignments();
    }

    @Override
    public long realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(long user_id) {
        this.user_id = user_id;
    }

    @Override
    public String realmGet$user_photo() {
        return user_photo;
    }

    @Override
    public void realmSet$user_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public Long realmGet$last_login() {
        return last_login;
    }

    @Override
    public void realmSet$last_login(Long last_login) {
        this.last_login = last_login;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public RealmList<AppModuleAssignment> realmGet$appModuleAssignments() {
        return appModuleAssignments;
    }

    @Override
    public void realmSet$appModuleAssignments(RealmList<AppModuleAssignment> appModuleAssignments) {
        this.appModuleAssignments = appModuleAssignments;
    }

    @Override
    public RealmList<HelpDeskRealm> realmGet$helpDeskRealms() {
        return helpDeskRealms;
    }

    @Override
    public void realmSet$helpDeskRealms(RealmList<HelpDeskRealm> helpDeskRealms) {
        this.helpDeskRealms = helpDeskRealms;
    }

    @Override
    public LocationTrackInfoRealm realmGet$locationTrackInfoRealm() {
        return locationTrackInfoRealm;
    }

    @Override
    public void realmSet$locationTrackInfoRealm(LocationTrackInfoRealm locationTrackInfoRealm) {
        this.locationTrackInfoRealm = locationTrackInfoRealm;
    }

    @Override
    public String realmGet$user_type() {
        return user_type;
    }

    @Override
    public void realmSet$user_type(String user_type) {
        this.user_type = user_type;
    }

    @Override
    public String realmGet$role_name() {
        return role_name;
    }

    @Override
    public void realmSet$role_name(String role_name) {
        this.role_name = role_name;
    }

    @Override
    public Long realmGet$role_id() {
        return role_id;
    }

    @Override
    public void realmSet$role_id(Long role_id) {
        this.role_id = role_id;
    }

}
