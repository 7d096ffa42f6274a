// Stand-in for Firebase Realtime Database's DatabaseError (minified name).
package j4;

public final class a_2 extends database.DatabaseFailure {
}
