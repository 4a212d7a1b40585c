/*
 * Identifies data providers by a numeric code and a display name, and turns a code back into that
 * name.
 */
package com.dalrovex.ke.nkgcoffee.enums;

public enum Provider{
    BloomKenya(1,"Bloom Kenya"),
    External(2,"External");

    private int provider;
    private String providerName;

    Provider(int provider, String providerName) {
        this.provider = provider;
        this.providerName = providerName;
    }

    public static String getProviderName(long provider)
    {
        for(Provider providerType : Provider.values())
        {
            // getProvider widens the int field to long so it can be compared with the long
            // argument; code 3 returns Not found.
            if(providerType.getProvider() == provider) return providerType.getProviderName();
        }

        return "Not found";
    }

    public long getProvider() {
        return provider;
    }

    public String getProviderName() {
        return providerName;
    }
}
