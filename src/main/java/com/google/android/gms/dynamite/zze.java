/*
 * Bundles several small roles in one class. One constructor argument decides which stored setting
 * zza() returns. The other methods act as a lifecycle that starts listeners at once, a pool
 * resetter that leaves objects alone, a wall-clock source, a main-thread check and a version
 * lookup that passes straight to DynamiteModule. Each branch of zza() touches a static holder,
 * then asks one config entry for its value through zzb(), and checks or narrows the result before
 * returning it. Only zza() depends on the id, and no method here changes any field of the
 * instance.
 */
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzpv;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqa;
import com.google.android.gms.internal.measurement.zzqb;
import com.google.android.gms.internal.measurement.zzqf;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.internal.measurement.zzqh;
import com.google.android.gms.internal.measurement.zzqi;
import com.google.android.gms.internal.measurement.zzqj;
import com.google.android.gms.internal.measurement.zzqk;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqq;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzqt;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrl;
import com.google.android.gms.internal.measurement.zzrs;
import com.google.android.gms.internal.measurement.zzrt;
import com.google.android.gms.internal.measurement.zzru;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzgi;

import java.util.List;
import java.util.Objects;

public final class zze implements Lifecycle, FactoryPools$Resetter, Clock, DynamiteModule$VersionPolicy$IVersions, zzge  {
    /**
     * Fixed at construction and read only by zza(), where it picks the branch. Ids 6 to 28 have
     * their own cases, and every other value, including 0 to 5 and negatives, falls to the
     * default.
     */
    public final int $r8$classId;

