/*
 * Groups stateless helpers: theme color lookups through MaterialAttributes, color blending and
 * lightness tests through ColorUtils, and ASCII-only case conversion and comparison that allocate
 * a new string only when a character actually changes. The same class also serves as a Retrofit
 * Callback that writes either the response body or the failure message to the debug log under one
 * fixed tag. It also acts as a zzej supplier that returns zznq.zza.zza().zzs().
 */
package androidx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.internal.ads.zzbbn;
import com.google.android.gms.internal.measurement.zznq;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzem;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.material.resources.MaterialAttributes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class R$dimen implements zzej, Callback {
    public static final R$dimen zza_2 = new R$dimen();
    public static final zzbbn zza = new zzbbn();

    /**
     * Takes the resolved TypedValue's raw data whenever the attribute resolves, without checking
     * its type, and falls back to defaultValue only when resolve returns null.
     */
    public static int getColor(Context context, int colorAttr, int defaultValue) {
        TypedValue resolve = MaterialAttributes.resolve(context, colorAttr);
        return resolve != null ? resolve.data : defaultValue;
    }

    /**
     * The view's canonical class name is passed to resolveOrThrow, which throws when the attribute
     * is missing from the view's theme instead of returning a default.
     */
    public static int getColor(View view, int colorAttr) {
        return MaterialAttributes.resolveOrThrow(view.getContext(), colorAttr, view.getClass().getCanonicalName());
    }

    /**
     * A color value of 0 (fully transparent black) is rejected before luminance is computed;
     * otherwise opaque white gives luminance 1.0 and returns true.
     */
    public static boolean isColorLight(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /**
     * Scales the overlay's own alpha before compositing, e.g. overlay alpha 200 with overlayAlpha
     * 0.5 becomes 100 over the background.
     */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(((float) Color.alpha(overlayColor)) * overlayAlpha)), backgroundColor);
    }

    /** ASCII-only lower-casing; returns the same string when nothing changes. */
    public static String zza(String str) {
        int length = str.length();
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            // Any character outside 'A'..'Z' is skipped, so the loop only advances.
            if ((charAt >= 'A' ? (byte) 1 : (byte) 0) == (byte) 0 || charAt > 'Z') {
                i++;
            } else {
                char[] charArray = str.toCharArray();
                // Conversion starts at i because every earlier character has already been checked
                // and is not uppercase.
                for (int j = i; j < length; j++) {
                    char c = charArray[j];
                    if ((c >= 'A' ? (byte) 1 : (byte) 0) != (byte) 0 && c <= 'Z') {
                        // XOR with 32 toggles the case bit, e.g. 'A' (65) becomes 'a' (97).
                        charArray[j] = (char) (c ^ 32);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        // Reached only when no uppercase letter exists, so the caller gets the same instance back.
        return str;
    }

    /** ASCII-only upper-casing; returns the same string when nothing changes. */
    public static String zzb(String str) {
        int length = str.length();
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 'a' || charAt > 'z') {
                i++;
            } else {
                char[] charArray = str.toCharArray();
                for (int j = i; j < length; j++) {
                    char c = charArray[j];
                    if (c >= 'a' && c <= 'z') {
                        charArray[j] = (char) (c ^ 32);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /** ASCII-only case-insensitive comparison. */
    public static boolean zzc(CharSequence first, CharSequence second) {
        int length = first.length();
        if (first == second) {
            return true;
        }
        if (length == second.length()) {
            for (int i = 0; i < length; i++) {
                char charAt = first.charAt(i);
                char charAt2 = second.charAt(i);
                if (charAt != charAt2) {
                    // Both characters are folded to 0..25 for letters of either case; non-letters
                    // below 'a' wrap to large char values and fail the < 26 test, e.g. '@' gives
                    // 65535 while 'Q' and 'q' both give 16.
                    charAt = (char) ((charAt | 32) - 97);
                    if (charAt >= '\u001a' || charAt != (char) ((charAt2 | 32) - 97)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("fasthttp", String.valueOf(response.body));
    }

    @Override
    public final Object zza_2() {
        zzem ignored = zzen.zza_4;
        return zznq.zza.zza().zzs();
    }

    @Override
    public final void onFailure(Throwable th) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.d("fasthttp", String.valueOf(th.getMessage()));
    }
}
