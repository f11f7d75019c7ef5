/*
 * Holds a single-entry attribute array and a zzej singleton whose zza_2 fetches
 * zznk.zza.zzb.zza(), casts it to zznl and returns its zza() value.
 */
package com.ralrovio.fastvpn.pro;

import com.google.android.gms.internal.measurement.zznk;
import com.google.android.gms.internal.measurement.zznl;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzem;
import com.google.android.gms.measurement.internal.zzen;

public final class R$styleable implements zzej {
    public static final R$styleable zza = new R$styleable();
    public static final int[] ViewPager2 = new int[]{16842948};

    @Override
    public final Object zza_2() {
        zzem ignored = zzen.zza_4;
        return ((zznl) zznk.zza.zzb.zza()).zza();
    }
}
