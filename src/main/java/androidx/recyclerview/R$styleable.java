/*
 * Carries the RecyclerView styleable attribute array, along with shared instances. It also works
 * as a Retrofit Callback that debug-logs the response body or the failure message under a fixed
 * tag. As a zzej supplier it returns zznq.zza.zza().zzF(), and as a zzdar consumer it forwards to
 * a video end callback.
 */
package androidx.recyclerview;

import android.util.Log;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.zzdar;
import com.google.android.gms.internal.ads.zzdnw;
import com.google.android.gms.internal.measurement.zznq;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzem;
import com.google.android.gms.measurement.internal.zzen;
import com.ralrovio.fastvpn.pro.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class R$styleable implements zzdar, zzej, Callback {
    /**
     * A TypedArray obtained with this array holds values at the same indices: platform attributes
     * at 0 to 2, app attributes from 3 onward.
     */
    public static final int[] RecyclerView = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    public static final R$styleable zza = new R$styleable();
    public static final zzdnw zza_2 = new zzdnw(0);
    public static final R$styleable zza$1 = new R$styleable();

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("fasthttp", String.valueOf(response.body));
    }

    @Override
    public final Object zza_2() {
        zzem ignored = zzen.zza_4;
        return zznq.zza.zza().zzF();
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.d("fasthttp", String.valueOf(th.getMessage()));
    }

    /**
     * The argument must be a VideoLifecycleCallbacks; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void zza_3(Object obj) {
        ((VideoController.VideoLifecycleCallbacks) obj).onVideoEnd();
    }
}
