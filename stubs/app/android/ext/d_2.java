// Stand-in: obfuscated name of androidx.core.content.ContextCompat (a = checkSelfPermission, f = getColor), handed on to the real library.
package app.android.ext;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int f(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
