package com.dalrovex.auth.utility;

/**
 * Keys of the extras that LoginProvider broadcasts to LoginActivity (used through toString()).
 */
public enum LoginEnum {
    LOGIN_CHECKER_FIELD_BUZZ_LOGIN_SUCCESSFUL,
    LOGIN_CHECKER_FIELD_BUZZ_LOGIN_ERROR_MSG,
    USER_INFO_HAS_BEEN_DELETED,
    LOGIN_DATABASE_ERROR
}
