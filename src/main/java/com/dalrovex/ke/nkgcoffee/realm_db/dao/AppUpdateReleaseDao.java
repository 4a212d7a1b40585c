package com.dalrovex.ke.nkgcoffee.realm_db.dao;

/**
 * Has no fields or methods, so an instance holds no state.
 */
public class AppUpdateReleaseDao {
}
