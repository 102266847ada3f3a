// Stand-in for ButterKnife's Unbinder: the type of a view binding; unbind() clears the fields and listeners it set.
package butterknife;

public interface Unbinder {
    void unbind();
}
