// Stand-in for Firebase's ValueEventListener (the app calls it com.google.firebase.database.t): a(error) when the read failed, b(snapshot) with the data.
package com.google.firebase.database;

public interface t {
    void a(b_2 error);

    void b(a_2 snapshot);
}
