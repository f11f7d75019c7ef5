/*
 * Holds two public mutable slots, first and second, whose meaning depends on the classId fixed at
 * construction. With classId 0, equals, hashCode and toString treat the object as a value pair
 * over both slots; any other id falls back to Object's identity behaviour. Each interface method
 * reads first and second through casts to the types it expects. An instance therefore works only
 * when built with matching contents: a source and a byte array, a parameters object and an int
 * array, or a Context and a String.
 */
package com.airbnb.lottie.model;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.media.RatingCompat$$ExternalSyntheticOutline0;

import androidx.core.util.Pair;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzbxx;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzceo;
import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.ads.zzcz;
import com.google.android.gms.internal.ads.zzel;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzfro;
import com.google.android.gms.internal.ads.zzfs;
import com.google.android.gms.internal.ads.zzfta;
import com.google.android.gms.internal.ads.zzfw;
import com.google.android.gms.internal.ads.zzfx;
import com.google.android.gms.internal.ads.zzlv;
import com.google.android.gms.internal.ads.zzwj;
import com.google.android.gms.internal.ads.zzwq;
import com.google.android.gms.internal.ads.zzwu;
import com.google.android.gms.internal.ads.zzwv;
import com.google.android.gms.measurement.internal.zzku;

import java.util.List;
import java.util.Objects;

public final class MutablePair implements zzbxx, zzfw, zzel, zzwq {
    public Object first;
    public Object second;
    // Selects which of the merged behaviours this instance has; 0 is the plain pair.
    public final int classId;

    /**
     * Leaves first null and stores the owner in second under classId 5, so the pair-style equals,
     * hashCode and toString never apply to it.
     */
    public MutablePair(final zzku owner) {
        this.classId = 5;
        this.second = owner;
    }

