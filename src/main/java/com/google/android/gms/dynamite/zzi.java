/*
 * Bundles an id-picked config reader with two fixed behaviours: reset() empties pooled Lists, and
 * selectModule() compares two version numbers from a caller-supplied IVersions. zza() switches on
 * the id stored at construction. Each branch touches a static holder, then reads one entry through
 * zzb(), null-checking Boolean and Long values and narrowing Long to int where an Integer is
 * returned. selectModule queries both versions every time, zzb before zza. It encodes its choice
 * as 1, -1 or 0 in sampleCount and keeps the raw numbers in sampleRate and frameSize.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

import androidx.media3.extractor.Ac4Util$SyncFrameInfo;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.gms.internal.measurement.zzow;
import com.google.android.gms.internal.measurement.zzox;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpd;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.internal.measurement.zzpp;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqn;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqq;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzqt;
import com.google.android.gms.internal.measurement.zzrj;
import com.google.android.gms.internal.measurement.zzrl;
import com.google.android.gms.internal.measurement.zzrm;
import com.google.android.gms.internal.measurement.zzrn;
import com.google.android.gms.internal.measurement.zzro;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzgi;

import java.util.List;
import java.util.Objects;

public final class zzi implements RequestManagerTreeNode, FactoryPools$Resetter, DynamiteModule$VersionPolicy, zzge {
    /**
     * Read only by zza(). Ids 5 to 28 have their own cases, one more than zze and zzf, and
     * anything else goes to the default branch.
     */
    public final int $r8$classId;

    /**
     * Any int is accepted, and the value stays fixed because the field is final.
     */
    public zzi(int i) {
        this.$r8$classId = i;
    }

    /**
     * Empties the List in place so it can be handed out again. A non-List argument throws
     * ClassCastException.
     */
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Returns one setting chosen by the id. Every branch first touches static holders, then calls
     * zzb() on a single entry and converts the result to the branch's type.
     */
    @Override
    public Object zza() {
        switch (this.$r8$classId) {
            case 5:
                List list = zzgi.zzbs;
                zzpr instance = (zzpr) zzpq.zza.zzb.instance;
                Object obj = zzps.zzb.zzb();
                Objects.requireNonNull(obj);
                return (Boolean) obj;
            case 6:
                List list2 = zzgi.zzbs;
                zzqm instance2 = (zzqm) zzql.zza.zzb.instance;
                Object obj2 = zzqn.zza.zzb();
                Objects.requireNonNull(obj2);
                return (Boolean) obj2;
            case 7:
                List list3 = zzgi.zzbs;
                zzpo instance3 = (zzpo) zzpn.zza.zzb.instance;
                Object obj3 = zzpp.zza.zzb();
                Objects.requireNonNull(obj3);
                return (Boolean) obj3;
            case 8:
                List list4 = zzgi.zzbs;
                zzrj.zza.get();
                Object obj4 = zzrl.zzg.zzb();
                Objects.requireNonNull(obj4);
                return (Boolean) obj4;
            case 9:
                List list5 = zzgi.zzbs;
                zzrj.zza.get();
                Object obj5 = zzrl.zze.zzb();
                Objects.requireNonNull(obj5);
                return (Boolean) obj5;
            case 10:
                List list6 = zzgi.zzbs;
                zzrj.zza.get();
                Object obj6 = zzrl.zza.zzb();
                Objects.requireNonNull(obj6);
                return (Boolean) obj6;
            case 11:
                List list7 = zzgi.zzbs;
                zzqr.zza.get();
                Object obj7 = zzqt.zza.zzb();
                Objects.requireNonNull(obj7);
                return (Boolean) obj7;
            case 12:
                List list8 = zzgi.zzbs;
                zzqr.zza.get();
                Object obj8 = zzqt.zzd.zzb();
                Objects.requireNonNull(obj8);
                return (Boolean) obj8;
            case 13:
                List list9 = zzgi.zzbs;
                zzrn instance4 = (zzrn) zzrm.zza.zzb.instance;
                Object obj9 = zzro.zza.zzb();
                Objects.requireNonNull(obj9);
                return (Boolean) obj9;
            case 14:
                zzpi instance5 = (zzpi) zzph.zza.zzb.instance;
                Object obj10 = zzpj.zza.zzb();
                Objects.requireNonNull(obj10);
                return (Boolean) obj10;
            case 15:
                zzow instance6 = (zzow) zzov.zza.zzb.instance;
                Object obj11 = zzox.zza.zzb();
                Objects.requireNonNull(obj11);
                return (Boolean) obj11;
            case 16:
                List list10 = zzgi.zzbs;
                zzpb.zza.get();
                // A Long of 70000 comes back as Integer 70000. Values outside the int range wrap;
                // for example, 4294967296 becomes 0.
                return Integer.valueOf((int) ((Long) zzpd.zzal.zzb()).longValue());
            case 17:
                List list11 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzp.zzb()).longValue());
            case 18:
                List list12 = zzgi.zzbs;
                zzpb.zza.get();
                // The String branches, here and for id 27, skip the null check and may return
                // null.
                return (String) zzpd.zzK.zzb();
            case 19:
                List list13 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj12 = zzpd.zzG.zzb();
                Objects.requireNonNull(obj12);
                return (Long) obj12;
            case 20:
                List list14 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzM.zzb()).longValue());
            case 21:
                List list15 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj13 = zzpd.zzN.zzb();
                Objects.requireNonNull(obj13);
                return (Long) obj13;
            case 22:
                List list16 = zzgi.zzbs;
                zzqr.zza.get();
                Object obj14 = zzqt.zze.zzb();
                Objects.requireNonNull(obj14);
                return (Boolean) obj14;
            case 23:
                List list17 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj15 = zzpd.zzx.zzb();
                Objects.requireNonNull(obj15);
                return (Long) obj15;
            case 24:
                List list18 = zzgi.zzbs;
                zzpb.zza.get();
                Object obj16 = zzpd.zzad.zzb();
                Objects.requireNonNull(obj16);
                return (Long) obj16;
            case 25:
                List list19 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzap.zzb()).longValue());
            case 26:
                List list20 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzr.zzb()).longValue());
            case 27:
                List list21 = zzgi.zzbs;
                zzqo.zza.get();
                return (String) zzqq.zzf.zzb();
            case 28:
                List list22 = zzgi.zzbs;
                zzqo.zza.get();
                Object obj17 = zzqq.zzb.zzb();
                Objects.requireNonNull(obj17);
                // Returned as a boxed Long after the null check, with no narrowing.
                return (Long) obj17;
            // Used for any id not listed, such as 0 to 4 or above 28, and yields an Integer.
            default:
                List list23 = zzgi.zzbs;
                zzpb.zza.get();
                return Integer.valueOf((int) ((Long) zzpd.zzs.zzb()).longValue());
        }
    }

    /**
     * Compares the two versions, with zzb winning ties. Both 0 gives 0, zzb at least as large as
     * zza gives -1, and otherwise the result is 1. For example, zzb 4 and zza 4 give -1, zzb 2 and
     * zza 5 give 1, and zzb 0 and zza 0 give 0.
     */
    @Override
    public Ac4Util$SyncFrameInfo selectModule(Context context, String str, DynamiteModule$VersionPolicy$IVersions dynamiteModule$VersionPolicy$IVersions) {
        Ac4Util$SyncFrameInfo info = new Ac4Util$SyncFrameInfo();
        // zzb goes into sampleRate and zza into frameSize before any comparison, so both raw
        // numbers reach the caller whatever is chosen.
        int zzb = dynamiteModule$VersionPolicy$IVersions.zzb(context, str);
        info.sampleRate = zzb;
        int i = 1;
        int zza = dynamiteModule$VersionPolicy$IVersions.zza(context, str, true);
        info.frameSize = zza;
        // The both-zero test comes first; without it, the zzb >= zza test below would turn 0 and 0
        // into -1.
        if (zzb == 0 && zza == 0) {
            i = 0;
        } else if (zzb >= zza) {
            i = -1;
        }
        info.sampleCount = i;
        return info;
    }
}
