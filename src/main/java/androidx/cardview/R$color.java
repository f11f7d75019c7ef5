package androidx.cardview;

import com.google.android.gms.internal.ads.zzgpi;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzem;
import com.google.android.gms.measurement.internal.zzen;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class R$color implements zzej {
    public static final R$color zza = new R$color();

    /**
     * Builds Opus initialization data: the header itself, the pre-skip and a fixed
     * seek pre-roll, both as native-order nanosecond values.
     */
    public static List zzd(byte[] header) {
        int highByte = header[11] & 255;
        int lowByte = header[10] & 255;
        List arrayList = new ArrayList(3);
        arrayList.add(header);
        // Pre-skip is a little-endian sample count at 48 kHz; 312 samples give 6,500,000 ns.
        // Multiplying before dividing keeps precision.
        arrayList.add(zzg((1000000000L * ((highByte << 8) | lowByte)) / 48000L));
        // Fixed 80 ms seek pre-roll, in nanoseconds.
        arrayList.add(zzg(80000000L));
        return arrayList;
    }

    /** Decodes a four-byte UTF-8 sequence into a surrogate pair. */
    public static void zza(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws zzgpi {
        // The shift test keeps the code point within U+10000..U+10FFFF, so overlong forms and
        // values above the Unicode maximum throw.
        if (!zzg(byte2) && (((byte1 << 28) + (byte2 + 112)) >> 30) == 0 && !zzg(byte3) && !zzg(byte4)) {
            int codePoint = (byte1 & 7) << 18 | (byte2 & 63) << 12 | (byte3 & 63) << 6 | byte4 & 63;
            // High surrogate: 55232 is 0xD800 minus (0x10000 >> 10), so U+1F600 gives 0xD83D.
            resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
            // Low surrogate gets the bottom 10 bits plus 0xDC00; the caller must leave room for
            // two chars.
            resultArr[resultPos + 1] = (char) ((codePoint & 1023) + 56320);
            return;
        }
        throw zzgpi.zzd();
    }

    /** Decodes a three-byte UTF-8 sequence. */
    public static void zzb(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws zzgpi {
        // Rejects overlong forms after 0xE0 and surrogate code points after 0xED.
        if (zzg(byte2) || ((byte1 == (byte) -32 && byte2 < (byte) -96) || ((byte1 == (byte) -19 && byte2 >= (byte) -96) || zzg(byte3)))) {
            throw zzgpi.zzd();
        }
        resultArr[resultPos] = (char) ((((byte1 & 15) << 12) | ((byte2 & 63) << 6)) | (byte3 & 63));
    }

    /** Decodes a two-byte UTF-8 sequence. */
    public static void zzc(byte byte1, byte byte2, char[] resultArr, int resultPos) throws zzgpi {
        // Lead bytes below 0xC2 would be overlong encodings, so they are rejected.
        if (byte1 >= (byte) -62 && !zzg(byte2)) {
            resultArr[resultPos] = (char) ((byte2 & 63) | ((byte1 & 31) << 6));
        } else {
            throw zzgpi.zzd();
        }
    }

    /** Returns the duration of an Opus packet in microseconds, read from its TOC byte and frame count byte. */
    public static long zze(byte tocByte, byte countByte) {
        int tocValue = tocByte & 255;
        int frames = tocValue & 3;
        // Frame count code 0 means one frame, 1 or 2 mean two, 3 takes the count from the low six
        // bits of the second byte.
        frames = frames != 0 ? (frames == 1 || frames == 2) ? 2 : countByte & 63 : 1;
        int config = tocValue >> 3;
        int mode = config & 3;
        // Frame durations are in microseconds: 2.5 ms scaled by mode here, then 10 or 20 ms, then
        // 10, 20, 40 or 60 ms. Config 1 with code 0 gives 20000.
        if (config >= 16) {
            frames *= 2500 << mode;
        } else if (config >= 12) {
            frames *= 10000 << (mode & 1);
        } else if (mode == 3) {
            frames *= 60000;
        } else {
            frames *= 10000 << mode;
        }
        return (long) frames;
    }

    /** True when the byte is not a UTF-8 continuation byte. */
    public static boolean zzg(byte b) {
        return b > (byte) -65;
    }

    /**
     * Eight bytes in native byte order.
     */
    public static byte[] zzg(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }

    @Override
    public final Object zza_2() {
        zzem ignored = zzen.zza_4;
        return zzne.zza.zza().zzb();
    }
}
