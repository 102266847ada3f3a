// Stand-in for ButterKnife's Unbinder: the type of a view binding (the app never unbinds).
package butterknife;

public interface Unbinder {
}
