// Stands in for Google DataTransport's Transport: schedule(event, callback) is a(event, callback).
package L1;

import I1.a_2;
import I1.f_2;

public interface s_2 {
    void a(a_2 event, f_2 callback);
}
