// Stand-in for Firebase Realtime Database's DatabaseReference reading side, as ViewEventHandler
// names it; j4.c_2 is the reference that implements it.
package database;

public interface RequestQuery {
    RequestQuery child(String path);

    String key();
}
