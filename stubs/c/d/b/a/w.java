// Stand-in for ExoPlayer's PlaybackParameters (the app calls it c.d.b.a.w): only a listener parameter type.
package c.d.b.a;

public class w {
}
