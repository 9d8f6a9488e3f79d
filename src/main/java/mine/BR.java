package mine;

/**
 * Ids of the mine module's binding variables, as the data-binding compiler would generate them:
 * 0 stands for every variable at once.
 */
public class BR {
    public static final int _all = 0;

    public static final int clickListener = 1;
}