    public MutablePair(final Object first, final Object second, final int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    public MutablePair() {
        this.classId = 0;
    }

    @Override
    public final boolean equals(final Object o) {
        switch (this.classId) {
            case 0: {
                // Matches only androidx Pair instances, and Objects.equals counts two nulls as
                // equal.
                if (o instanceof Pair) {
                    final Pair pair = (Pair) o;
                    return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
                }
                return false;
            }
            default: {
                return super.equals(o);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.classId) {
            case 0: {
                // Prints both slots separated by a space, so first 1 and second "x" give "Pair{1
                // x}", and null slots print as "null".
                return RatingCompat$$ExternalSyntheticOutline0.m("Pair{").append(String.valueOf(this.first)).append(" ")
                        .append(String.valueOf(this.second)).append("}").toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0: {
                final int n = 0;
                final Object first = this.first;
                int hashCode;
                // A null slot adds 0, and because XOR is symmetric, swapping first and second
                // gives the same hash.
                if (first == null) {
                    hashCode = n;
                }
                else {
                    hashCode = first.hashCode();
                }
                final Object second = this.second;
                int hashCode2;
                if (second == null) {
                    hashCode2 = n;
                }
                else {
                    hashCode2 = second.hashCode();
                }
                return hashCode ^ hashCode2;
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public final void zza(final Object o) {
        final zzlv event = (zzlv) o;
    }

    @Override
    public final zzfx zza() {
        // The casts throw ClassCastException unless this instance was built with a zzfw and a byte
        // array.
        final zzfw source = (zzfw) this.first;
        final byte[] data = (byte[]) this.second;
        final int ignored = zzceo.$r8$clinit;
        final zzfx inner = source.zza();
        final zzfs dataSource = new zzfs(data);
        // The whole array length is passed along with the data source wrapped around the same
        // bytes.
        return new zzcec(dataSource, data.length, inner);
    }

    @Override
    public final List zza(final int n, final zzcz group, final int[] array) {
        final zzwj parameters = (zzwj) this.first;
        final int[] values = (int[]) this.second;
        final zzfta ordering = zzwv.zzc;
        final int groupValue = values[n];
        final int viewportWidth = parameters.zzl;
        final int viewportHeight = parameters.zzm;
        final boolean orientationMayChange = parameters.zzn;
        // Integer.MAX_VALUE means no size cap, which is kept whenever either viewport dimension is
        // unbounded.
        int maxPixels = Integer.MAX_VALUE;
        if (viewportWidth != Integer.MAX_VALUE) {
            if (viewportHeight != Integer.MAX_VALUE) {
                maxPixels = Integer.MAX_VALUE;
                int i = 0;
                while (true) {
                    Objects.requireNonNull(group);
                    // The body runs for index 0 and stops once i is above 0.
                    if (i > 0) {
                        break;
                    }
                    final zzam format = group.zzg[i];
                    final int width = format.zzr;
                    if (width > 0) {
                        final int height = format.zzs;
                        if (height > 0) {
                            int targetHeight;
                            int targetWidth;
                            // When orientation may change and the format's landscape-or-portrait
                            // shape differs from the viewport's, the target dimensions swap. For
                            // example, a 1080x1920 format against a 1920x1080 viewport gets target
                            // width 1080 and height 1920.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                targetHeight = viewportWidth;
                                targetWidth = viewportHeight;
                            }
                            else {
                                targetWidth = viewportWidth;
                                targetHeight = viewportHeight;
                            }
                            final int scaledByHeight = width * targetHeight;
                            final int scaledByWidth = height * targetWidth;
                            Point point;
                            // Fits the format's aspect ratio inside the target, with (a + b - 1) /
                            // b rounding up. For example, a 1920x1080 format in a 1280x720 target
                            // has both products equal to 1382400, giving point (1280, 720).
                            if (scaledByHeight >= scaledByWidth) {
                                final int utilValue = zzfn.zza;
                                final int fittedHeight = (scaledByWidth + width - 1) / width;
                                point = new Point(targetWidth, fittedHeight);
                            }
                            else {
                                final int utilValue = zzfn.zza;
                                final int fittedWidth = (scaledByHeight + height - 1) / height;
                                point = new Point(fittedWidth, targetHeight);
                            }
                            final int formatWidth = format.zzr;
                            final int formatHeight = format.zzs;
                            final int pixels = formatWidth * formatHeight;
                            // A format counts only if it is at least 98% of the fitted size in
                            // each dimension. In the example, 1920 >= 1254 and 1080 >= 705, so
                            // maxPixels becomes 2073600, the smallest such pixel count so far.
                            if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                    ++i;
                }
            }
        }
        else {
            maxPixels = Integer.MAX_VALUE;
        }
        final zzfro builder = new zzfro();
        int j = 0;
        while (true) {
            Objects.requireNonNull(group);
            if (j > 0) {
                return builder.zzi();
            }
            final zzam format = group.zzg[j];
            final int width = format.zzr;
            int height;
            int pixelCount;
            // A width or height of -1 marks the size as unknown and gives pixelCount -1.
            if (width != -1 && (height = format.zzs) != -1) {
                pixelCount = width * height;
            }
            else {
                pixelCount = -1;
            }
            // With a cap, a format of unknown size is outside it; without one, every format is
            // inside.
            final boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            final int support = array[j];
            // Each entry carries the group index n, the format index, the parameters, that
            // format's support value and the size flag, and builder.zzi() produces the returned
            // list.
            builder.zza(new zzwu(n, group, j, parameters, support, withinMaxSize));
            ++j;
        }
    }

    @Override
    public final void zza(final zzcgs zzcgs) {
        try {
            final Context context = (Context) this.first;
            final String value = (String) this.second;
            // The context is wrapped in an ObjectWrapper and sent with the string and the
            // context's package name.
            zzcgs.zzs(new ObjectWrapper<>(context), value, context.getPackageName());
        }
        catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, so checked exceptions propagate without being
            // declared; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is.
        throw (T) thrown;
    }
}
