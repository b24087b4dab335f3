/*
 * Gathers several unrelated roles behind one id-driven class. zza() returns one config value
 * picked by the constructor id, and create() makes fresh ArrayLists for an object pool.
 * initialize() points a MediaMetadataRetriever at a ParcelFileDescriptor, zza(String,String)
 * answers null, and selectModule() picks between two module versions. In selectModule the caller's
 * IVersions object, such as a zze, supplies the version numbers. The result travels back in an
 * Ac4Util$SyncFrameInfo whose fields serve as plain slots. Only zza() reads the id; the other
 * methods behave the same for every instance.
 */
package com.google.android.gms.dynamite;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import androidx.media3.extractor.Ac4Util$SyncFrameInfo;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder$MediaMetadataRetrieverInitializer;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.internal.measurement.zzqc;
import com.google.android.gms.internal.measurement.zzqd;
import com.google.android.gms.internal.measurement.zzqe;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqq;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzqt;
import com.google.android.gms.internal.measurement.zzra;
import com.google.android.gms.internal.measurement.zzrb;
import com.google.android.gms.internal.measurement.zzrc;
import com.google.android.gms.internal.measurement.zzrd;
import com.google.android.gms.internal.measurement.zzre;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zzrg;
import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.internal.measurement.zzri;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrl;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzgi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class zzf implements VideoDecoder$MediaMetadataRetrieverInitializer, FactoryPools$Factory, DynamiteModule$VersionPolicy, zzal, zzge {
    /**
     * Set once by the constructor and read only in zza(). Ids 6 to 28 have cases, and any other
     * value, including 0 to 5, uses the default branch.
     */
    public final int $r8$classId;

    /**
     * Looks up one setting by id: a static holder is touched first, then the entry's zzb()
     * supplies the value. Boolean and Long results are null-checked with Objects.requireNonNull.
     * Integer results are unboxed from a Long and narrowed. The one String branch passes the value
     * through as is.
     */
    @Override
    public Object zza() {
        switch (this.$r8$classId) {
            case 6:
                List list = zzgi.zzbs;
                zzpr instance = (zzpr) zzpq.zza.zzb.instance;
                Object obj = zzps.zzc.zzb();
                Objects.requireNonNull(obj);
                return (Boolean) obj;
            case 7:
                List list2 = zzgi.zzbs;
                zzpf instance2 = (zzpf) zzpe.zza.zzb.instance;
                // Narrowing keeps the low 32 bits: 1000 stays 1000, while 2147483648 comes out as
                // -2147483648. A null Long throws NullPointerException on unboxing.
                return Integer.valueOf((int) ((Long) zzpg.zza.zzb()).longValue());
            case 8:
                List list3 = zzgi.zzbs;
                zzre instance3 = (zzre) zzrd.zza.zzb.instance;
                Object obj2 = zzrf.zza.zzb();
                Objects.requireNonNull(obj2);
                return (Boolean) obj2;
            case 9:
                List list4 = zzgi.zzbs;
                zzrj.zza.get();
                Object obj3 = zzrl.zzh.zzb();
                Objects.requireNonNull(obj3);
                return (Boolean) obj3;
            case 10:
                List list5 = zzgi.zzbs;
                zzrj.zza.get();
                Object obj4 = zzrl.zzb.zzb();
                Objects.requireNonNull(obj4);
                return (Boolean) obj4;
            case 11:
                List list6 = zzgi.zzbs;
                zzqr.zza.get();
                Object obj5 = zzqt.zzf.zzb();
                Objects.requireNonNull(obj5);
                return (Boolean) obj5;
            case 12:
                List list7 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzak.zzb()).longValue());
            case 13:
                zzrb instance4 = (zzrb) zzra.zza.zzb.instance;
                Object obj6 = zzrc.zza.zzb();
                Objects.requireNonNull(obj6);
                return (Boolean) obj6;
            case 14:
                List list8 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj7 = zzpd.zza.zzb();
                Objects.requireNonNull(obj7);
                // Returns the Long as is, whereas neighbouring Integer branches narrow theirs.
                return (Long) obj7;
            case 15:
                List list9 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzai.zzb()).longValue());
            case 16:
                zzqd instance5 = (zzqd) zzqc.zza.zzb.instance;
                Object obj8 = zzqe.zza.zzb();
                Objects.requireNonNull(obj8);
                return (Boolean) obj8;
            case 17:
                List list10 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzan.zzb()).longValue());
            case 18:
                List list11 = zzgi.zzbs;
                zzpb.zza.get();
                // There is no null check here, so a null entry value returns null instead of
                // throwing as the Boolean and Long branches do.
                return (String) zzpd.zzJ.zzb();
            case 19:
                List list12 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj9 = zzpd.zzR.zzb();
                Objects.requireNonNull(obj9);
                return (Long) obj9;
            case 20:
                List list13 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzH.zzb()).longValue());
            case 21:
                List list14 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj10 = zzpd.zzO.zzb();
                Objects.requireNonNull(obj10);
                return (Long) obj10;
            case 22:
                List list15 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj11 = zzpd.zzas.zzb();
                Objects.requireNonNull(obj11);
                return (Long) obj11;
            case 23:
                List list16 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj12 = zzpd.zzh.zzb();
                Objects.requireNonNull(obj12);
                return (Long) obj12;
            case 24:
                List list17 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj13 = zzpd.zzD.zzb();
                Objects.requireNonNull(obj13);
                return (Long) obj13;
            case 25:
                zzrh instance6 = (zzrh) zzrg.zza.zzb.instance;
                Object obj14 = zzri.zza.zzb();
                Objects.requireNonNull(obj14);
                return (Boolean) obj14;
            case 26:
                List list18 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzm.zzb()).longValue());
            case 27:
                List list19 = zzgi.zzbs;
                zzqo.zza.get();
                Object obj15 = zzqq.zza.zzb();
                Objects.requireNonNull(obj15);
                return (Boolean) obj15;
            case 28:
                List list20 = zzgi.zzbs;
                zzqo.zza.get();
                Object obj16 = zzqq.zze.zzb();
                Objects.requireNonNull(obj16);
                return (Long) obj16;
            // Taken for any id without its own case. It returns an Integer narrowed from a Long,
            // like the other int branches.
            default:
                List list21 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzq.zzb()).longValue());
        }
    }

    /**
     * Returns null for every pair of arguments; nothing is read or stored.
     */
    @Override
    public String zza(String str, String str2) {
        return null;
    }

    /**
     * The id fixes the zza() branch for the life of the instance, and no range check is made.
     */
    public zzf(int i) {
        this.$r8$classId = i;
    }

    /**
     * Hands the pool a new, empty ArrayList each time. zzi.reset clears a List, which suits values
     * made here when they come back.
     */
    @Override
    public Object create() {
        return new ArrayList();
    }

    /**
     * obj must be a ParcelFileDescriptor, or the cast throws ClassCastException. The retriever
     * then reads from the descriptor's FileDescriptor, and nothing here closes it.
     */
    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)obj).getFileDescriptor());
    }

    /**
     * Prefers the version from zza(context, str, true). Any non-zero value there sets sampleCount
     * to 1 and skips the zzb lookup, leaving sampleRate as built. zzb is asked only when that
     * first value is 0. A non-zero answer goes to sampleRate with sampleCount -1, while a 0 leaves
     * sampleCount as the new object holds it. For example, 7 from zza gives frameSize 7 and
     * sampleCount 1, and 0 from zza with 3 from zzb gives sampleRate 3 and sampleCount -1.
     */
    @Override
    public Ac4Util$SyncFrameInfo selectModule(Context context, String str, DynamiteModule$VersionPolicy$IVersions dynamiteModule$VersionPolicy$IVersions) {
        Ac4Util$SyncFrameInfo info = new Ac4Util$SyncFrameInfo();
        // The flag true is passed on unchanged to the IVersions implementation, which in zze hands
        // it to DynamiteModule.zza.
        int zza = dynamiteModule$VersionPolicy$IVersions.zza(context, str, true);
        info.frameSize = zza;
        // Non-zero includes negative numbers, so a -1 from zza also selects 1 here.
        if (zza != 0) {
            info.sampleCount = 1;
        } else {
            // Reached only after zza reported 0, so frameSize is 0 whenever this sets sampleRate.
            int zzb = dynamiteModule$VersionPolicy$IVersions.zzb(context, str);
            info.sampleRate = zzb;
            if (zzb != 0) {
                info.sampleCount = -1;
            }
        }
        return info;
    }
}