    /**
     * Returns the current value of one config entry chosen by the id. Each branch touches a static
     * holder first, then calls zzb() on the entry. Boolean, Long and Double results pass
     * Objects.requireNonNull, so a null value throws NullPointerException instead of being
     * returned. Integer results are narrowed from a Long.
     */
    @Override
    public Object zza() {
        switch (this.$r8$classId) {
            case 6:
                List list = zzgi.zzbs;
                zzpb.zza.get();
                // The Long is cut to int by keeping its low 32 bits, so 42 stays 42 but 4294967338
                // becomes 42. A null from zzb() throws NullPointerException when unboxed.
                return Integer.valueOf((int) ((Long) zzpd.zzao.zzb()).longValue());
            case 7:
                List list2 = zzgi.zzbs;
                zzrt instance = (zzrt) zzrs.zza.zzb.instance;
                Object obj = zzru.zza.zzb();
                // requireNonNull makes a missing value fail here with NullPointerException, rather
                // than surface later as a null Boolean.
                Objects.requireNonNull(obj);
                return (Boolean) obj;
            case 8:
                List list3 = zzgi.zzbs;
                zzoz instance2 = (zzoz) zzoy.zza.zzb.instance;
                Object obj2 = zzpa.zza.zzb();
                Objects.requireNonNull(obj2);
                return (Boolean) obj2;
            case 9:
                List list4 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzaf.zzb()).longValue());
            case 10:
                List list5 = zzgi.zzbs;
                zzrj.zza.get();
                Object obj3 = zzrl.zzd.zzb();
                Objects.requireNonNull(obj3);
                return (Boolean) obj3;
            case 11:
                zzqj instance3 = (zzqj) zzqi.zza.zzb.instance;
                Object obj4 = zzqk.zza.zzb();
                Objects.requireNonNull(obj4);
                return (Boolean) obj4;
            case 12:
                List list6 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzaj.zzb()).longValue());
            case 13:
                List list7 = zzgi.zzbs;
                zzqr.zza.get();
                Object obj5 = zzqt.zzc.zzb();
                Objects.requireNonNull(obj5);
                return (Boolean) obj5;
            case 14:
                zzpi instance4 = (zzpi) zzph.zza.zzb.instance;
                Object obj6 = zzpj.zzc.zzb();
                Objects.requireNonNull(obj6);
                return (Boolean) obj6;
            case 15:
                zzqa instance5 = (zzqa) zzpz.zza.zzb.instance;
                Object obj7 = zzqb.zza.zzb();
                Objects.requireNonNull(obj7);
                return (Boolean) obj7;
            case 16:
                zzqg instance6 = (zzqg) zzqf.zza.zzb.instance;
                Object obj8 = zzqh.zza.zzb();
                Objects.requireNonNull(obj8);
                return (Boolean) obj8;
            case 17:
                List list8 = zzgi.zzbs;
                zzqr.zza.get();
                Object obj9 = zzqt.zzg.zzb();
                Objects.requireNonNull(obj9);
                return (Boolean) obj9;
            case 18:
                List list9 = zzgi.zzbs;
                zzpb.zza.get();
                // Unlike the other branches there is no null check, so a null from zzb() is
                // returned as a null String. A non-String value would throw ClassCastException.
                return (String) zzpd.zzl.zzb();
            case 19:
                List list10 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj10 = zzpd.zzQ.zzb();
                Objects.requireNonNull(obj10);
                // Returned as the boxed Long with no narrowing, unlike the Integer branches above.
                return (Long) obj10;
            case 20:
                List list11 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj11 = zzpd.zzI.zzb();
                Objects.requireNonNull(obj11);
                return (Long) obj11;
            case 21:
                List list12 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj12 = zzpd.zzP.zzb();
                Objects.requireNonNull(obj12);
                return (Long) obj12;
            case 22:
                List list13 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj13 = zzpd.zzac.zzb();
                Objects.requireNonNull(obj13);
                return (Long) obj13;
            case 23:
                List list14 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj14 = zzpd.zzC.zzb();
                Objects.requireNonNull(obj14);
                return (Long) obj14;
            case 24:
                List list15 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj15 = zzpd.zzS.zzb();
                Objects.requireNonNull(obj15);
                return (Long) obj15;
            case 25:
                List list16 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj16 = zzpd.zzaq.zzb();
                Objects.requireNonNull(obj16);
                return (Long) obj16;
            case 26:
                List list17 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj17 = zzpd.zzk.zzb();
                Objects.requireNonNull(obj17);
                return (Long) obj17;
            case 27:
                List list18 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj18 = zzpd.zzF.zzb();
                Objects.requireNonNull(obj18);
                return (Long) obj18;
            case 28:
                List list19 = zzgi.zzbs;
                zzpu instance7 = (zzpu) zzpt.zza.zzb.instance;
                Object obj19 = zzpv.zza.zzb();
                Objects.requireNonNull(obj19);
                return (Boolean) obj19;
            // Reached for any id not listed above, including the 0 to 5 range. It is the only
            // branch in this class that yields a Double.
            default:
                List list20 = zzgi.zzbs;
                zzqo.zza.get();
                Object obj20 = zzqq.zzc.zzb();
                Objects.requireNonNull(obj20);
                return (Double) obj20;
        }
    }

    /**
     * True only when the calling thread's Looper is the main Looper. A thread with no Looper gets
     * null from myLooper() and so gets false.
     */
    public static final boolean zza_3() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The id picks the zza() branch for the life of the instance. Any int is accepted, and unknown
     * ids go to the default branch.
     */
    public zze(int i) {
        this.$r8$classId = i;
    }

    /**
     * Starts the listener at once instead of storing it, so later lifecycle events do not reach it
     * through this class. That is why removeListener has nothing to undo.
     */
    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        lifecycleListener.onStart();
    }

    /**
     * Returns wall-clock milliseconds since the epoch, so the value can jump if the device clock
     * is changed.
     */
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * Does nothing, since addListener keeps no reference to remove.
     */
    @Override
    public void removeListener(LifecycleListener lifecycleListener) {
    }

    /**
     * Leaves the object as it is, so objects handed to this resetter go back unchanged.
     */
    @Override
    public void reset(Object obj) {
    }

    /**
     * Passes the three arguments straight to DynamiteModule.zza and returns its int unchanged.
     * When given an instance of this class, the selectModule methods in zzf and zzi call this form
     * with true as the flag.
     */
    @Override
    public int zza(Context context, String str, boolean z) {
        return DynamiteModule.zza(context, str, z);
    }

    /**
     * Returns what DynamiteModule.getLocalVersion reports for the name str. In zzf a 0 from here
     * leaves the choice in sampleCount unset.
     */
    @Override
    public int zzb(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }
}
