// Stand-in: renamed name of androidx.core.content.ContextCompat.getSystemService, handed on to the real library.
package app.android.ext;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SystemServices {
    private SystemServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
