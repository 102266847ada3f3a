// Stand-in for ExoPlayer's TransferListener (the app calls it c.d.b.a.O.u): only a type.
package c.d.b.a.O;

public interface u {
}
