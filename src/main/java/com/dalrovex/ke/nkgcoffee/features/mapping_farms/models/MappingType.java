/*
 * Two mapping kinds, each carrying a fixed numeric code, 1 or 2, returned by getType.
 */
package com.dalrovex.ke.nkgcoffee.features.mapping_farms.models;

public enum MappingType {

    FARM_REGISTRATION(1L), MAPPING_FARMS(2L);

    long type;

    MappingType(long type){
        this.type = type;
    }

    public long getType(){
        return type;
    }
}
