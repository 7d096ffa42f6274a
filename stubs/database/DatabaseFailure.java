// Stand-in for Firebase Realtime Database's DatabaseError, as ViewEventHandler names it.
package database;

public class DatabaseFailure {
}
