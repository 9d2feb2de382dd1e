/*
 * Wraps a list so its items can be mapped and joined into one string.
 */
package com.quarirel.nbu211.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Small list pipeline: Linq.of(list).map(f).join(", "). */
public class Linq<T> {
    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items;
    }

    public static <T> Linq<T> of(List<T> items) {
        // A null list becomes empty, and join then gives an empty string.
        return new Linq<>(items == null ? new ArrayList<>() : items);
    }

    public <R> Linq<R> map(Function<T, R> mapper) {
        List<R> out = new ArrayList<>();
        for (T item : items) {
            out.add(mapper.apply(item));
        }
        return new Linq<>(out);
    }

    public String join(String separator) {
        // Joins each item's string form, e.g. 1 and 2 with ", " give "1, 2".
        return TextUtils.join(separator, items);
    }
}
