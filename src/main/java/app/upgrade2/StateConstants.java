/*
 * Three int state codes numbered consecutively from 0 to 2.
 */
package app.upgrade2;

public class StateConstants {
    public static final int STATE_A = 0;
    public static final int STATE_B = 1;
    public static final int STATE_C = 2;
}
