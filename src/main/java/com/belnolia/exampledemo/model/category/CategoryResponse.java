/*
 * Body of the categories call; data holds the list.
 */
package com.belnolia.exampledemo.model.category;

import java.util.List;

public class CategoryResponse {
    public List<CategoryItem> data;
}
