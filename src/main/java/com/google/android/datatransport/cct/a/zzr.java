/*
 * Declares an immutable AutoValue type with seven accessors: five that may be null and two longs.
 * The zzq list is encoded under the field name "logEvent". Instances come from the builder
 * returned by zza(). Its public int and String setters forward to package-private abstract
 * setters, and its no-argument zza() ends the build.
 */
package com.google.android.datatransport.cct.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@AutoValue
public abstract class zzr {
    @NonNull
    public static zza zza() {
        return new zzk.zza();
    }

    @Nullable
    public abstract zzp zzb();

    @Encodable.Field(name = "logEvent")
    @Nullable
    public abstract List<zzq> zzc();

    @Nullable
    public abstract Integer zzd();

    @Nullable
    public abstract String zze();

    @Nullable
    public abstract zzu zzf();

    public abstract long zzg();

    public abstract long zzh();

    @AutoValue.Builder
    public abstract static class zza {
        /**
         * Boxes the int for the Integer setter, whose nullable parameter allows the value to stay
         * unset.
         */
        @NonNull
        public zza zza(int i) {
            a(Integer.valueOf(i));
            return this;
        }

        @NonNull
        public zza zzb(@NonNull String s) {
            a(s);
            return this;
        }

        @NonNull
        abstract zza a(@Nullable Integer value);

        @NonNull
        abstract zza a(@Nullable String value);

        @NonNull
        public abstract zza zza(long value);

        @NonNull
        public abstract zza zza(@Nullable zzp value);

        @NonNull
        public abstract zza zza(@Nullable zzu value);

        @NonNull
        public abstract zza zza(@Nullable List<zzq> value);

        @NonNull
        public abstract zzr zza();

        @NonNull
        public abstract zza zzb(long value);
    }
}
