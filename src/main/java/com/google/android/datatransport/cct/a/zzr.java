/*
 * Declares an AutoValue value type with seven properties and its builder. The static factory
 * returns the concrete builder zzk.zza, and the builder's no-argument zza produces the zzr. The
 * setters are overloads told apart only by parameter type, so the second long setter is named zzb.
 */
package com.google.android.datatransport.cct.a;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class zzr {
    public static zza zza() {
        return new com.google.android.datatransport.cct.a.zzk.zza();
    }

    public abstract zzp zzb();

    public abstract List<zzq> zzc();

    public abstract Integer zzd();

    public abstract String zze();

    public abstract zzu zzf();

    public abstract long zzg();

    public abstract long zzh();

    @com.google.auto.value.AutoValue.Builder
    public static abstract class zza {

        /** Boxes the value and passes it to {@link #zza(Integer)}. */
        public zza zza(int value) {
            // Because the argument is boxed, overload resolution picks the package-private Integer
            // setter instead of calling this int overload again.
            return zza(Integer.valueOf(value));
        }

        public abstract zza zza(long value);

        public abstract zza zza(zzp value);

        public abstract zza zza(zzu value);

        abstract zza zza(Integer value);

        abstract zza zza(String value);

        public abstract zza zza(List<zzq> value);

        public abstract zzr zza();

        public abstract zza zzb(long value);

        /** Passes the value to {@link #zza(String)}. */
        public zza zzb(String value) {
            // A public route to the package-private String setter, so code outside this package
            // can set the String property.
            return zza(value);
        }
    }

}
