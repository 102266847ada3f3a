// Stand-in for Firebase's ValueEventListener: onCancelled(error) when the read failed, onDataChange(snapshot) with the data.
package com.google.firebase.database;

public interface ValueEventListener {
    void onCancelled(DatabaseError error);

    void onDataChange(DataSnapshot snapshot);
}
