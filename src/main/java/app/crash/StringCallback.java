/*
 * Single-method callback that hands one string result back to its caller.
 */
package app.crash;

public interface StringCallback {
    void onResult(String result);
}
