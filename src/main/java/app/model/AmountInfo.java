/*
 * Holds two pairs of values, a current and a last one each. Amounts are kept as double and targets
 * as long, with plain accessors and no checks.
 */
package app.model;

public class AmountInfo {

    private double amount;
    /**
     * Targets are long, so unlike the double amounts they hold no fraction.
     */
    private long target_amount;
    private double last_amount;

    private long last_target_amount;

    public double getAmount() {
        return amount;
    }

    public double getLast_amount() {
        return last_amount;
    }

    public long getLast_target_amount() {
        return last_target_amount;
    }

    public long getTarget_amount() {
        return target_amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setLast_amount(double last_amount) {
        this.last_amount = last_amount;
    }

    public void setLast_target_amount(long last_target_amount) {
        this.last_target_amount = last_target_amount;
    }

    public void setTarget_amount(long target_amount) {
        this.target_amount = target_amount;
    }

}
