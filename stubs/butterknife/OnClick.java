// Stand-in for ButterKnife's @OnClick: a marker on a click method; the listeners are set by the _ViewBinding class.
package butterknife;

public @interface OnClick {
    int[] value() default {};
}
