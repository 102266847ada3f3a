// Stand-in for Firebase's DatabaseError (the app calls it com.google.firebase.database.b_2): e() is the message.
package com.google.firebase.database;

public class b_2 {
    private final String message;

    b_2(String message) {
        this.message = message;
    }

    public String e() {
        return message;
    }
}
