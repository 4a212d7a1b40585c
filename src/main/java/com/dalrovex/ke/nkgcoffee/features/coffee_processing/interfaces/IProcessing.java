/*
 * Callback fired when a parchment processing record is clicked, passing that record.
 */
package com.dalrovex.ke.nkgcoffee.features.coffee_processing.interfaces;

import com.dalrovex.ke.nkgcoffee.realm_db.coffee_processing.coffee_processing_model.ParchmentProcessingRealm;

public interface IProcessing {
    void onParchmentClick(ParchmentProcessingRealm parchmentProcessingRealm);
}
