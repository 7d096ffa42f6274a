// Stands in for Play Billing's client params (kind 4 of a merged class: pending purchases enabled).
package d4;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
