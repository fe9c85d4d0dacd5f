/* Stand-in for Firebase's DatabaseError; the in-memory database never fails. */
package com.google.firebase.database;

public class DatabaseError {
}
