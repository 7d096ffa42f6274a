// Stand-in for the Play services tasks OnSuccessListener.
package Q2;

public interface e_2 {
    /** onSuccess */
    void c(Object result);
}
