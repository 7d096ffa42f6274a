// Stands in for DataTransport's Priority.
package I1;

public enum c_2 {
    /**
     * This stub has only HIGHEST. DataTransport's Priority also has DEFAULT and VERY_LOW.
     */
    HIGHEST
}
