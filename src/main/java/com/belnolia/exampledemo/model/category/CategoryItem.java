/*
 * A category: id sent as cat_id, shown name, selected flag.
 */
package com.belnolia.exampledemo.model.category;

public class CategoryItem {
    public String id;
    public String name;
    public boolean selected;
}
