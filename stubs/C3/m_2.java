// Stands in for Play Billing's AcknowledgePurchaseParams (kind 8 of a merged class); s is the purchase token.
package C3;

public final class m_2 {
    public final int kind;
    public String s;

    public m_2(int kind) {
        this.kind = kind;
    }
}
