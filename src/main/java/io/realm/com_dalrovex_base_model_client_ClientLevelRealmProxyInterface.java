package io.realm;

/**
 * Declares realmGet$ and realmSet$ accessor pairs for fifteen client level fields. Every numeric
 * field is a boxed Long and the approval flag is a boxed Boolean, so no field here is a primitive
 * and each can be null.
 */
public interface com_dalrovex_base_model_client_ClientLevelRealmProxyInterface {
    public void realmSet$id(Long value);
    public Long realmGet$id();
    public void realmSet$tsync_id(String value);
    public String realmGet$tsync_id();
    public void realmSet$name(String value);
    public String realmGet$name();
    public void realmSet$date_created(Long value);
    public Long realmGet$date_created();
    public void realmSet$last_updated(Long value);
    public Long realmGet$last_updated();
    public void realmSet$survey(Long value);
    public Long realmGet$survey();
    public void realmSet$assigned_to(Long value);
    public Long realmGet$assigned_to();
    public void realmSet$parent(Long value);
    public Long realmGet$parent();
    /**
     * Being a boxed Boolean, has_approval has three states: true, false and null.
     */
    public void realmSet$has_approval(Boolean value);
    public Boolean realmGet$has_approval();
    public void realmSet$approved_level(Long value);
    public Long realmGet$approved_level();
    public void realmSet$rejected_level(Long value);
    public Long realmGet$rejected_level();
    public void realmSet$suspended_level(Long value);
    public Long realmGet$suspended_level();
    /**
     * approval_roles is the only field holding a list, a RealmList of Long values, and this pair
     * sets or reads the whole list at once.
     */
    public void realmSet$approval_roles(RealmList<Long> value);
    public RealmList<Long> realmGet$approval_roles();
    public void realmSet$access_key(String value);
    public String realmGet$access_key();
    public void realmSet$weight(Long value);
    public Long realmGet$weight();
}
