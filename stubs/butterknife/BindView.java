// Stand-in for ButterKnife's @BindView: a marker on a bound field; the binding itself is the _ViewBinding class.
package butterknife;

public @interface BindView {
    int value() default 0;
}
