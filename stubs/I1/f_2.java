// Stands in for DataTransport's TransportScheduleCallback: d(exception) is onSchedule, null on success.
package I1;

public interface f_2 {
    void d(Exception exception);
}
