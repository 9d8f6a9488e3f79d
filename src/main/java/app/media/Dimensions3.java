/*
 * Mutable triple of rows, cols and gap whose equality and hash cover all three fields.
 */
package app.media;

public class Dimensions3 {

    public int rows;
    public int cols;
    public int gap;

    public Dimensions3(int rows, int cols, int gap) {
        this.rows = rows;
        this.cols = cols;
        this.gap = gap;
    }

    public int getCols() {
        return cols;
    }

    public int getRows() {
        return rows;
    }

    public int getGap() {
        return gap;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Dimensions3 that = (Dimensions3) o;

        if (rows != that.rows) return false;
        if (cols != that.cols) return false;
        return gap == that.gap;

    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * Folds the fields with multiplier 31: for rows 2, cols 3 and gap 4 this gives (2*31+3)*31+4 =
     * 2019. The setters change these fields, so an instance mutated while used as a hash key can
     * no longer be found.
     */
    @Override
    public int hashCode() {
        int result = rows;
        result = 31 * result + cols;
        result = 31 * result + gap;
        return result;
    }
}
