// Stand-in for ButterKnife's @BindView: marks a bound field with its view id; the binding itself is the _ViewBinding class.
package butterknife;

public @interface BindView {
    int value();
}
