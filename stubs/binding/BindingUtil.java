// Stand-in: renamed name of androidx.databinding.DataBindingUtil, handed on to the real library.
package binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class BindingUtil {
    private BindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
