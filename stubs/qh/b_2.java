// Stand-in: obfuscated name of the Phoenix picture editor's PhoenixOption (V = savePath), kept while
// callers move to com.guoxiaoxing.phoenix.core.PhoenixOption.
package qh;

import com.guoxiaoxing.phoenix.core.PhoenixOption;

public class b_2 extends PhoenixOption {
    public b_2 V(String path) {
        savePath(path);
        return this;
    }
}
