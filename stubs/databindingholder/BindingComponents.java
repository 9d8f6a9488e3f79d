// Stand-in: renamed name of androidx.databinding.DataBindingUtil, handed on to the real library.
package databindingholder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class BindingComponents {
    private BindingComponents() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
