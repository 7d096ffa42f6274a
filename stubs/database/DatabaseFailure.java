// Stand-in for Firebase Realtime Database's DatabaseError, as ViewEventHandler names it.
package database;

public class DatabaseFailure {
    public final int code;
    public final String message;

    public DatabaseFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
