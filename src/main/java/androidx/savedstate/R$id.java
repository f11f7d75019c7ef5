/*
 * Reads a parcelled list in slices by calling back through a binder until the announced count is
 * reached, and rethrows any failure unchanged through an unchecked-cast helper. The class also
 * supplies a zzej value cast to int.
 */
package androidx.savedstate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzalw;
import com.google.android.gms.internal.ads.zzdpb;
import com.google.android.gms.internal.measurement.zznq;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzem;
import com.google.android.gms.measurement.internal.zzen;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import java.util.ArrayList;
import java.util.List;

public class R$id implements zzej, HeartBeatConsumer {
    public static final R$id zza_3 = new R$id();
    public static zzalw zza = null;
    public static final zzdpb zza_2 = new zzdpb();

    /** Reads a list that the sender delivers slice by slice through the binder in the parcel. */
    public static final List createListFromParcelSlice(Parcelable.Creator creator, Parcel parcel, int i) {
        try {
            // The parcel must start with the total item count, followed by the binder that serves
            // the slices.
            int total = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            List arrayList = new ArrayList(total);
            int index = 0;
            while (index < total) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Each request carries the next start index and the caller's i value.
                    data.writeInt(index);
                    data.writeInt(i);
                    // A false result from transact ends the loop early, and the items read so far
                    // are returned.
                    if (!binder.transact(10, data, reply, 0)) {
                        break;
                    }
                    int sliceCount = reply.readInt();
                    // Each reply holds a count followed by that many items; e.g. with total 5 and
                    // a first slice of 3, the next request asks from index 3.
                    for (int j = 0; j < sliceCount; j++) {
                        arrayList.add(creator.createFromParcel(reply));
                    }
                    index += sliceCount;
                    // An empty slice stops the loop, since index would otherwise never advance.
                    if (sliceCount == 0) {
                        break;
                    }
                } finally {
                    // Recycling sits in finally so both parcels return to the pool on break or
                    // exception.
                    data.recycle();
                    reply.recycle();
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from transact, escapes with its original
            // type.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final Object zza_2() {
        zzem ignored = zzen.zza_4;
        return (int) zznq.zza.zza().zzb();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is and this method
        // never returns.
        throw (T) thrown;
    }
}
