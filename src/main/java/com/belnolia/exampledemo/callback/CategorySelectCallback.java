/*
 * Receives the id of the category the user tapped.
 */
package com.belnolia.exampledemo.callback;

public interface CategorySelectCallback {
    void onCategorySelected(String catId);
}
