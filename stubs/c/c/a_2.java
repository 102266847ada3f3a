// Stand-in for PRDownloader's Error (the app calls it c.c.a_2): what a failed download hands to the done listener.
package c.c;

public class a_2 {
}
