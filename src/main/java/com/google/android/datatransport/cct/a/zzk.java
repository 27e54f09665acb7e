/*
 * Final value class for zzr, made only through its nested builder zza. The builder collects two
 * required longs and five optional references through chainable setters. Its no-argument zza()
 * refuses to build while either long is unset, then passes every value to the private constructor.
 * The getters return the stored fields directly, with no copy, so the list in zzc is the one the
 * builder was given.
 */
package com.google.android.datatransport.cct.a;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The zzr that its builder makes: each getter returns the value that was set.
 */
final class zzk extends zzr {
    private final zzp zzb;
    private final List<zzq> zzc;
    private final Integer zzd;
    private final String zze;
    private final zzu zzf;
    private final long zzg;
    private final long zzh;

    /**
     * The constructor is private, so the builder is the only way to get an instance. The longs
     * arrive already unboxed by the builder's call.
     */
    private zzk(long zzg, long zzh, @Nullable zzp zzb, @Nullable Integer zzd, @Nullable String zze,
                @Nullable List<zzq> zzc, @Nullable zzu zzf) {
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzb = zzb;
        this.zzd = zzd;
        this.zze = zze;
        this.zzc = zzc;
        this.zzf = zzf;
    }

    @Nullable
    @Override
    public zzp zzb() {
        return zzb;
    }

    @Nullable
    @Override
    public List<zzq> zzc() {
        return zzc;
    }

    @Nullable
    @Override
    public Integer zzd() {
        return zzd;
    }

    @Nullable
    @Override
    public String zze() {
        return zze;
    }

    @Nullable
    @Override
    public zzu zzf() {
        return zzf;
    }

    /**
     * zzg and zzh are primitive longs, so unlike the five nullable values they always hold a
     * number.
     */
    @Override
    public long zzg() {
        return zzg;
    }

    @Override
    public long zzh() {
        return zzh;
    }

    /**
     * The two longs are required; the other values may stay null.
     */
    static final class zza extends zzr.zza {
        /**
         * These are boxed Long fields so that null can mark a required value as not yet set; a
         * plain long would default to 0 and hide the omission.
         */
        private Long zzg;
        private Long zzh;
        private zzp zzb;
        private Integer zzd;
        private String zze;
        private List<zzq> zzc;
        private zzu zzf;

        /**
         * The two overloads named a set the Integer and the String; the zza and zzb overloads set
         * the rest, chosen by argument type. Each returns this for chaining, and a later call
         * replaces an earlier value.
         */
        @Override
        zzr.zza a(@Nullable Integer value) {
            this.zzd = value;
            return this;
        }

        @Override
        zzr.zza a(@Nullable String value) {
            this.zze = value;
            return this;
        }

        @Override
        public zzr.zza zza(long value) {
            this.zzg = value;
            return this;
        }

        @Override
        public zzr.zza zza(@Nullable zzp value) {
            this.zzb = value;
            return this;
        }

        @Override
        public zzr.zza zza(@Nullable zzu value) {
            this.zzf = value;
            return this;
        }

        @Override
        public zzr.zza zza(@Nullable List<zzq> value) {
            this.zzc = value;
            return this;
        }

        @Override
        public zzr.zza zzb(long value) {
            this.zzh = value;
            return this;
        }

        // Throws IllegalStateException naming each required value that was never set.
        @Override
        public zzr zza() {
            // For example, with neither long set, missing becomes " zzg zzh" and the message reads
            // "Missing required properties: zzg zzh". With only zzh set, it names zzg alone.
            String missing = "";
            if (zzg == null) {
                missing += " zzg";
            }
            if (zzh == null) {
                missing += " zzh";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The null checks above ensure that unboxing zzg and zzh here cannot throw a
            // NullPointerException.
            return new zzk(zzg, zzh, zzb, zzd, zze, zzc, zzf);
        }
    }
}
