/*
 * Converts catalog Product objects into ProductVO display objects, either one at a time or as a
 * whole list. toProductVOList loops over its input and passes each element to toProductVO, so both
 * paths build identical objects and keep the input order.
 */
package app.product;

import app.catalog.Product;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionSizes;

public final class ProductMapperKt {
    public static final ProductVO toProductVO(Product transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String title = transform.getTitle();
        String text = transform.getText();
        String notifHashId = transform.getNotifHashId();
        String urlImageSmall = transform.getUrlImageSmall();
        String urlImageNormal = transform.getUrlImageNormal();
        String urlImageBig = transform.getUrlImageBig();
        boolean requestAvailable = false;
        // requestAvailable is true only when the request string has at least one character; an
        // empty request gives false.
        if (transform.getRequest().length() > 0) {
            requestAvailable = true;
        }
        return new ProductVO(title, text, notifHashId, urlImageSmall, urlImageBig, urlImageNormal, requestAvailable);
    }

    public static final List<ProductVO> toProductVOList(List<Product> transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        // Passes 10 as the default to CollectionSizes.sizeOrDefault when presizing the list; the
        // ArrayList still grows if more elements arrive.
        ArrayList<ProductVO> list = new ArrayList<>(CollectionSizes.sizeOrDefault(transform, 10));
        Iterator<Product> iterator = transform.iterator();
        while (iterator.hasNext()) {
            list.add(toProductVO(iterator.next()));
        }
        return list;
    }
}
