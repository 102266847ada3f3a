// Stand-in for ExoPlayer's Timeline (the app calls it c.d.b.a.E): only a listener parameter type.
package c.d.b.a;

public class E {
}
