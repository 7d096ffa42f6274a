// Stands in for a merged runnable; kind 9 is ReportSender's flush thread, which opens the latch.
package H;

import java.util.concurrent.CountDownLatch;

public final class m_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public m_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (b == 9) {
            ((CountDownLatch) c).countDown();
        }
    }
}
